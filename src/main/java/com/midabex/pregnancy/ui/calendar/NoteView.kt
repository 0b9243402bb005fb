/*
 * A FrameLayout that shows one day's heading and note. setDate builds the heading from the
 * formatted date and an optional week suffix, then loads that day's note and installs a tap
 * handler that opens the note editor for the date. The constructor calls setDate with today's
 * date, so the view is filled before any caller picks a day. Later calls replace the text and the
 * click listener. The context must be a FragmentActivity for navigation to work.
 */
package com.midabex.pregnancy.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.data.provider.ServiceLocator
import com.midabex.pregnancy.data.repository.NoteRepository
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.core.AppSettings
import com.midabex.pregnancy.core.PreferenceStore
import com.midabex.pregnancy.core.analytics.EventAction
import com.midabex.pregnancy.core.analytics.EventTracker
import com.midabex.pregnancy.util.dates.WeekCalculator
import com.midabex.pregnancy.util.navigation.FragmentNavigator
import com.midabex.pregnancy.ui.calendar.notes.NoteEditorFragment
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class NoteView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val analytics = EventTracker.getInstance()
  private val settings = AppSettings.getInstance()
  private val noteRepository: NoteRepository = ServiceLocator.getInstance().noteRepository()
  private val preferences = PreferenceStore.of(context)

  init {
    LocalDate()
    LayoutInflater.from(context).inflate(R.layout.note_view, this, true)
    setDate(LocalDate())
  }

  private fun buildWeekLabel(date: LocalDate): String {
    // weekOf may return null, and in that case the suffix is empty and the heading shows only the
    // date.
    val weekOrNull = WeekCalculator.weekOf(settings, date)
    return if (weekOrNull != null) {
      // With week 12 and a resource string of "Week", the suffix becomes ", Week 12".
      val weekWord = context.getString(R.string.timeline_header_week)
      ", $weekWord $weekOrNull"
    } else {
      ""
    }
  }

  private fun formatDate(date: LocalDate): String {
    // The pattern follows the month-first preference: for the fifth of March, "MMMM d" prints
    // "March 5" and "d MMMM" prints "5 March".
    val dateFormatPattern = if (preferences.isMonthFirst()) "MMMM d" else "d MMMM"
    val dateFormat = DateTimeFormat.forPattern(dateFormatPattern)
    return dateFormat.print(date)
  }

  private fun showNoteEditor(date: LocalDate) {
    val page = NoteEditorFragment.newInstance(date)
    // LocalDate.toString supplies the date in yyyy-MM-dd form as the event's extra value.
    analytics.track(
        "note_editor",
        EventAction.OPEN,
        date.toString())
    FragmentNavigator.navigate(page, context as FragmentActivity)
  }

  private fun bindNote(date: LocalDate) {
    // setOnClickListener replaces any earlier listener, so a tap always opens the date from the
    // most recent setDate call.
    findViewById<LinearLayout>(ViewIds.noteContainer).setOnClickListener {
      showNoteEditor(date)
    }
    val note: Note? = noteRepository.getNote(date)
    // When no note exists, the text is set to null and the TextView shows nothing, which clears
    // the previous day's note.
    findViewById<TextView>(ViewIds.noteText).text = note?.text
  }

  fun setDate(date: LocalDate) {
    val weekLabel = buildWeekLabel(date)
    val dateView = findViewById<TextView>(ViewIds.dateView)
    dateView.text = "${formatDate(date)}$weekLabel"

    bindNote(date)
  }
}
