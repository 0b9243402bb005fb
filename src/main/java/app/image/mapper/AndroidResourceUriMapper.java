/*
 * Rewrites an android.resource URI that names a resource by type and name into one that names it
 * by numeric id in the same package. isAndroidResourceUri accepts only the android.resource
 * scheme, an authority that is non-null and fails o_2.j0, and exactly two path segments. Other
 * URIs map to null. Accepted ones are resolved against the resources of the authority's package,
 * obtained through the Context-like g() of the k_2 options.
 */
package app.image.mapper;

import D3.k_2;

import I7.o_2;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import z7.t_2;

public final class AndroidResourceUriMapper implements Mapper {
    private final boolean isAndroidResourceUri(Uri uri) {
        if (!t_2.a(uri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            return false;
        }
        String authority = uri.getAuthority();
        if (authority == null || o_2.j0(authority)) {
            return false;
        }
        List pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 2) {
            return false;
        }
        return true;
    }

    @Override
    public Object map(Object data, k_2 options) {
        return resolveAndroidResourceUri((Uri) data, options);
    }

    public Uri resolveAndroidResourceUri(Uri data, k_2 options) {
        String packageName;
        if (!isAndroidResourceUri(data)) {
            return null;
        }
        String authority = data.getAuthority();
        if (authority == null) {
            packageName = "";
        } else {
            packageName = authority;
        }
        Resources resourcesForApplication;
        try {
            // If no package matches the authority, NameNotFoundException propagates unchanged
            // through rethrowUnchecked.
            resourcesForApplication = options.g().getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrowUnchecked(e);
        }
        List pathSegments = data.getPathSegments();
        int identifier = resourcesForApplication.getIdentifier((String) pathSegments.get(1), (String) pathSegments.get(0), packageName);
        if (identifier != 0) {
            Uri parse = Uri.parse("android.resource://" + packageName + "/" + identifier);
            t_2.e(parse, "parse(this)");
            return parse;
        }
        // A name that getIdentifier cannot find (returned as 0) ends in an exception here rather
        // than a null result.
        throw new IllegalStateException(("Invalid android.resource URI: " + data).toString());
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets call sites write
        // throw so the compiler sees that path end.
        throw (T) thrown;
    }
}
