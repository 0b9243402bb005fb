/*
 * Walks BabyBornViewModel through a full report. The setters fill its state, complete writes the
 * birthday, sex and weight to UserPreferences, a model built with false reads the same state back,
 * and markNotBorn clears the stored values. Setup runs in order: freshProcess, then
 * initWorkManager, then an activity in ActivityContextHolder, all before the model is built.
 */
package app.dashboard.babyborn

import androidx.activity.ComponentActivity
import app.ActivityContextHolder
import app.UserPreferences
import app.weeks.BabySex
import com.midabex.pregnancy.freshProcess
import com.midabex.pregnancy.ui.widgets.initWorkManager
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BabyBornViewModelTest {
  @Test
  fun completeStoresTheBirthAndMarkNotBornClearsIt() {
    freshProcess()
    initWorkManager()
    ActivityContextHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val model = BabyBornViewModel(true)
    model.setBirthDate(LocalDate(2026, 12, 1))
    model.setBirthTime(LocalTime(8, 30))
    // The sex is passed as its enum ordinal, and the stored value is checked against the enum
    // itself.
    model.setGenderIndex(BabySex.GIRL.ordinal)
    model.setWeight(3.4f)
    model.setHeight(0.51f)
    model.complete()
    val prefs = UserPreferences.getInstance()
    // The set date and time are stored as one value, whose ISO text leaves out the zero seconds.
    assertEquals("2026-12-01T08:30", prefs.babyBirthday.toString())
    assertEquals(BabySex.GIRL, prefs.babyGender)
    assertEquals(3.4f, prefs.babyWeight)
    // a model for editing starts from what is stored
    assertEquals(model.uiState, BabyBornViewModel(false).uiState)
    model.markNotBorn()
    assertNull(UserPreferences.getInstance().babyBirthday)
    assertNull(UserPreferences.getInstance().babyWeight)
  }
}
