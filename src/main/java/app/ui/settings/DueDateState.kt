package app.ui.settings

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.UserPreferences
import app.date.units.PregnancyHelper
import app.date.units.today
import app.resources.PluralStrings
import app.ui.common.DatePickerState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate as l_2
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * The due-date choice of the onboarding and the due-date screen (the older DueDateFragment and
 * DueDateChooserView). Only the last period is stored; the due date is 280 days after it, and a
 * picked date is stored at once.
 */
class DueDateState(private val context: Context, private val onBack: () -> Unit) {
  private val preferences = UserPreferences.getInstance()
  private var lastPeriod by mutableStateOf<l_2?>(preferences.lastMenstruationDate)

  /** The open date picker; null closes it. */
  var datePickerState by mutableStateOf<DatePickerState?>(null)

  val callbacks = DueDateCallbacks()

  /** What the screens show: both dates (empty while none is set) and the weeks reached today. */
  inner class DueDateCallbacks {
    val dueDateText: String get() = lastPeriod?.let { PregnancyHelper.formatFullDate(PregnancyHelper.getDueDate(it)) } ?: ""
    val lastPeriodText: String get() = lastPeriod?.let { PregnancyHelper.formatFullDate(it) } ?: ""
    val weeks: Int? get() = lastPeriod?.let { PregnancyHelper.getClampedWeek(it, l_2.today()) }
    val weeksLabel: String get() = weeks?.let { context.resources.getQuantityString(PluralStrings.weeks, it, it) } ?: ""
  }

  /** From today to a week before the latest due date (a last period six weeks ago when none is set). */
  fun onDueDateClick() {
    val today = l_2.today()
    val lmp = lastPeriod ?: today.minus(42, DateTimeUnit.DAY)
    val max = today.plus(PregnancyHelper.getFullTermDays() - 7, DateTimeUnit.DAY)
    datePickerState = DatePickerState(PregnancyHelper.getDueDate(lmp) as a8.l_2, { save(it.minus(PregnancyHelper.getFullTermDays(), DateTimeUnit.DAY)) }, today as a8.l_2, max as a8.l_2)
  }

  /** From the earliest last period to a week ago. */
  fun onLastPeriodClick() {
    val today = l_2.today()
    val date = lastPeriod ?: today.minus(42, DateTimeUnit.DAY)
    val min = today.minus(PregnancyHelper.getFullTermDays(), DateTimeUnit.DAY)
    datePickerState = DatePickerState(date as a8.l_2, { save(it) }, min as a8.l_2, today.minus(7, DateTimeUnit.DAY) as a8.l_2)
  }

  /** The weeks follow from the last period, so they are edited through it. */
  fun onWeeksClick() = onLastPeriodClick()

  fun stopTracking(context: Context) {
    save(null)
  }

  private fun save(date: l_2?) {
    lastPeriod = date
    preferences.setLastMenstruationDate(date as a8.l_2?)
  }
}
