/*
 * Full-screen editor for the note of a single date. The date travels as a formatted string
 * argument: NotesFragmentFactory.newInstance writes it and onCreate parses it back, throwing if it
 * is missing. onViewCreated wires the back, done, remove and date controls, prepares a date picker
 * set to the note date, and loads the note into the text field. saveNote compares the stored note
 * with the field text to choose insert, update or delete. The done button and a date change call
 * saveNote; the back button closes without it. Each saveNote call, and each confirmed delete,
 * dispatches the note-updated event.
 */
package com.midabex.pregnancy.ui.calendar.notes;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.NoteDao;
import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.Note;
import com.midabex.pregnancy.format.LocalDateFormatter;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventNames;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class NotesFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Display format for the date label. The argument string uses LocalDateFormatter instead.
     */
    private static final DateTimeFormatter DATE_FORMAT;
    private static String DATE_ARG;
    private static String ANALYTICS_KEY;
    private static String TAG;
    public static final NotesFragmentFactory FACTORY = new NotesFragmentFactory(null);

    /**
     * View lookups keyed by id, created on first use by findViewCached and cleared in
     * onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Set in onCreate from the arguments and replaced in onDateSet. Each read throws if it is
     * still null.
     */
    private LocalDate notesDate;
    /**
     * Created in onViewCreated, so showDatePicker throws if it runs before the view exists.
     */
    private DatePickerDialog dateDialog;

    private AnalyticsTracker analytics = AnalyticsTracker.Companion.getInstance();
    private NoteDao noteDao = DatabaseManager.Companion.getDefault().getNoteDao();
    /**
     * Note for notesDate, set by showNote. A note not yet stored has a null id and empty text,
     * which is how saveNote tells an insert from an update.
     */
    private Note note;

    private boolean editable = true;

    public static final AnalyticsTracker getAnalytics(NotesFragment fragment) {
        return fragment.analytics;
    }

    public static final String getAnalyticsKey() { return ANALYTICS_KEY; }

    /**
     * Logs the action with the date and the text length, counting null text as 0. A 12-character
     * text gives a details string ending in "textSize '12'".
     */
    private final void logNoteAction(AnalyticsAction action, String text) {
        int textSize = text != null ? text.length() : 0;
        AnalyticsTracker tracker = this.analytics;
        String key = ANALYTICS_KEY;
        String details = "date '" + this.notesDate + "', textSize '" +
                textSize + '\'';
        AnalyticsTracker.logEvent(tracker, key, action, details, 0, 8, (DefaultConstructorMarker) null);
    }

    /**
     * Loads the stored note for notesDate, or a blank unsaved one, puts its text in the editor and
     * prints the date as day/month/year in the label. It needs the inflated view, because
     * findViewCached returns null without it.
     */
    private final void showNote() {
        this.note = this.loadOrCreateNote();
        ((LineEditText) this.findViewCached(ResourceIds.id.notesText)).setText((CharSequence) this.note.getText());
        TextView dateText = (TextView) this.findViewCached(ResourceIds.id.dateText);
        Intrinsics.checkExpressionValueIsNotNull(dateText, "dateText");
        DateTimeFormatter formatter = DATE_FORMAT;
        LocalDate date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        dateText.setText((CharSequence) formatter.print((ReadablePartial) date));
    }

    /**
     * Returns the stored note for notesDate. If there is none, it builds a new note for that date
     * with empty text and no id, and does not save it here.
     */
    private final Note loadOrCreateNote() {
        NoteDao dao = this.noteDao;
        LocalDate date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        Note note = dao.findByDate(date);
        if (note == null) {
            note = new Note();
            date = this.notesDate;
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notesDate");
            }

            note.setDate(date);
            note.setText("");
        }

        return note;
    }

    /**
     * Shows the picker only when it is not already added, so repeated taps do not show it twice.
     * It uses the activity's framework fragment manager, or null when the fragment is detached.
     */
    private final void showDatePicker() {
        DatePickerDialog dialog = this.dateDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateSelectorDialog");
        }

        if (!dialog.isAdded()) {
            dialog = this.dateDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateSelectorDialog");
            }

            FragmentActivity activity = this.getActivity();
            dialog.show(activity != null ? activity.getFragmentManager() : null, "datePicker");
        }
    }

    /**
     * Logs the close and saves before removing the fragment, so the typed text reaches storage. It
     * also hides the keyboard.
     */
    private final void closeEditor() {
        AnalyticsTracker.logEvent(this.analytics, ANALYTICS_KEY, AnalyticsAction.CLOSE, (String) null, 0, 12, (DefaultConstructorMarker) null);
        this.saveNote();
        PregnancyHelper.Companion.hideKeyboard((LineEditText) this.findViewCached(ResourceIds.id.notesText), this.getContext());
        FragmentExtKt.removeFragment((Fragment) this);
    }

    /**
     * Does nothing when there is no context. Only OK deletes the current note; it then logs the
     * removal, dispatches the note-updated event, hides the keyboard and closes the editor. Cancel
     * just dismisses the dialog.
     */
    private final void confirmDelete() {
        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        new AlertDialog.Builder(context).setTitle((CharSequence) this.getString(R.string.app_delete)).setMessage((CharSequence) this.getString(R.string.notes_delete)).setPositiveButton((CharSequence) this.getString(R.string.app_ok), (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                NotesFragment.this.noteDao.delete2((BaseEntity) note);
                AnalyticsTracker tracker = NotesFragment.getAnalytics(NotesFragment.this);
                String key = NotesFragment.getAnalyticsKey();
                AnalyticsTracker.logEvent(tracker, key, AnalyticsAction.REMOVE, (String) null, 0, 12, (DefaultConstructorMarker) null);
                EventBus.INSTANCE.dispatch(EventNames.INSTANCE.getNoteUpdatedEvent());
                PregnancyHelper.Companion.hideKeyboard((LineEditText) NotesFragment.this.findViewCached(ResourceIds.id.notesText), context);
                FragmentExtKt.removeFragment((Fragment) NotesFragment.this);
            }
        })).setNegativeButton((CharSequence) this.getString(R.string.app_cancel), (DialogInterface.OnClickListener) null).create().show();
    }

    /**
     * A stored note whose text is now empty is deleted. An unstored note with text is inserted,
     * and a stored note with changed text is updated. Every other case writes nothing. For
     * example, an unstored note left empty, or a stored note left unchanged, changes no row and
     * shows no toast.
     */
    private final void saveNote() {
        String oldText = this.note.getText();
        LineEditText notesText = (LineEditText) this.findViewCached(ResourceIds.id.notesText);
        Intrinsics.checkExpressionValueIsNotNull(notesText, "notesText");
        String newText = notesText.getText().toString();
        if (this.note.getId() != null && newText.length() == 0) {
            this.noteDao.delete2((BaseEntity) this.note);
            this.logNoteAction(AnalyticsAction.REMOVE, "");
        } else if (this.note.getId() == null && newText.length() != 0) {
            this.note.setText(newText);
            this.noteDao.save((BaseEntity) this.note);
            this.logNoteAction(AnalyticsAction.ADD, newText);
            Toast.makeText(getContext(), R.string.app_saved, Toast.LENGTH_SHORT).show();
        } else if (this.note.getId() != null && !Intrinsics.areEqual(oldText, newText)) {
            this.note.setText(newText);
            this.noteDao.save((BaseEntity) this.note);
            this.logNoteAction(AnalyticsAction.EDIT, newText);
            Toast.makeText(getContext(), R.string.app_saved, Toast.LENGTH_SHORT).show();
        }

        // Dispatched even when nothing was written, so listeners are notified after every saveNote
        // call.
        EventBus.INSTANCE.dispatch(EventNames.INSTANCE.getNoteUpdatedEvent());
    }

    public static final String getDateKey() {
        return NotesFragment.DATE_ARG;
    }

    /**
     * Static entry points that the click listeners below use to reach this fragment's private
     * members.
     */
    public static final void onDoneClick(NotesFragment fragment) {
        fragment.closeEditor();
    }

    public static final void onRemoveClick(NotesFragment fragment) {
        fragment.confirmDelete();
    }

    public static final boolean isEditable(NotesFragment fragment) {
        return fragment.editable;
    }

    public static final void openDatePicker(NotesFragment fragment) {
        fragment.showDatePicker();
    }

    public static final NoteDao getNoteDao(NotesFragment fragment) {
        return fragment.noteDao;
    }

    public static final Note getNote(NotesFragment fragment) {
        return fragment.note;
    }

    /**
     * Logs the screen view and an open event each time the view is created. It then inflates the
     * layout without attaching it, since the container attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        this.analytics.logScreen(AnalyticsScreen.NOTES_EDITOR);
        AnalyticsTracker.logEvent(this.analytics, ANALYTICS_KEY, AnalyticsAction.OPEN, (String) null, 0, 12, (DefaultConstructorMarker) null);
        return inflater.inflate(R.layout.notes_fragment, container, false);
    }

    /**
     * Reads the date written by NotesFragmentFactory. A missing bundle or key throws
     * IllegalArgumentException, so the fragment has to be built through FACTORY.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String dateText = arguments.getString(DATE_ARG);
            if (dateText != null) {
                this.notesDate = LocalDateFormatter.INSTANCE.parse(dateText);
                return;
            }
        }

        throw new IllegalArgumentException("No date provided for notes editor");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) this.findViewCached(ResourceIds.id.backButton)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                // Logs under its own "back" key, hides the keyboard and removes the fragment
                // without calling saveNote, so edits not yet saved are not stored.
                AnalyticsTracker.logEvent(NotesFragment.getAnalytics(NotesFragment.this), "back",
                        AnalyticsAction.CLICK, (String) null, 0, 12, (DefaultConstructorMarker) null);
                PregnancyHelper.Companion.hideKeyboard((LineEditText) NotesFragment.this.findViewCached(ResourceIds.id.notesText), NotesFragment.this.getContext());
                FragmentExtKt.removeFragment((Fragment) NotesFragment.this);
            }
        }));
        ((LinearLayout) this.findViewCached(ResourceIds.id.doneButton)).setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                NotesFragment.onDoneClick(NotesFragment.this);
            }
        });
        ((LinearLayout) this.findViewCached(ResourceIds.id.removeButton)).setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                NotesFragment.onRemoveClick(NotesFragment.this);
            }
        });
        ((TextView) this.findViewCached(ResourceIds.id.dateText)).setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                // The date label opens the picker only while isEditable returns true.
                if (NotesFragment.isEditable(NotesFragment.this)) {
                    openDatePicker(NotesFragment.this);
                }
            }
        });
        DatePickerDialog.OnDateSetListener listener = (DatePickerDialog.OnDateSetListener) this;
        LocalDate date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        int year = date.getYear();
        date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        // The picker counts months from 0, so one is subtracted here; onDateSet adds it back.
        int month = date.getMonthOfYear() - 1;
        date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        // The picker starts on notesDate and reports the chosen date back to this fragment's
        // onDateSet.
        DatePickerDialog dialog = DatePickerDialog.newInstance(listener, year, month, date.getDayOfMonth());
        Intrinsics.checkExpressionValueIsNotNull(dialog, "DatePickerDialog.newInst\u2026 1, notesDate.dayOfMonth)");
        this.dateDialog = dialog;
        dialog = this.dateDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateSelectorDialog");
        }

        dialog.b(ContextCompat.getColor(view.getContext(), R.color.primary));
        // Loaded last, after the listeners and the picker are set up, because it needs the
        // inflated view.
        this.showNote();
    }

    /**
     * The transaction is recorded on the activity's back stack under TAG.
     */
    public final void show(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.b(R.id.full_screen_container, (Fragment) this, TAG);
        transaction.addToBackStack(TAG);
        transaction.c();
    }

    /**
     * Saves the note of the old date before switching, then loads the note of the picked date.
     * Month 0 from the picker becomes month 1 for LocalDate.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int dayOfMonth) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        this.saveNote();
        this.notesDate = new LocalDate(year, month + 1, dayOfMonth);
        this.showNote();
        AnalyticsTracker tracker = this.analytics;
        String key = ANALYTICS_KEY;
        AnalyticsAction action = AnalyticsAction.EDIT;
        StringBuilder details = (new StringBuilder()).append("Date: ");
        LocalDate date = this.notesDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesDate");
        }

        AnalyticsTracker.logEvent(tracker, key, action, details.append(date).toString(), 0, 8, (DefaultConstructorMarker) null);
    }

    public void clearViewCache() {
        if (this.viewCache != null) this.viewCache.clear();
    }

    /**
     * Looks the id up in the fragment's root view and caches the result. It returns null, without
     * caching, when there is no root view yet. A cached null counts as a miss, so that id is
     * looked up again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        View innerView = (View) this.viewCache.get(viewId);
        if (innerView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            innerView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, innerView);
        }

        return innerView;
    }

    /**
     * Clears the cache so views from a destroyed layout are not returned after the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Builds editors for a date. The date is stored under DATE_ARG as a LocalDateFormatter string,
     * so onCreate can read it back whenever the fragment is created.
     */
    public static final class NotesFragmentFactory {

        public final NotesFragment newInstance(LocalDate date) {
            Intrinsics.checkParameterIsNotNull(date, "date");

            Bundle fragmentArguments = new Bundle();
            String textDate = LocalDateFormatter.INSTANCE.format(date);
            fragmentArguments.putString(NotesFragment.DATE_ARG, textDate);

            NotesFragment notesFragment = new NotesFragment();
            notesFragment.setArguments(fragmentArguments);
            return notesFragment;
        }

        private NotesFragmentFactory() {
        }

        /**
         * Public constructor used to build FACTORY. The marker argument is ignored.
         */
        public NotesFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        DATE_FORMAT = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Argument key written by the factory and read in onCreate; both sides depend on it being
        // the same.
        DATE_ARG = "notes_date";
        ANALYTICS_KEY = "notes";
        TAG = "NotesFragment";
    }
}
