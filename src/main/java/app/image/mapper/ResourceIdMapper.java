package app.image.mapper;

import D3.k_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import z7.t_2;

public final class ResourceIdMapper implements Mapper {
    private final boolean isValidResourceId(int resId, Context context) {
        try {
            // getResourceEntryName throws NotFoundException for an unknown id; catching it turns
            // that case into false.
            if (context.getResources().getResourceEntryName(resId) != null) {
                return true;
            }
            return false;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public Object map(Object data, k_2 options) {
        return toResourceUri(((Number) data).intValue(), options);
    }

    public Uri toResourceUri(int data, k_2 options) {
        if (!isValidResourceId(data, options.g())) {
            return null;
        }
        Uri parse = Uri.parse("android.resource://" + options.g().getPackageName() + "/" + data);
        t_2.e(parse, "parse(this)");
        return parse;
    }
}
