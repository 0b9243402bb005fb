/*
 * Holds five drawable ids as static int constants under the same names as their resources, for the
 * screen header to read.
 */
package app.resources;

import com.midabex.pregnancy.R;

/** Drawable ids the screen header reads by name. */
public final class Drawables {
    public static final int ic_menu = R.drawable.ic_menu;
    public static final int ic_back = R.drawable.ic_back;
    public static final int amazon_logo = R.drawable.amazon_logo;
    public static final int ic_arrow = R.drawable.ic_arrow;
    public static final int image_placeholder = R.drawable.image_placeholder;
}
