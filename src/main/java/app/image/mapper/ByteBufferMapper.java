/*
 * Wraps a byte array in a ByteBuffer that shares the array, so later writes to the array show
 * through the buffer.
 */
package app.image.mapper;

import D3.k_2;

import java.nio.ByteBuffer;

public final class ByteBufferMapper implements Mapper {
    @Override
    public Object map(Object data, k_2 options) {
        return toByteBuffer((byte[]) data, options);
    }

    public ByteBuffer toByteBuffer(byte[] data, k_2 options) {
        return ByteBuffer.wrap(data);
    }
}
