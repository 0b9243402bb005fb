/*
 * Checks two things the application start sets up: analytics events held back until consent allows
 * them, then sent in order, and the week, day and due-date arithmetic from a last period. Each
 * test runs after freshProcess, so consent information and preferences belong to this test's
 * application, and the database is closed afterwards.
 */
package com.midabex.pregnancy

import android.os.Looper
import androidx.activity.ComponentActivity
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.consent.ConsentManager
import app.date.units.PregnancyHelper
import app.date.units.today
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the application start brings up besides the database: analytics under consent, and the pregnancy rules. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = freshProcess()

    @After
    fun tearDown() = database.DatabaseHolder.INSTANCE.close()

    @Test
    fun eventsAreHeldUntilConsentAllowsThemThenSentInOrder() {
        val app = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker(app)
        // Clears any earlier tracker data before events are counted.
        tracker.resetData()
        // The list of logged event names; it is compared after each step, so it must reflect later
        // calls.
        val logged = FirebaseAnalytics.getInstance(app).loggedEvents

        tracker.trackScreen(ScreenName.INFO_WEEK, "")
        assertFalse(ConsentManager.canRequestAds())
        // Without consent the screen event is not logged yet.
        assertEquals(emptyList<String>(), logged)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ConsentManager.requestConsentUpdate(activity)
        // The consent update completes through the main looper, so the looper is idled before
        // consent is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConsentManager.canRequestAds())
        assertFalse(ConsentManager.isPrivacyOptionsRequired())

        tracker.trackUserAction("card_rating", UserAction.LIKE, "week_12", null)
        // The held screen event goes out first, then the action, named as the action and its
        // outcome joined by an underscore.
        assertEquals(listOf("info_week_screen", "card_rating_like"), logged)
    }

    @Test
    fun weekDayAndDueDateFollowTheLastPeriod() {
        val today = LocalDate.today()
        // this process's own preferences (the shared instance may hold an earlier test's database)
        val prefs = UserPreferences::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val lmp = today.minus(45, DateTimeUnit.DAY)
        prefs.setLastMenstruationDate(lmp)

        // 45 days is 6 full weeks and 3 days, which gives week 6 and the label "6_3" in the form
        // weeks_days.
        assertEquals(6, PregnancyHelper.getCurrentWeek(prefs))
        assertEquals("6_3", PregnancyHelper.getWeekLabel(prefs))
        assertEquals(lmp.plus(280, DateTimeUnit.DAY), PregnancyHelper.getDueDate(lmp))
        // the default last period is 40 weeks back, so its due date is today
        assertEquals(today, PregnancyHelper.getDueDate(PregnancyHelper.getDefaultLmp()))
        // far past the term the week stays at 42
        assertEquals(42, PregnancyHelper.getClampedWeek(lmp, today.plus(400, DateTimeUnit.DAY)))
    }
}
