package app.resources;

import com.midabex.pregnancy.R;

/** Icon ids the food screen's meal cards read by name. */
public final class IconResources {
    public static final int icon = R.drawable.icon;
    public static final int closeIcon = R.drawable.ic_close;
    public static final int landadorCardImage = R.drawable.landador_card_image;
}
