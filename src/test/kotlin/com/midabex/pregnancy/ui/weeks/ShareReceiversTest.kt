/*
 * Installs a fake mail package and runs ConsentManager on a real activity. It then clears the
 * recorded analytics events and feeds a chooser result naming that package to the article and bump
 * receivers, plus an intent with no chosen component to the article receiver. Exactly two events
 * must be logged, in that order.
 */
package com.midabex.pregnancy.ui.weeks

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import app.consent.ConsentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.midabex.pregnancy.freshProcess
import com.midabex.pregnancy.ui.tools.bump.BumpSharingBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share receivers log the app the user chose in the share sheet; a chooser result without one logs nothing. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiversTest {
    @Test
    fun theChosenAppIsLoggedForArticlesAndBumpPhotos() {
        freshProcess()
        val app = RuntimeEnvironment.getApplication()
        // The chosen component below names this package, so it exists on the device with a label.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.mail"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.mail"; nonLocalizedLabel = "Mail" }
        })
        ConsentManager.requestConsentUpdate(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        // Idling the main looper lets the consent request finish before the event list is cleared.
        shadowOf(Looper.getMainLooper()).idle()
        val logged = FirebaseAnalytics.getInstance(app).loggedEvents
        // Clearing drops events logged during setup, so the assertion sees only the receivers'
        // events.
        logged.clear()

        val chosen = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose"))
        ArticleSharingReceiver().onReceive(app, chosen)
        BumpSharingBroadcastReceiver().onReceive(app, chosen)
        // An intent without EXTRA_CHOSEN_COMPONENT must add no event, which is why the expected
        // list has two entries, not three.
        ArticleSharingReceiver().onReceive(app, Intent())
        assertEquals(listOf("article_share_complete", "bump_share"), logged)
    }
}
