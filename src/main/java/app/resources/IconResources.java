package app.resources;

import com.midabex.pregnancy.R;

/** Icon ids the food screen's meal cards read by name. */
public final class IconResources {
    public static final int icon = R.drawable.icon;
}
