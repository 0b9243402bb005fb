/*
 * Holds the string ids used by the contraction screens and the delete dialog as static int
 * constants, each a copy of the matching R.string id under the same name, so callers can reach
 * them through this class.
 */
package app.images;

import com.midabex.pregnancy.R;

/** String ids the screens read by name. */
public final class StringResources {
    public static final int contractions_start = R.string.contractions_start;
    public static final int contractions_duration = R.string.contractions_duration;
    public static final int contractions_interval = R.string.contractions_interval;
    public static final int contractions_no_data = R.string.contractions_no_data;
    public static final int delete_dialog_title = R.string.delete_dialog_title;
    public static final int delete = R.string.delete;
    public static final int cancel = R.string.cancel;
}
