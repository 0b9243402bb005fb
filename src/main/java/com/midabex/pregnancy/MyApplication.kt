/*
 * Sets up app-wide services when the process starts and closes the database when it ends. onCreate
 * runs its steps in a fixed order: Firebase, fallback locale, database and settings, a background
 * purchase check, analytics, and the daily notification alarm. The fallback locale is applied
 * again on every configuration change.
 */
package com.midabex.pregnancy

import android.content.res.Configuration
import androidx.multidex.MultiDexApplication
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.BillingManager
import com.midabex.pregnancy.services.LocaleManager
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.notification.NotificationScheduling
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.experimental.android.UI

class MyApplication : MultiDexApplication() {

    private lateinit var database: DatabaseManager

    /**
     * onCreate calls this before loadPendingReminders, which reads AppSettings.getInstance() after
     * AppSettings.initialize has run here.
     */
    private fun initDatabase() {
        database = DatabaseManager.init(applicationContext)
        database.open()
        AppSettings.initialize()
    }

    private fun loadPendingReminders() {
        val settings = AppSettings.getInstance()
        // The check runs on the UI dispatcher. A user who is not yet premium becomes premium when
        // at least one purchase is returned, and the flag is never set back to false here.
        kotlinx.coroutines.experimental.launch(UI) {
            try {
                if (!settings.isPremiumUser) {
                    val purchases = BillingManager.queryPurchases(applicationContext)
                    if (purchases.size > 0) {
                        settings.isPremiumUser = true
                    }
                }
            } catch (ignored: BillingManager.BillingResponseException) {
                // purchases could not be queried; the premium status stays unchanged
            }
        }
    }

    /**
     * Applies the fallback locale again after each configuration change, as onCreate does at
     * startup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val locale = LocaleManager.getInstance(baseContext)
        locale.applyFallbackLocale()
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(applicationContext)

        val locale = LocaleManager.getInstance(baseContext)
        locale.applyFallbackLocale()

        initDatabase()
        loadPendingReminders()
        AnalyticsTracker.init(applicationContext)
        NotificationScheduling.scheduleDailyAlarm(this)
    }

    override fun onTerminate() {
        // Closes the database that initDatabase opened.
        database.close()
        super.onTerminate()
    }
}
