/*
 * Turns a URI that points at a file into a File, or returns null when isFileUri rejects it. The
 * URI must not be rejected by j_2.p, must have no scheme or the file scheme, must pass o_2.M0 with
 * '/' on its path, and must give a non-null j_2.h.
 */
package app.image.mapper;

import D3.k_2;

import H3.j_2;

import I7.o_2;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

import z7.t_2;

public final class FileUriMapper implements Mapper {
    private final boolean isFileUri(Uri uri) {
        String path;
        if (j_2.p(uri)) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme != null && !t_2.a(scheme, ContentResolver.SCHEME_FILE)) {
            return false;
        }
        String rawPath = uri.getPath();
        if (rawPath == null) {
            // A null path becomes "" so o_2.M0 always receives a string.
            path = "";
        } else {
            path = rawPath;
        }
        return o_2.M0(path, '/', false, 2, null) && j_2.h(uri) != null;
    }

    @Override
    public Object map(Object data, k_2 options) {
        return toFile((Uri) data, options);
    }

    public File toFile(Uri data, k_2 options) {
        if (!isFileUri(data)) {
            return null;
        }
        // File-scheme URIs use only their path. URIs with no scheme use the whole URI text, so
        // "/sdcard/a.png" becomes File("/sdcard/a.png").
        if (t_2.a(data.getScheme(), ContentResolver.SCHEME_FILE)) {
            String path = data.getPath();
            return path != null ? new File(path) : null;
        }
        return new File(data.toString());
    }
}
