/*
 * Shares one Context across the app through a static field. init or setActivityContext stores it,
 * and getActivityContext, static or on Companion, returns it. A later call replaces the earlier
 * value.
 */
package app;

import android.content.Context;

import z7.k_2;
import z7.t_2;

public abstract class ActivityContextHolder {
    /**
     * Public and static, so any code can overwrite it, and every reader gets whatever value was
     * set last.
     */
    public static Context activity;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final Context getActivityContext() {
            Context context = ActivityContextHolder.activity;
            if (context != null) {
                return context;
            }
            // Throws because the context was never set.
            t_2.t("activity");
            return null;
        }

        public final void init(Context context) {
            setActivityContext(context);
        }

        public final void setActivityContext(Context context) {
            ActivityContextHolder.activity = context;
        }

        public /* synthetic */ Companion(k_2 marker) {
            this();
        }
    }
    public static Context getActivityContext() {
        return Companion.getActivityContext();
    }
}
