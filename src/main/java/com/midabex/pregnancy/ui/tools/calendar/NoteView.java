/*
 * Compact card for one calendar day. showDate builds a heading from the formatted date plus an
 * optional pregnancy-week suffix, then bindNote loads that day's note from the note DAO and fills
 * the note text and the action button. The constructor inflates the layout into this frame before
 * showing today's date, because every later step looks up child views through findCachedView.
 * Tapping either the note text or the button opens a NoteEditor dialog for the date that was bound
 * last.
 */
package com.midabex.pregnancy.ui.tools.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.core.Settings;
import com.midabex.pregnancy.core.analytics.Analytics;
import com.midabex.pregnancy.db.model.Note;
import com.midabex.pregnancy.di.AppContainer;
import com.midabex.pregnancy.di.repository.NoteDao;
import com.midabex.pregnancy.ui.tools.calendar.notes.NoteEditor;
import com.midabex.pregnancy.util.common.AppUtils;
import com.google.android.material.button.MaterialButton;

import f.t.c.j;
import f.y.e_2;

import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Shows a date with its pregnancy week and the note for that day.
 */
public final class NoteView extends FrameLayout {
  private final AppRepository repository;
  private final NoteDao noteDao;
  private final Settings settings;
  /**
   * Lazily created map from view id to child view, filled on demand by findCachedView.
   */
  private HashMap viewCache;

  public NoteView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    j.f(context, "context");
    new LocalDate();
    Analytics.Companion.getInstance();
    this.repository = AppRepository.Companion.getInstance();
    this.noteDao = AppContainer.component.getCalendarDatabase().getNoteDao();
    this.settings = Settings.Companion.getInstance(context);
    // Inflation has to come before showDate, or the cached lookups would find no child views to
    // fill.
    LayoutInflater.from(context).inflate(R.layout.note_view, this, true);
    showDate(new LocalDate());
  }

  /**
   * Returns ", " plus the week string resource and the week number, so week 20 gives ", <label>
   * 20". When the repository returns no week for the date, the suffix is empty and the heading
   * shows only the date.
   */
  private final String formatWeekLabel(LocalDate date) {
    Integer week = AppUtils.getPregnancyWeek(this.repository, date);
    if (week != null) {
      return ", " + getContext().getString(R.string.timeline_header_week) + " " + week;
    }
    return "";
  }

  private final String formatDate(LocalDate date) {
    // Settings choose between month-first "MMMM d" (e.g. "March 5") and day-first "d MMMM" ("5
    // March"). Month names follow Joda's default locale.
    String pattern = this.settings.isMonthFirst() ? "MMMM d" : "d MMMM";
    String raFormat = DateTimeFormat.forPattern(pattern).print(date);
    j.b(raFormat, "DateTimeFormat.forPattern(pattern).print(date)");
    return raFormat;
  }

  private final void openNotesEditor(final LocalDate date) {
    Context context = getContext();
    j.b(context, "context");
    new NoteEditor(context, date).show();
  }

  private final void bindNote(final LocalDate date) {
    // The note is read synchronously on the calling thread. A missing note and a note with no text
    // are treated alike below.
    Note note = this.noteDao.getNote(date);
    String contents = note != null ? note.getText() : null;
    TextView noteTextView = (TextView) findCachedView(ViewIds.NOTE_TEXT);
    j.b(noteTextView, "noteTextView");
    // When there is no text (null, or e_2.n reports true), the field shows the hint and the button
    // the "add" label; otherwise it shows the stored text and the "edit" label.
    noteTextView.setText((contents == null || e_2.n(contents)) ? getContext().getString(R.string.calendar_note_hint) : contents);
    MaterialButton noteButton = (MaterialButton) findCachedView(ViewIds.NOTE_BUTTON);
    j.b(noteButton, "noteButton");
    noteButton.setText(getContext().getString((contents == null || e_2.n(contents)) ? R.string.calendar_note_add : R.string.calendar_note_edit));
    ((TextView) findCachedView(ViewIds.NOTE_TEXT)).setOnClickListener(
        new OnClickListener() {
          @Override // android.view.View.OnClickListener
          public final void onClick(View it) {
            // Every showDate call replaces both listeners, so a tap always opens the editor for
            // the most recently bound date rather than an earlier one.
            NoteView.this.openNotesEditor(date);
          }
        });
    ((MaterialButton) findCachedView(ViewIds.NOTE_BUTTON)).setOnClickListener(
        new OnClickListener() {
          @Override // android.view.View.OnClickListener
          public final void onClick(View it) {
            NoteView.this.openNotesEditor(date);
          }
        });
  }

  /**
   * Public entry point for switching days. It sets the heading, e.g. "March 5" followed by the
   * week suffix, and then rebinds the note and both click targets for the same date.
   */
  public final void showDate(LocalDate date) {
    j.f(date, "date");
    String weekLabel = formatWeekLabel(date);
    TextView dateView = (TextView) findCachedView(ViewIds.DATE_TEXT);
    j.b(dateView, "dateView");
    dateView.setText(formatDate(date) + weekLabel);
    bindNote(date);
  }

    /**
     * Looks each id up once and caches the result. A null lookup is stored but reads back as
     * absent, so a missing view is searched for again on the next call.
     */
    public View findCachedView(int id) {
	if (this.viewCache == null) {
	    this.viewCache = new HashMap();
	}
	View view = (View) this.viewCache.get(id);
	if (view == null) {
	    view = findViewById(id);
	    this.viewCache.put(id, view);
	}
	return view;
    }
}
