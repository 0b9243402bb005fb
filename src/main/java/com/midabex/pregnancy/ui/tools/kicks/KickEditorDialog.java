/*
 * Shows a dialog for adding or editing one kick-count session, made of a start date and time, an
 * end date and time, and a kick count, each chosen through a picker rather than typed. show()
 * opens the dialog blank, while showFor(kick) first splits the kick's values into the
 * startDate/startTime/endDate/endTime/kickAmount fields and then calls show(). Picker callbacks
 * store the chosen value in those fields and write its formatted text into the matching text box.
 * When the positive button is pressed, validateAndSave checks the text boxes and the range, then
 * persistKick deletes any edited kick and inserts a new one. Saves and deletes dispatch the
 * kicks-updated event, may clear the session-in-progress flag in settings, and log analytics
 * events.
 */
package com.midabex.pregnancy.ui.tools.kicks;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds.ViewIds;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.KickDao;
import com.midabex.pregnancy.db.model.Kick;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventNames;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * One instance holds at most one editor at a time in dialogView and kicksDialog, so methods that
 * read them depend on show() having built and created both first.
 */
public final class KickEditorDialog {
  private final Activity activity;
  private final DateTimeFormatter dateFormatter;
  private final DateTimeFormatter timeFormatter;
  private final AppSettings settingsStore;
  private final AnalyticsTracker analytics;
  private final KickDao kickDao;
  private final LayoutInflater inflater;
  private View dialogView;
  private AlertDialog kicksDialog;
  /**
   * The kick being edited, or null in add mode; it decides the title, whether the remove button is
   * shown, whether persistKick deletes before saving, and whether ADD or EDIT is logged.
   */
  private Kick kick;

  /**
   * Set by showFor or by the picker callbacks; isRangeValid and persistKick read them directly and
   * rely on the text-box checks in validateAndSave to mean each has been set.
   */
  private LocalDate startDate;
  private LocalDate endDate;
  private LocalTime startTime;
  private LocalTime endTime;
  /**
   * Set only in showFor and read only by populateFields to pre-fill the count box; the saved count
   * is parsed back from the text box instead.
   */
  private Integer kickAmount;

  /**
   * The two formatters produce every date and time shown in the fields, a two-digit day with a
   * short month name and a 24-hour time, so 9:05 PM prints as "21:05".
   */
  public KickEditorDialog(Activity activity) {
    this.dateFormatter = DateTimeFormat.forPattern("dd MMM");
    this.timeFormatter = DateTimeFormat.forPattern("HH:mm");
    this.settingsStore = AppSettings.Companion.getInstance();
    this.analytics = AnalyticsTracker.Companion.getInstance();
    this.kickDao = DatabaseManager.Companion.getInstance().getKickDao();
    this.activity = activity;
    this.inflater = LayoutInflater.from((Context) this.activity);
  }

