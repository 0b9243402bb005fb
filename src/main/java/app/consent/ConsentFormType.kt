package app.consent

import android.app.Activity

/**
 * Which consent entry the app's privacy dialog shows: the consent form where GDPR applies, the US privacy options
 * where the consent service requires them, else the personalized-ads switch.
 */
enum class ConsentFormType {
    EU,
    US_REGULATED,
    OTHER;

    companion object {
        fun fromActivity(activity: Activity): ConsentFormType = when {
            ConsentManager.isGdprApplies(activity) -> EU
            ConsentManager.isPrivacyOptionsRequired() -> US_REGULATED
            else -> OTHER
        }
    }
}
