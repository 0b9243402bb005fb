package res;

import com.midabex.pregnancy.R;

/** Drawable ids the UI kit reads by name. */
public final class Drawables {
    public static final int noDataImage = R.drawable.no_data_image;
}