  /**
   * Builds a separate small dialog holding a NumberPicker limited to 1 to 200; the value in the
   * amount box is not read, so in add mode the picker opens at 10 each time.
   */
  private void showNumberPicker() {
    final View numberView = this.inflater.inflate(R.layout.kicks_number_picker, null, false);
    NumberPicker numberPicker = (NumberPicker) numberView.findViewById(
        ViewIds.kicksPicker);
    numberPicker.setMaxValue(200);
    numberPicker = (NumberPicker) numberView.findViewById(ViewIds.kicksPicker);
    numberPicker.setMinValue(1);
    numberPicker = (NumberPicker) numberView.findViewById(ViewIds.kicksPicker);
    numberPicker.setValue(10);
    // In edit mode the stored count replaces the default of 10, so a kick saved with 25 opens the
    // picker at 25.
    if (this.kick != null) {
      numberPicker = (NumberPicker) numberView.findViewById(ViewIds.kicksPicker);
      Kick kick = this.kick;
      numberPicker.setValue(kick.getKickAmount());
    }
    AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.activity);
    builder.b(numberView);
    builder.a((CharSequence) this.activity.getString(R.string.app_ok),
        new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            KickEditorDialog kickEditorDialog = KickEditorDialog.this;
            View view = numberView;
            kickEditorDialog.applyPickedAmount(view);
          }
        });
    builder.b((CharSequence) this.activity.getString(R.string.app_cancel),
        (DialogInterface.OnClickListener) NoOpClickListener.INSTANCE);
    builder.create().show();
  }

  /**
   * Copies the picker value as text into the amount box, where validateAndSave checks it and
   * persistKick parses it; picking 12 writes "12" and logs "kick_value:12".
   */
  private void applyPickedAmount(View numberView) {
    NumberPicker picker = (NumberPicker) numberView.findViewById(ViewIds.kicksPicker);
    String string = String.valueOf(picker.getValue());
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView)).setText(string);
    // mask 8 leaves the count argument at its default value
    AnalyticsTracker.logEvent$default(this.analytics,
        "kick_editor",
        AnalyticsAction.EDIT,
        "kick_value:" + string,
        0,
        8,
        null);
  }

  /**
   * Only a zero-length string counts as empty, so text made of spaces passes.
   */
  private boolean isEmpty(EditText view) {
    CharSequence charSequence = view.getText().toString();

    return (charSequence.length() == 0) ? true : false;
  }

  /**
   * Checks the start time, start date, end time, end date and count boxes in that order and stops
   * at the first blank one with a shared short toast (0 is Toast.LENGTH_SHORT). It then rejects a
   * start later than the end. Returning early skips dismiss(), so the editor stays open for
   * correction and closes only after persistKick has run.
   */
  private void validateAndSave() {
    EditText editText = (EditText) this.dialogView.findViewById(ViewIds.startTime);
    if (isEmpty(editText)) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_set_data, 0).show();
      return;
    }
    editText = (EditText) this.dialogView.findViewById(ViewIds.startDate);
    if (isEmpty(editText)) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_set_data, 0).show();
      return;
    }
    editText = (EditText) this.dialogView.findViewById(ViewIds.endTime);
    if (isEmpty(editText)) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_set_data, 0).show();
      return;
    }
    EditText editText2 = (EditText) this.dialogView.findViewById(ViewIds.endDate);
    if (isEmpty(editText2)) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_set_data, 0).show();
      return;
    }
    TextInputEditText textInputEditText = (TextInputEditText) this.dialogView
        .findViewById(ViewIds.kickAmountView);
    if (isEmpty((EditText) textInputEditText)) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_set_data, 0).show();
      return;
    }
    if (!isRangeValid()) {
      Toast.makeText((Context) this.activity, R.string.kicks_edit_dialog_duration_positive, 0).show();
      return;
    }
    persistKick();
    AnalyticsTracker.logEvent$default(this.analytics,
        "kick_editor",
        AnalyticsAction.CLOSE,
        null,
        0,
        12,
        null);
    AlertDialog dialog = this.kicksDialog;
    dialog.dismiss();
  }

  /**
   * Each date is joined with its time before comparing, so a start of 23:50 on one day and an end
   * of 00:10 on the next passes, while the same times on a single date fail. Equal start and end
   * pass, because only a start strictly after the end is rejected.
   */
  private boolean isRangeValid() {
    LocalDate localDate = this.startDate;
    LocalDateTime start = localDate.toLocalDateTime(this.startTime);
    localDate = this.endDate;
    LocalDateTime endDateTime = localDate.toLocalDateTime(this.endTime);
    return !start.isAfter((ReadablePartial) endDateTime);
  }

  /**
   * An edit is stored as a delete of the old kick followed by an insert of a new Kick, not as an
   * in-place update. resetPendingKick runs before the delete because it compares against
   * findLatest, which the delete would change.
   */
  private void persistKick() {
    Kick kick;
    if (this.kick != null) {
      kick = this.kick;
      resetPendingKick(kick);
      KickDao kickDao1 = this.kickDao;
      kick = this.kick;
      kickDao1.delete(kick);
    }
    LocalDate localDate = this.startDate;
    LocalDateTime startDateTime = localDate.toLocalDateTime(this.startTime);
    localDate = this.endDate;
    LocalDateTime endDateTime = localDate.toLocalDateTime(this.endTime);
    TextInputEditText textInputEditText = (TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView);
    // Expects the amount box to hold digits, as written by applyPickedAmount or populateFields;
    // validateAndSave only rules out empty text, and parseInt throws on anything non-numeric.
    int amount = Integer.parseInt(String.valueOf(textInputEditText.getText()));
    Kick kick1 = new Kick(startDateTime, endDateTime, amount);
    this.kickDao.save(kick1);
    // Dispatched after the save so that subscribers to the event can already read the new row.
    EventBus.INSTANCE.dispatch(EventNames.INSTANCE.getKicksUpdatedEvent());
    // this.kick still refers to the edited kick even though it was deleted above, so it still
    // tells an add apart from an edit for the analytics action.
    if (this.kick == null) {
      AnalyticsTracker.logEvent$default(this.analytics,
          KicksScreen.Companion.getScreenName(),
          AnalyticsAction.ADD,
          kick1.toString(),
          0,
          8,
          null);
    } else {
      AnalyticsTracker.logEvent$default(this.analytics,
          KicksScreen.Companion.getScreenName(),
          AnalyticsAction.EDIT,
          kick1.toString(),
          0,
          8,
          null);
    }
  }

  /**
   * The kick is deleted only from the confirmation's delete-button listener, which calls
   * deleteKick with the kick captured here.
   */
  public final void confirmDelete(final Kick kick) {
    new AlertDialog.Builder((Context) this.activity).a(R.string.tools_delete_item)
        .a(R.string.app_delete, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            KickEditorDialog.this.deleteKick(kick);
          }
        })
        .b(R.string.app_cancel, (DialogInterface.OnClickListener) null)
        .create().show();
  }

  /**
   * Like persistKick, this clears the session flag before the delete so findLatest can still
   * return this kick, and it then dismisses the editor itself as well.
   */
  private void deleteKick(Kick kick) {
    resetPendingKick(kick);
    this.kickDao.delete(kick);
    AlertDialog dialog = this.kicksDialog;
    dialog.dismiss();
    AnalyticsTracker.logEvent$default(this.analytics,
        KicksScreen.Companion.getScreenName(),
        AnalyticsAction.REMOVE,
        null,
        0,
        12,
        null);
    EventBus.INSTANCE.dispatch(EventNames.INSTANCE.getKicksUpdatedEvent());
  }

  /**
   * Clears the session-in-progress flag when the given kick starts at the same moment as the most
   * recently stored kick. While the flag is set, the result of findLatest is used without a null
   * check, so at least one stored kick is expected then.
   */
  private void resetPendingKick(Kick kick) {
    if (this.settingsStore.isKickSessionInProgress()
        && kick != null) {
      Kick latest = this.kickDao.findLatest();

      LocalDateTime fromDate = kick.getFromDate();
      // Matching is on start date-time alone, so any kick sharing the latest kick's start counts
      // as the latest.
      if (Objects.equals(fromDate, latest.getFromDate())) {
        this.settingsStore.setKickSessionInProgress(false);
      }
    }
  }

  /**
   * In edit mode this fills all five boxes from the values copied by showFor and shows the remove
   * button (0 is View.VISIBLE). In add mode it leaves the boxes blank and hides the button (8 is
   * View.GONE). Writing the text also fires each box's ErrorClearingWatcher.
   */
  private void populateFields() {
    String title;
    if (this.kick != null) {
      ((TextInputEditText) this.dialogView.findViewById(ViewIds.startTime))
          .setText(this.timeFormatter.print((ReadablePartial) this.startTime));
      ((TextInputEditText) this.dialogView.findViewById(ViewIds.startDate))
          .setText(this.dateFormatter.print((ReadablePartial) this.startDate));
      ((TextInputEditText) this.dialogView.findViewById(ViewIds.endTime))
          .setText(this.timeFormatter.print((ReadablePartial) this.endTime));
      ((TextInputEditText) this.dialogView.findViewById(ViewIds.endDate))
          .setText(this.dateFormatter.print((ReadablePartial) this.endDate));
      ((TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView))
          .setText(String.valueOf(this.kickAmount));
      title = this.activity.getString(R.string.tools_kick_edit_kicks);
      LinearLayout removeButton = (LinearLayout) this.dialogView.findViewById(ViewIds.removeButton);
      removeButton.setVisibility(0);
    } else {
      title = this.activity.getString(R.string.tools_kick_add_kicks);
      LinearLayout removeButton = (LinearLayout) this.dialogView.findViewById(ViewIds.removeButton);
      removeButton.setVisibility(8);
    }
    TextView dialogTitleView = (TextView) this.dialogView.findViewById(ViewIds.dialogTitleView);
    dialogTitleView.setText(title);
  }

  /**
   * Inflates a new layout on every call and replaces dialogView, so the bind methods and
   * populateFields must run after it and work on the new views.
   */
  private View buildView() {
    View view = this.inflater.inflate(R.layout.kick_editor, null, false);
    this.dialogView = view;
    bindStartTimeField();
    bindStartDateField();
    bindEndTimeField();
    bindEndDateField();
    bindKickAmountField();
    ((LinearLayout) this.dialogView.findViewById(ViewIds.removeButton)).
        setOnClickListener((View.OnClickListener) new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            KickEditorDialog kickEditorDialog = KickEditorDialog.this;
            Kick kick = KickEditorDialog.this.kick;
            // Passes whatever kick is current; in add mode that is null, but populateFields hides
            // the button then.
            kickEditorDialog.confirmDelete(kick);
          }
        });
    return this.dialogView;
  }

  /**
   * Each bind method follows this pattern: a watcher clears the field's error on any text change,
   * a click opens a picker, and input type 0 (TYPE_NULL) keeps the soft keyboard from appearing so
   * the value arrives through the picker.
   */
  private void bindStartTimeField() {
    TextInputEditText startTime = (TextInputEditText) this.dialogView.findViewById(ViewIds.startTime);
    TextInputLayout startTimeInput = (TextInputLayout) this.dialogView.findViewById(ViewIds.startTimeTextInput);
    startTime.addTextChangedListener((TextWatcher) new ErrorClearingWatcher(startTimeInput));
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.startTime)).setOnClickListener((View.OnClickListener) new StartTimeListener());
    startTime = (TextInputEditText) this.dialogView.findViewById(ViewIds.startTime);
    startTime.setInputType(0);
  }

  private void bindStartDateField() {
    TextInputEditText startDate = (TextInputEditText) this.dialogView.findViewById(ViewIds.startDate);
    TextInputLayout dateLayout = (TextInputLayout) this.dialogView.findViewById(ViewIds.startDateTextInput);
    startDate.addTextChangedListener((TextWatcher) new ErrorClearingWatcher(dateLayout));
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.startDate)).setOnClickListener((View.OnClickListener) new StartDateListener());
    startDate = (TextInputEditText) this.dialogView.findViewById(ViewIds.startDate);
    startDate.setInputType(0);
  }

  private void bindEndTimeField() {
    TextInputEditText endTime = (TextInputEditText) this.dialogView.findViewById(ViewIds.endTime);
    TextInputLayout startTimeInput = (TextInputLayout) this.dialogView.findViewById(ViewIds.endTimeTextInput);
    endTime.addTextChangedListener((TextWatcher) new ErrorClearingWatcher(startTimeInput));
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.endTime)).
        setOnClickListener((View.OnClickListener) new EndTimeListener());
    endTime = (TextInputEditText) this.dialogView.findViewById(ViewIds.endTime);
    endTime.setInputType(0);
  }

  private void bindEndDateField() {
    TextInputEditText endDate = (TextInputEditText) this.dialogView.findViewById(ViewIds.endDate);
    TextInputLayout dateLayout = (TextInputLayout) this.dialogView.findViewById(ViewIds.endDateTextInput);
    endDate.addTextChangedListener((TextWatcher) new ErrorClearingWatcher(dateLayout));
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.endDate)).setOnClickListener(
        (View.OnClickListener) new EndDateListener());
    endDate = (TextInputEditText) this.dialogView.findViewById(ViewIds.endDate);
    endDate.setInputType(0);
  }

  /**
   * Same pattern as the date and time fields, except that a click opens the 1 to 200 number
   * picker.
   */
  private void bindKickAmountField() {
    TextInputEditText kickAmount = (TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView);
    TextInputLayout amountLayout = (TextInputLayout) this.dialogView.findViewById(ViewIds.kickAmountTextInput);
    kickAmount.addTextChangedListener((TextWatcher) new ErrorClearingWatcher(amountLayout));
    ((TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView))
        .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            KickEditorDialog.this.showNumberPicker();
          }
        });
    kickAmount = (TextInputEditText) this.dialogView.findViewById(ViewIds.kickAmountView);
    kickAmount.setInputType(0);
  }

  /**
   * Entry point for editing. Each stored date-time is split into a date part and a time part to
   * match the separate pickers. show() alone leaves kick and these fields as they were, so an
   * instance reused after showFor keeps its edit state.
   */
  public final void showFor(Kick kick) {
    this.kick = kick;
    LocalDate localDate;
    LocalTime localTime;
    localDate = kick.getFromDate().toLocalDate();
    this.startDate = localDate;
    localTime = kick.getFromDate().toLocalTime();
    this.startTime = localTime;
    localDate = kick.getToDate().toLocalDate();
    this.endDate = localDate;
    localTime = kick.getToDate().toLocalTime();
    this.endTime = localTime;
    int targetType = kick.getKickAmount();
    this.kickAmount = Integer.valueOf(targetType);
    show();
  }

  /**
   * Creates and shows the dialog, stores it in kicksDialog for the later dismiss() calls, and
   * calls populateFields only after the view has been built and the positive button wired.
   */
  public final void show() {
    View view = buildView();
    AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.activity);
    builder.b(view);
    builder.a(R.string.app_ok, null);
    builder.b(R.string.app_cancel, (DialogInterface.OnClickListener) new CancelListener());
    AlertDialog dialog = builder.create();
    this.kicksDialog = dialog;
    dialog = this.kicksDialog;
    dialog.show();
    dialog = this.kicksDialog;
    // -1 is the positive button; its listener is set after show() so the dialog stays open on invalid input
    dialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        KickEditorDialog.this.validateAndSave();
      }
    });
    populateFields();
    AnalyticsTracker.logEvent$default(this.analytics,
        "kick_editor",
        AnalyticsAction.OPEN,
        null,
        0,
        12,
        null);
  }

  /**
   * Serves as both the click handler of the start-time box and the callback of its
   * TimePickerDialog. The picker opens at the stored start time, or at the current time if none is
   * set, in 12-hour mode (last argument false).
   */
  private final class StartTimeListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    @Override
    public void onClick(View view) {
      LocalTime timeToShow;
      if (KickEditorDialog.this.startTime != null) {
        timeToShow = KickEditorDialog.this.startTime;
      } else {
        timeToShow = new LocalTime();
      }
      new TimePickerDialog((Context) KickEditorDialog.this.activity,
          (TimePickerDialog.OnTimeSetListener) this,
          timeToShow.getHourOfDay(),
          timeToShow.getMinuteOfHour(),
          false).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      // Stores the picked time, then shows it in 24-hour form, so 2:05 PM becomes "14:05" both in
      // the box and in the logged "start_time:14:05".
      KickEditorDialog.this.startTime = new LocalTime(hourOfDay, minute);
      String timeText = KickEditorDialog.this.timeFormatter.print((ReadablePartial) KickEditorDialog.this.startTime);

      ((TextInputEditText) KickEditorDialog.this.dialogView.findViewById(ViewIds.startTime))
          .setText(timeText);
      AnalyticsTracker.logEvent$default(KickEditorDialog.this.analytics,
          "kick_editor",
          AnalyticsAction.EDIT,
          "start_time:" + timeText,
          0,
          8,
          null);
    }
  }

  /**
   * Mirrors StartTimeListener for the end time, writing endTime and the end-time box.
   */
  private final class EndTimeListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    @Override
    public void onClick(View view) {
      LocalDateTime defaultValue = new LocalDateTime();
      LocalTime timeToShow;
      if (KickEditorDialog.this.endTime != null) {
        timeToShow = KickEditorDialog.this.endTime;
      } else {
        timeToShow = new LocalTime();
      }
      new TimePickerDialog((Context) KickEditorDialog.this.activity,
          (TimePickerDialog.OnTimeSetListener) this,
          timeToShow.getHourOfDay(),
          timeToShow.getMinuteOfHour(),
          false).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      KickEditorDialog.this.endTime = new LocalTime(hourOfDay, minute);
      String timeText = KickEditorDialog.this.timeFormatter.print((ReadablePartial) KickEditorDialog.this.endTime);

      ((TextInputEditText) KickEditorDialog.this.dialogView.findViewById(ViewIds.endTime))
          .setText(timeText);
      AnalyticsTracker.logEvent$default(KickEditorDialog.this.analytics,
          "kick_editor",
          AnalyticsAction.EDIT,
          "end_time:" + timeText,
          0,
          8,
          null);
    }
  }

  /**
   * Serves as both the click handler of the start-date box and the callback of its
   * DatePickerDialog. The picker opens at the stored start date, or at today if none is set.
   */
  private final class StartDateListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @Override
    public void onClick(View view) {
      LocalDate dateToShow;
      if (KickEditorDialog.this.startDate != null) {
        dateToShow = KickEditorDialog.this.startDate;
      } else {
        dateToShow = new LocalDate();
      }
      // the picker counts months from 0
      DatePickerDialog dateTimePicker = DatePickerDialog.newInstance(this,
          dateToShow.getYear(),
          dateToShow.getMonthOfYear() - 1,
          dateToShow.getDayOfMonth());
      dateTimePicker.b(ContextCompat.getColor((Context) KickEditorDialog.this.activity, R.color.primary));
      dateTimePicker.show(KickEditorDialog.this.activity.getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
      // Adding 1 undoes the minus 1 applied when opening, so picker month 2 becomes month 3
      // (March) in the stored LocalDate.
      KickEditorDialog.this.startDate = new LocalDate(year, monthOfYear + 1, dayOfMonth);
      String dateText = KickEditorDialog.this.dateFormatter.print((ReadablePartial) KickEditorDialog.this.startDate);

      ((TextInputEditText) KickEditorDialog.this.dialogView.findViewById(ViewIds.startDate))
          .setText(dateText);
      AnalyticsTracker.logEvent$default(KickEditorDialog.this.analytics,
          "kick_editor",
          AnalyticsAction.EDIT,
          "start_date:" + dateText,
          0,
          8,
          null);
    }
  }

  /**
   * Mirrors StartDateListener for the end date, using the same month conversion and the same
   * "datePicker" fragment tag.
   */
  private final class EndDateListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @Override
    public void onClick(View view) {
      LocalDate dateToShow;
      if (KickEditorDialog.this.endDate != null) {
        dateToShow = KickEditorDialog.this.endDate;
      } else {
        dateToShow = new LocalDate();
      }
      DatePickerDialog dateTimePicker = DatePickerDialog.newInstance(this,
          dateToShow.getYear(),
          dateToShow.getMonthOfYear() - 1,
          dateToShow.getDayOfMonth());
      dateTimePicker.b(ContextCompat.getColor((Context) KickEditorDialog.this.activity, R.color.primary));
      dateTimePicker.show(KickEditorDialog.this.activity.getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
      KickEditorDialog.this.endDate = new LocalDate(year, monthOfYear + 1, dayOfMonth);
      String dateText = KickEditorDialog.this.dateFormatter.print((ReadablePartial) KickEditorDialog.this.endDate);

      ((TextInputEditText) KickEditorDialog.this.dialogView.findViewById(ViewIds.endDate))
          .setText(dateText);
      AnalyticsTracker.logEvent$default(KickEditorDialog.this.analytics,
          "kick_editor",
          AnalyticsAction.EDIT,
          "end_date:" + dateText,
          0,
          8,
          null);
    }
  }

  /**
   * Only logs the close event; nothing is saved or reset, so picked values stay in the date and
   * time fields of this instance.
   */
  private final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      AnalyticsTracker.logEvent$default(KickEditorDialog.this.analytics,
          "kick_editor",
          AnalyticsAction.CLOSE,
          null,
          0,
          12,
          null);
    }
  }

  /**
   * Clears any error shown on the wrapped TextInputLayout as soon as its field's text changes,
   * whether from a picker or from populateFields.
   */
  private final class ErrorClearingWatcher implements TextWatcher {
    private final TextInputLayout layout;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      layout.setError(null);
    }

    public ErrorClearingWatcher(TextInputLayout textView) {
      layout = textView;
    }
  }
}
