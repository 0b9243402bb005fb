/*
 * Single holder for the application Context, set by init and read by getContext and
 * getFormattedString; getContext throws IllegalStateException until init has run.
 */
package app;

import android.content.Context;

import java.util.Arrays;

public final class AppContext {
    public static final int $stable = 8;
    public static final AppContext INSTANCE = new AppContext();
    private static Context appContext;

    private AppContext() {
    }

    public final Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        throw new IllegalStateException("AppContextHolder not initialized");
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        // Passes a copy of the varargs array to Context.getString.
        String string = getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public final void init(Context context) {
        // Only the first call stores anything, and it keeps getApplicationContext rather than the
        // passed Context; later calls are ignored.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
