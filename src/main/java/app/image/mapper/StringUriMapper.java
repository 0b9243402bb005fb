/*
 * Parses a string into a Uri with Uri.parse, which is lenient, so even malformed text yields a Uri
 * object.
 */
package app.image.mapper;

import D3.k_2;

import android.net.Uri;

import z7.t_2;

public final class StringUriMapper implements Mapper {
    @Override
    public Object map(Object data, k_2 options) {
        return toUri((String) data, options);
    }

    public Uri toUri(String data, k_2 options) {
        Uri parse = Uri.parse(data);
        t_2.e(parse, "parse(this)");
        return parse;
    }
}
