/*
 * Contract shared by the mappers: map converts data, given k_2 options, into another object.
 */
package app.image.mapper;

import D3.k_2;

public interface Mapper {
    Object map(Object data, k_2 options);
}
