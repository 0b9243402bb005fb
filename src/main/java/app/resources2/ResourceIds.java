/*
 * Holds one mutable title resource id, which defaults to R.string.menu_stats.
 */
package app.resources2;

import com.midabex.pregnancy.R;

public abstract class ResourceIds {

    public static int titleResId = R.string.menu_stats;

}
