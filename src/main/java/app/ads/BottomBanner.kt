/*
 * Chooses which ad network fills the bottom banner and whether any banner appears at all.
 * BottomBanner keeps the current network in remembered state. It starts on AppLovin when
 * isShowApplovinOnly holds and on AdMob otherwise. An AdMob load failure switches to AppLovin, and
 * an AppLovin failure schedules a return to the preferred network after 30 seconds. The banner
 * shows only when isSuitableScreen accepts the current route and isAdsDisabled finds no premium,
 * setup, consent or retention block. In inspection mode these checks are bypassed, so previews
 * show an AppLovin banner.
 */
package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import app.AppContext
import app.AppConfig
import app.UserPreferences
import app.consent.ConsentManager
import app.date.units.CountryDetector
import app.date.units.PregnancyHelper
import app.date.units.plusDays
import app.date.units.today
import app.navigation.DrawerNavigationState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

@Composable
fun BottomBanner(navigation: DrawerNavigationState) {
    val scope = rememberCoroutineScope()

    val applovinOnly = isShowApplovinOnly()
    // Remembered without keys, so a later change in applovinOnly does not reset it.
    var network by remember { mutableStateOf(if (applovinOnly) AdNetwork.APPLOVIN else AdNetwork.ADMOB) }
    val show = isSuitableScreen(navigation) && !isAdsDisabled()

    // Changing network removes AdmobBanner from composition, which destroys its AdView through its
    // dispose handler.
    fun switchToApplovin() {
        network = AdNetwork.APPLOVIN
    }

    @Composable
    fun AdmobBannerContainer() {
        AdmobBanner(onFailedToLoad = { switchToApplovin() })
    }

    @Composable
    fun AppLovinBannerContainer() {
        NativeBanner(onFailedToLoad = {
            // after a failure, wait and go back to the preferred network
            scope.launch {
                // Runs in the composable's scope, so it is cancelled if BottomBanner leaves
                // composition before the 30 seconds pass. For AppLovin-only users this assigns the
                // value already held.
                delay(30_000)
                network = if (applovinOnly) AdNetwork.APPLOVIN else AdNetwork.ADMOB
            }
        })
    }

    if (show) {
        // Caps the banner at 110 dp, the same upper bound createAdView applies to the AdMob
        // height.
        Box(modifier = Modifier.sizeIn(maxHeight = 110.dp)) {
            when (network) {
                AdNetwork.ADMOB -> AdmobBannerContainer()
                AdNetwork.APPLOVIN -> AppLovinBannerContainer()
            }
        }
    }
}

@Composable
private fun isAdsDisabled(): Boolean {
    // Previews always count ads as enabled.
    if (LocalInspectionMode.current) return false
    val context = LocalContext.current

    // Any single condition disables ads: a premium user, settings not configured, consent not
    // allowing requests, or the retention check below. Example: on the 10th with retention on, an
    // install date of the 11th or later disables ads.
    val disabled = UserPreferences.getInstance().isPremiumUser() || !UserPreferences.getInstance().isSettingsConfigured() ||
            !ConsentManager.canRequestAds() ||

    // with retention enabled, no ads while the stored install date is still in the future
    (AppConfig.instance.isRetentionEnabled() && PregnancyHelper.getFirstInstallDate(context) >= LocalDate.today().plusDays(1))

    return disabled
}

@Composable
private fun isShowApplovinOnly(): Boolean {
    if (LocalInspectionMode.current) return true

    // Either the detected country or the configured country code being "ru" is enough.
    val showApplovinOnly = CountryDetector.getCountryCode(AppContext.INSTANCE.context) == "ru" ||
            AppConfig.instance.countryCode == "ru"

    return showApplovinOnly
}

@Composable
private fun isSuitableScreen(navigation: DrawerNavigationState): Boolean {
    if (LocalInspectionMode.current) return true

    val currentPage by navigation.navController.currentBackStackEntryAsState()

    // Hides the banner when there is no current route, on the two initial setup routes, and on any
    // route whose name contains "note_editor".
    return when (currentPage?.destination?.route) {
        "initial_consent" -> false
        "initial_settings" -> false
        null -> false

        else -> !currentPage?.destination?.route!!.contains("note_editor")

    }
}
