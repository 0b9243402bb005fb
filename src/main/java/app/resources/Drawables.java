package app.resources;

import com.midabex.pregnancy.R;

/** Drawable ids the screen header reads by name. */
public final class Drawables {
    public static final int ic_menu = R.drawable.ic_menu;
    public static final int ic_back = R.drawable.ic_back;
}
