/*
 * Builds a one-item dialog for a calendar day. It is titled with the date, and the item reads as
 * add note or edit note depending on the model's state for that day. Tapping the item opens
 * NotesFragment for the date and closes the menu. The constructor inflates and binds the item
 * before building the AlertDialog, and show must be called to display it and log the open; the
 * Close button logs a close under the same menu tag.
 */
package com.midabex.pregnancy.ui.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.calendar.notes.NotesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class CalendarMenuDialog {
    /**
     * Title format: two-digit day, short month name, four-digit year.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("dd MMM yyyy");
    public static final Companion companion = new Companion(null);
    /**
     * Event name shared by the open and close analytics events.
     */
    private static String menuTag = "calendar_menu";
    private final LocalDate date;
    /**
     * Built once in the constructor; show and saveAndDismiss both act on this one instance.
     */
    private final AlertDialog dialog;
    private final FragmentActivity hostActivity;
    private View itemView;
    private final CalendarDayStates model;
    private final AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();

    public static final class Companion {
        private Companion() {
        }

        /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public CalendarMenuDialog(@NotNull FragmentActivity activity, @NotNull CalendarDayStates model, @NotNull LocalDate date) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.hostActivity = activity;
        this.model = model;
        this.date = date;
        // Inflated with no parent because the dialog, not a view group, hosts the view.
        View inflate = LayoutInflater.from(this.hostActivity).inflate(R.layout.calendar_menu_item, null, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti…r_menu_item, null, false)");
        this.itemView = inflate;
        // Binding runs before dialog is assigned; this works because the item's click handler
        // reads dialog only when clicked, after construction has finished.
        bindView();
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.hostActivity);
        // Only the Close button logs a close; leaving through the note item dismisses without that
        // event.
        AlertDialog alertDialog = builder.setTitle((CharSequence) DATE_FORMAT.print((ReadablePartial) this.date)).setView(this.itemView).setNegativeButton((CharSequence) this.hostActivity.getString(R.string.app_close), new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int which) {
                trackClose();
            }
        }).create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "AlertDialog.Builder(acti…                .create()");
        this.dialog = alertDialog;
    }

    private final View bindView() {
        String hasNoteText;
        // Looks the day up by its LocalDate key; a missing entry is treated like a day with no
        // note.
        CalendarDayStates.DayState state = (CalendarDayStates.DayState) this.model.getDayStates().get(this.date);
        if (state == null || !state.hasNote()) {
            hasNoteText = this.hostActivity.getString(R.string.calendar_menu_note_add);
        } else {
            hasNoteText = this.hostActivity.getString(R.string.calendar_menu_note_edit);
        }
        TextView textView = (TextView) this.itemView.findViewById(ResourceIds.ViewIds.noteTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteTextView");
        textView.setText(hasNoteText);
        // The whole item row is clickable, not only the text.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                saveAndDismiss();
            }
        });
        return this.itemView;
    }

    /**
     * Opens the note editor for this date through the host activity, then dismisses the menu.
     */
    private final void saveAndDismiss() {
        NotesFragment.Companion.newInstance(this.date).show(this.hostActivity);
        this.dialog.dismiss();
    }

    private final void trackClose() {
        AnalyticsTracker.logEvent$default(this.tracker, menuTag, AnalyticsAction.CLOSE, null, 0, 12, null);
    }

    /**
     * Shows the dialog first, then logs an open event whose label is the date in Joda's ISO form,
     * year-month-day.
     */
    public final void show() {
        this.dialog.show();
        AnalyticsTracker analyticsTracker = this.tracker;
        String str = menuTag;
        AnalyticsAction analyticsAction = AnalyticsAction.OPEN;
        String localDate = this.date.toString();
        Intrinsics.checkExpressionValueIsNotNull(localDate, "date.toString()");
        AnalyticsTracker.logEvent$default(analyticsTracker, str, analyticsAction, localDate, 0, 8, null);
    }
}
