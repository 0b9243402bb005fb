/*
 * Hosts the app's Compose UI and wires its app-wide services around the activity lifecycle.
 * onCreate sets up the context, config and locale before setting content, then starts the consent
 * flow, the purchase refresh and the ad controller. It also logs start, retention and notification
 * or widget opens, and refreshes widgets. onNewIntent repeats the intent-dependent tracking and
 * the widget refresh for the new intent, onPause saves config, and onResume logs the current week
 * label and checks for a day change. Exceptions thrown during touch dispatch are recorded instead
 * of propagating.
 */
package com.midabex.pregnancy

import kotlinx.datetime.LocalDate as l_2
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.ActivityContextHolder
import app.AppConfig
import app.AppContext
import app.AppLocale
import app.BillingManager
import app.CrashReporter
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.consent.ConsentManager
import app.date.units.PregnancyHelper
import app.date.units.daysBetween
import app.date.units.today
import app.daychange.DayChangeNotifier
import app.navigation.anniversaryUrl
import app.resources.AppContentProvider
import com.android.billingclient.api.Purchase
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver
import com.midabex.pregnancy.ui.widgets.WidgetUpdateWorker
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    /**
     * Set to today's date when the activity object is constructed and not reassigned in this
     * class. Once the date moves past it, every later onResume calls DayChangeNotifier.
     */
    private var region: l_2 = l_2.today()
    /**
     * Registered in a property initializer so registration happens before the activity starts; the
     * granted flag goes to trackNotificationResult.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::trackNotificationResult
    )

    /**
     * The logger and close callback are assigned before the consent update and form are requested,
     * so events raised by those calls reach analytics.
     */
    private fun setupConsentDialog() {
        ConsentManager.logger = { category, action ->
            trackEvent(category, action)
        }
        ConsentManager.onConsentClosed = { flushAnalytics() }
        ConsentManager.tag = "https://developer.example/apps/pregnancy/privacy"
        ConsentManager.requestConsentUpdate(this)
        ConsentManager.scheduleConsentForm(this)
    }

    private fun trackEvent(
        category: String,
        action: String,
    ) {
        // Consent events carry an empty label and a null value.
        AnalyticsTracker.getInstance().trackEvent(category, action, "", null)
    }

    private fun flushAnalytics() {
        AnalyticsTracker.getInstance().resetData()
    }

    private fun trackWidgetLaunch() {
        // Only launches carrying a widget_source extra are tracked, with the extra's value as the
        // label.
        intent?.getStringExtra("widget_source")?.let {
            AnalyticsTracker.getInstance().trackUserAction("widget", UserAction.CLICK, it, null)
        }
    }

    private fun refreshPurchases() {
        val userPreferences = UserPreferences.getInstance()
        // Runs in lifecycleScope, so the query and acknowledgements are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            try {
                val purchases = BillingManager.queryInAppPurchases(this@MainActivity)
                // Pending or other non-PURCHASED purchases are ignored, so they neither grant
                // premium nor get acknowledged.
                val validPurchases = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

                userPreferences.setPremiumUser(validPurchases.isNotEmpty())
                if (validPurchases.isEmpty()) return@launch

                // Only the first valid purchase is checked. The thanks toast appears while that
                // purchase still contains premium and is unacknowledged, which is before the loop
                // below acknowledges it.
                if ("premium" in validPurchases.first().products &&
                    !validPurchases.first().isAcknowledged) {

                    Toast.makeText(this@MainActivity, R.string.thanks_for_support, Toast.LENGTH_LONG).show()
                }

                // If the query throws, the premium flag is left as it was. If an acknowledgement
                // throws, the remaining purchases in this pass are skipped.
                validPurchases.forEach { purchase ->
                    if (!purchase.isAcknowledged) {
                        BillingManager.acknowledgePurchase(this@MainActivity, purchase)
                    }
                }

            } catch (_: BillingManager.BillingResponseException) {
                /* Suppressed */
            }
        }
    }

    private fun trackNotificationResult(isGranted: Boolean) {
        AnalyticsTracker.getInstance().trackUserAction(
            "notification_permission",
            if (isGranted) UserAction.SUCCESS else UserAction.FAILURE, "", null
        )
    }

    private fun trackAnniversaryOpen() {
        if (intent.data?.toString() == anniversaryUrl) {
            AnalyticsTracker.getInstance().trackUserAction("anniversary_notification", UserAction.OPEN, "", null)
        }
    }

    private fun trackRetentionMilestones() {
        val milestones = listOf(1, 2, 3, 7, 14, 30, 60)

        // When the 60-day event has been sent, every smaller milestone was sent in the same
        // pass, so the whole check is skipped.
        if (!UserPreferences.getInstance().isRetentionEventSent(milestones.last())) {
            // Elapsed days since first install; each milestone at or below this count qualifies.
            val highestMilestone = daysBetween(
                PregnancyHelper.getFirstInstallDate(this),
                l_2.today()
            )
            // At 8 days since install this sends retention_1, 2, 3 and 7; the stored flags stop
            // each one from repeating.
            milestones.forEach { milestone ->
                if (milestone <= highestMilestone &&
                    !UserPreferences.getInstance().isRetentionEventSent(milestone)
                ) {
                    AnalyticsTracker.getInstance().trackUserAction(
                        "retention_$milestone",
                        UserAction.COMPLETE, "", null
                    )
                    UserPreferences.getInstance().setRetentionEventSent(milestone, true)
                }
            }
        }
    }

    /**
     * The midnight update is scheduled and widget settings saved on every call, but widget updates
     * are requested only once settings are configured.
     */
    private fun refreshWidgets() {
        WidgetUpdateWorker.scheduleMidnightUpdate(this)

        val provider = BaseWidgetReceiver.Companion
        provider.saveWidgetSettings(this)

        if (UserPreferences.getInstance().isSettingsConfigured()) {
            provider.requestWidgetUpdates(this)
        }
    }

    /**
     * Any Exception from normal dispatch is sent to CrashReporter and the event reported as
     * consumed, so the activity keeps running.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            CrashReporter.INSTANCE.recordException(e)
            true
        }
    }

    @Deprecated("Using deprecated onBackPressed method from ComponentActivity.")
    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the default back handling has run.
        AnalyticsTracker.getInstance().trackUserAction("hardware_back", UserAction.CLICK, "", null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app locale, which the new configuration may have replaced.
        AppLocale.updateAppLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app context and activity holder are set first so code run during the splash screen
        // and super.onCreate can use them. installSplashScreen must precede super.onCreate.
        AppContext.INSTANCE.init(this)
        ActivityContextHolder.activity = this
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Config and locale are applied before setContent so the first composition uses them.
        AppConfig.instance.load()
        AppLocale.updateAppLocale()
        CrashReporter.INSTANCE.logLanguage()

        enableEdgeToEdge()
        setContent(content = AppContentProvider.content)

        setupConsentDialog()
        refreshPurchases()

        InterstitialAdController.holder.createInstance(this)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        AnalyticsTracker.getInstance().run {
            trackUserAction("application", UserAction.START, "", null)
            // The font scale is sent as the event label.
            trackUserAction("font_scale", UserAction.OPEN, resources.configuration.fontScale.toString(), null)
        }

        trackRetentionMilestones()
        trackAnniversaryOpen()
        refreshWidgets()
        trackWidgetLaunch()
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingManager.disconnect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // trackAnniversaryOpen and trackWidgetLaunch read the intent property, so it is replaced
        // first to make them see this intent, not the launching one.
        setIntent(intent)
        trackAnniversaryOpen()
        refreshWidgets()
        trackWidgetLaunch()
    }

    override fun onPause() {
        super.onPause()
        // Config is persisted on every pause, matching the load in onCreate.
        AppConfig.instance.save()
        AnalyticsTracker.getInstance().trackUserAction("application", UserAction.PAUSE, "", null)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.getInstance().trackUserAction(
            "application",
            UserAction.RESUME,
            PregnancyHelper.getWeekLabel(UserPreferences.getInstance()), null
        )

        // A date differing from the one captured at construction counts as a day change.
        if (region != l_2.today()) {
            DayChangeNotifier.onDayChanged(this)
        }

        with (InterstitialAdController.holder) {
            instance.recordResume()
        }
    }

    // Intentionally does not save any instance state
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Each call logs a request, but the system prompt, and so trackNotificationResult, runs only
     * when the permission is not yet held.
     */
    fun requestNotificationPermission() {
        AnalyticsTracker.getInstance().trackUserAction("notification_permission", UserAction.REQUEST, "", null)

        if (!PregnancyHelper.hasNotificationPermission(this)) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
}
