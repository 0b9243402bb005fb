/*
 * Holds one int per image, each read from the app's R.drawable class when this class loads.
 * Callers use these field names rather than R, and a field's name can differ from its resource's
 * name, as closeIcon does from ic_close.
 */
package res;

import com.midabex.pregnancy.R;

/** Drawable ids the UI kit reads by name. */
public final class Drawables {
    public static final int noDataImage = R.drawable.no_data_image;
    public static final int clockModeIcon = R.drawable.ic_clock_mode;
    public static final int keyboardModeIcon = R.drawable.ic_keyboard_mode;
    public static final int bump_help = R.drawable.bump_help;
    public static final int bump_photo_placeholder = R.drawable.bump_photo_placeholder;
    public static final int closeIcon = R.drawable.ic_close;
    public static final int backIcon = R.drawable.ic_back;
    public static final int shoppingImage = R.drawable.shopping_image;
    public static final int arrowLeft = R.drawable.ic_arrow_left;
    public static final int arrowRight = R.drawable.ic_arrow_right;
}
