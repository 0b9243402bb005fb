package app.daychange

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new day reaching DayChangeNotifier starts the activity afresh: the running one finishes and a new one of its class starts. */
@RunWith(RobolectricTestRunner::class)
class DayChangeTest {

    @Test
    fun aNewDayRestartsTheActivity() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        DayChangeNotifier.onDayChanged(activity)

        assertTrue(activity.isFinishing)
        assertEquals(ComponentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
