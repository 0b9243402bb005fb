package app.ads

/** The ad network BottomBanner shows: AdMob first, AppLovin as the fallback (or the only one). */
enum class AdNetwork { ADMOB, APPLOVIN }
