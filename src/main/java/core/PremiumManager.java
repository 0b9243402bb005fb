package core;

import app.UserPreferences;

/**
 * Whether the user has bought premium, as stored in UserPreferences (the purchase refresh writes it; nothing else
 * makes the user premium).
 */
public final class PremiumManager {
    public static final Companion Companion = new Companion();
    private static final PremiumManager instance = new PremiumManager();

    public final boolean isPremium() {
        return UserPreferences.Companion.getInstance().isPremiumUser();
    }

    public static final class Companion {
        public final PremiumManager getInstance() {
            return instance;
        }
    }
}
