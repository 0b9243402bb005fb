/*
 * Maps a u_2 value to the text its toString() returns, through the shared Mapper interface.
 */
package app.image.mapper;

import D3.k_2;

import h8.u_2;

public final class HttpUrlMapper implements Mapper {
    @Override
    public Object map(Object data, k_2 options) {
        return toUrlString((u_2) data, options);
    }

    public String toUrlString(u_2 data, k_2 options) {
        return data.toString();
    }
}
