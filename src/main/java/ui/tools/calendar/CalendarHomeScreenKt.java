/*
 * Shows a scrollable calendar with a card for the selected day's note beneath it.
 * CalendarHomeScreen holds two MutableState objects: the selected LocalDate, which starts at
 * today, and a date key string. Picking a day in the calendar updates both through
 * onCalendarDateSelected, and the new date flows into NoteItem. NoteItem gets its Note from
 * loadNote and keeps it until the date changes, then shows the long date, an upper-case label, and
 * either the note text or an empty-note string. Tapping the card passes the selected day's key to
 * the caller's onNoteClick.
 */
package ui.tools.calendar;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.PaddingKt;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;
import A.SizeKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import V0.StringResources_androidKt;

import Z.MaterialTheme;
import Z.TextKt;

import a8.LocalDate;

import androidx.compose.ui.platform.InspectionModeKt;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.MutableState;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.SnapshotStateKt;
import c0.Updater;

import app.calendar.CalendarKt;

import com.midabex.pregnancy.db.model.Note;

import database.DatabaseHolder;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import k7.Unit;

import m1.Dp;
import m1.TextUnitKt;

import n0.RememberSaveableKt;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import app.resources.ResourceIds;

import app.notes.timeline.TimelineSearch;

import u.BackgroundKt;
import u.ClickableKt;
import u.ScrollKt;

import ui.theme.ThemeColors;

import app.date.units.DateExtensionsKt;
import util.DateKeyHelper;
import app.date.units.PregnancyHelper;

import y7.Function0;
import y7.Function1;

import z7.Intrinsics;

public abstract class CalendarHomeScreenKt {
    /**
     * onNoteClick receives a date key string. A set bit 0 of defaults means the caller left it
     * out, and a remembered no-op callback takes its place. In changed and dirty, the bits under
     * mask 0xe describe onNoteClick: 4 means it changed, 2 means it is unchanged, and 6 is set
     * when it was defaulted.
     */
    public static final void CalendarHomeScreen(Function1 onNoteClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(2075175491);
        int useDefaultClick = defaults & 1;
        Function1 noteClick;
        if (useDefaultClick != 0) {
            // A defaulted callback is marked 6. Then (dirty & 0xe) == 4 fails, so it never counts
            // as changed, and 6 & 3 = 2 lets the body be skipped unless bit 0 forces it.
            dirty = changed | 6;
            noteClick = onNoteClick;
        } else if ((changed & 6) == 0) {
            noteClick = onNoteClick;
            // The callback is compared with the last instance only when the caller sent no
            // information about it. The result is 4 if it differs and 2 if it is the same.
            dirty = (restartComposer.changedInstance(onNoteClick) ? 4 : 2) | changed;
        } else {
            noteClick = onNoteClick;
        }
        // The body runs unless the parameter is known to be unchanged (low bits equal 2) and bit 0
        // does not force a run. Otherwise skipToGroupEnd keeps the previous output. Example: with
        // changed = 0 and the same callback instance, dirty = 2 and 2 & 3 = 2, so the body can be
        // skipped.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (useDefaultClick != 0) {
                // The default no-op is remembered, so every recomposition sees the same instance
                // instead of a new lambda.
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) it -> ignoreNoteClick((String) it);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                noteClick = (Function1) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2075175491, dirty, -1,
                        "com.midabex.pregnancy.ui.tools.calendar.CalendarHomeScreen (CalendarHomeScreen.kt:42)");
            }
            Object[] dateInputs = new Object[0];
            // The factory lambda is remembered, so the same Function0 is handed over on every
            // pass.
            Object dateFactory = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (dateFactory == composerCompanion.getEmpty()) {
                dateFactory = (Function0) () -> createSelectedDateState();
                restartComposer.updateRememberedValue(dateFactory);
            }
            // selectedDateState holds the LocalDate used by both the calendar and the note card.
            // Its factory seeds it with today's date.
            MutableState selectedDateState = (MutableState) RememberSaveableKt.l(dateInputs, (Function0) dateFactory,
                    restartComposer, 48);
            Object[] keyInputs = new Object[0];
            Object keyFactory = restartComposer.rememberedValue();
            if (keyFactory == composerCompanion.getEmpty()) {
                keyFactory = (Function0) () -> createDateKeyState();
                restartComposer.updateRememberedValue(keyFactory);
            }
            // dateKeyState holds the key string for the selected date and is written whenever the
            // date is.
            MutableState dateKeyState = (MutableState) RememberSaveableKt.l(keyInputs, (Function0) keyFactory,
                    restartComposer, 48);
            // The column's background color comes from ThemeColors.getBackground for the current
            // theme colors.
            Modifier columnModifier = ScrollKt.g(BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                    ThemeColors.getBackground(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable)), null, 2,
                    null), ScrollKt.b(0, restartComposer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Column layout node
            restartComposer.startReusableNode();
            // On the first composition the column node is created. Later passes reuse the existing
            // node, and the updater calls below only refresh its policy, locals, key hash and
            // modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.b(restartComposer);
            Updater.f(nodeUpdater, measurePolicy, nodeFactory.f());
            Updater.f(nodeUpdater, localMap, nodeFactory.h());
            Updater.c(nodeUpdater, compositeKeyHash, nodeFactory.c());
            Updater.d(nodeUpdater, nodeFactory.a());
            Updater.f(nodeUpdater, materializedModifier, nodeFactory.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Reading the state's value during composition ties this scope to it, so a new
            // selected date recomposes the screen.
            LocalDate calendarDate = getSelectedDate(selectedDateState);
            // The selection callback captures both state objects. It is rebuilt only when either
            // state instance changes; otherwise the remembered lambda is reused.
            boolean statesChanged = restartComposer.changed(selectedDateState) | restartComposer.changed(dateKeyState);
            Object dateSelected = restartComposer.rememberedValue();
            if (statesChanged || dateSelected == composerCompanion.getEmpty()) {
                dateSelected = (Function1) it -> onCalendarDateSelected(selectedDateState, dateKeyState, (LocalDate) it);
                restartComposer.updateRememberedValue(dateSelected);
            }
            // Picking a day runs onCalendarDateSelected, which writes the new date and its key.
            // That write triggers the recomposition that carries the date to NoteItem below.
            CalendarKt.Calendar(calendarDate, (Function1) dateSelected, restartComposer, 0, 0);
            LocalDate noteDate = getSelectedDate(selectedDateState);
            // This is true only when onNoteClick was compared and found different (masked bits
            // equal 4). A defaulted callback (6) or an unchanged one (2) gives false.
            boolean clickChanged = (dirty & 0xe) == 4;
            // The note-click wrapper is rebuilt when the date state instance or the outer callback
            // changes. The local copy in callback pins the instance the lambda captures.
            boolean noteClickChanged = restartComposer.changed(selectedDateState) | clickChanged;
            Object noteItemClick = restartComposer.rememberedValue();
            if (noteClickChanged || noteItemClick == composerCompanion.getEmpty()) {
                Function1 callback = noteClick;
                noteItemClick = (Function1) it -> onNoteItemClick(callback, selectedDateState, (String) it);
                restartComposer.updateRememberedValue(noteItemClick);
            }
            // NoteItem gets the current date and the wrapper. Whatever string it reports is
            // replaced by the selected date's key in onNoteItemClick.
            NoteItem(noteDate, (Function1) noteItemClick, restartComposer, 0, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, the registered lambda calls the screen again with the same
        // callback and flags once the scope is invalidated.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function1 callback = noteClick;
            scope.updateScope((scopeComposer, force) -> recomposeCalendarHomeScreen(callback, changed, defaults,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * This is the default onNoteClick: it null-checks the key and does nothing else.
     */
    private static final Unit ignoreNoteClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Factory for the selected-date state; the initial value comes from DateExtensionsKt.today.
     */
    private static final MutableState createSelectedDateState() {
        return SnapshotStateKt.i(DateExtensionsKt.today(LocalDate.Companion), null, 2, null);
    }

    /**
     * The cast expects a LocalDate. Both writers in this class, the factory and setSelectedDate,
     * store one.
     */
    private static final LocalDate getSelectedDate(MutableState selectedDateState) {
        return (LocalDate) selectedDateState.getValue();
    }

    private static final void setSelectedDate(MutableState selectedDateState, LocalDate date) {
        selectedDateState.setValue(date);
    }

    /**
     * Factory for the date-key state. It holds a String that onCalendarDateSelected overwrites.
     */
    private static final MutableState createDateKeyState() {
        return SnapshotStateKt.i("", null, 2, null);
    }

    private static final void setDateKey(MutableState dateKeyState, String dateKey) {
        dateKeyState.setValue(dateKey);
    }

    /**
     * Stores the picked date, then stores its key from DateKeyHelper.toDateKey. Both states
     * therefore describe the same day: picking d stores d and then toDateKey(d).
     */
    private static final Unit onCalendarDateSelected(MutableState selectedDateState, MutableState dateKeyState,
            LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setSelectedDate(selectedDateState, it);
        setDateKey(dateKeyState, DateKeyHelper.INSTANCE.toDateKey(it));
        return Unit.INSTANCE;
    }

    /**
     * The string from NoteItem is only null-checked. The key sent to the outer callback is built
     * from the selected date as read at click time.
     */
    private static final Unit onNoteItemClick(Function1 onNoteClick, MutableState selectedDateState, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onNoteClick.invoke(DateKeyHelper.INSTANCE.toDateKey(getSelectedDate(selectedDateState)));
        return Unit.INSTANCE;
    }

    /**
     * ORing 1 into changed sets bit 0, which the body passes to shouldExecute as the force flag.
     * The flags go through updateChangedFlags before CalendarHomeScreen is called again.
     */
    private static final Unit recomposeCalendarHomeScreen(Function1 onNoteClick, int changed, int defaults,
            Composer composer, int force) {
        CalendarHomeScreen(onNoteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders the card for one date. It loads the Note, builds a clickable column holding a row
     * (long date plus upper-case label), then adds the note text or the empty-note string. Bits
     * under 0xe in changed track date and bits under 0x70 track onNoteClick. The 2 bit of defaults
     * marks onNoteClick as defaulted.
     */
    private static final void NoteItem(LocalDate date, Function1 onNoteClick, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(1134404186);
        int dirty;
        // The date is compared only when the caller sent no information about it: 4 if it changed,
        // 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(date) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int useDefaultClick = defaults & 2;
        Function1 noteClick;
        if (useDefaultClick != 0) {
            // A defaulted callback is marked 0x30. Then (dirty & 0x70) never equals 32, so the
            // callback is not treated as changed.
            dirty |= 0x30;
            noteClick = onNoteClick;
        } else if ((changed & 0x30) == 0) {
            noteClick = onNoteClick;
            // 32 marks onNoteClick as changed and 16 as unchanged.
            dirty |= restartComposer.changedInstance(onNoteClick) ? 32 : 16;
        } else {
            noteClick = onNoteClick;
        }
        boolean clickChanged = true;
        // The body can be skipped only when both parameters are known unchanged and bit 0 is
        // clear. Mask 0x13 keeps the date's 2 bit, the callback's 16 bit and the force bit.
        // Example: a changed date (4) with the same callback (16) gives dirty = 20, and 20 & 0x13
        // = 16, not 18, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (useDefaultClick != 0) {
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) it -> ignoreNoteItemClick((String) it);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                noteClick = (Function1) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1134404186, dirty, -1,
                        "com.midabex.pregnancy.ui.tools.calendar.NoteItem (CalendarHomeScreen.kt:61)");
            }
            // In inspection mode, loadNote does not touch the database. The same flag also goes to
            // the label formatter.
            boolean inspectionMode = (Boolean) restartComposer.consume(InspectionModeKt.getLocalInspectionMode());
            // The Note is loaded on the first composition and again only when the date changes.
            // Otherwise the cached instance is reused, so there is one lookup per date.
            boolean dateChanged = restartComposer.changed(date);
            Object cachedNote = restartComposer.rememberedValue();
            if (dateChanged || cachedNote == Composer.Companion.getEmpty()) {
                cachedNote = loadNote(date, inspectionMode);
                restartComposer.updateRememberedValue(cachedNote);
            }
            Note note = (Note) cachedNote;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 16 value is passed to both padding calls, one before and one after the
            // click handling.
            float padding = 16;
            Modifier itemModifier = SizeKt.h(PaddingKt.r(modifierCompanion, 0.0F, Dp.f(padding), 0.0F, 0.0F, 13, null),
                    0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier backgroundModifier = BackgroundKt.d(itemModifier, theme.a(restartComposer, themeStable).S(), null, 2,
                    null);
            // This is true only when onNoteClick was compared and differed (masked bits equal 32).
            // Values of 16 or 0x30 give false.
            boolean clickCallbackChanged = (dirty & 0x70) != 32 ? false : clickChanged;
            // The click action captures the Note, so it is rebuilt when the Note instance or the
            // callback changes. Loading a Note for a new date therefore also refreshes the action.
            boolean clickActionChanged = restartComposer.changedInstance(note) | clickCallbackChanged;
            Object clickAction = restartComposer.rememberedValue();
            if (clickActionChanged || clickAction == Composer.Companion.getEmpty()) {
                Function1 callback = noteClick;
                clickAction = (Function0) () -> openNote(callback, note);
                restartComposer.updateRememberedValue(clickAction);
            }
            Modifier cardModifier = PaddingKt.n(ClickableKt.p(backgroundModifier, false, null, null, null,
                    (Function0) clickAction, 15, null), Dp.f(padding));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.f(restartComposer, cardModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Column layout node
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.b(restartComposer);
            Updater.f(columnUpdater, columnPolicy, nodeFactory.f());
            Updater.f(columnUpdater, columnLocalMap, nodeFactory.h());
            Updater.c(columnUpdater, columnKeyHash, nodeFactory.c());
            Updater.d(columnUpdater, nodeFactory.a());
            Updater.f(columnUpdater, columnModifier, nodeFactory.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowPadding = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.f(12), 7, null);
            MeasurePolicy rowPolicy = RowKt.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.f(restartComposer, rowPadding);
            Function0 rowConstructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Row layout node with the date and its label
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.b(restartComposer);
            Updater.f(rowUpdater, rowPolicy, nodeFactory.f());
            Updater.f(rowUpdater, rowLocalMap, nodeFactory.h());
            Updater.c(rowUpdater, rowKeyHash, nodeFactory.c());
            Updater.d(rowUpdater, nodeFactory.a());
            Updater.f(rowUpdater, rowModifier, nodeFactory.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The main date text comes from PregnancyHelper.formatLongMonthDay.
            String dateText = PregnancyHelper.INSTANCE.formatLongMonthDay(date);
            Modifier dateModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight dateWeight = fontWeights.b();
            long dateSize = TextUnitKt.g(16);
            Note shownNote = note;
            TextKt.l(dateText, dateModifier, 0L, null, dateSize, null, dateWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, restartComposer, 1597440, 0, 262060);
            // The label is formatted through TimelineSearch.dateFormatter with the inspection
            // flag. It is then upper-cased with Locale.ROOT so the result does not depend on the
            // device locale.
            String dateLabel = TimelineSearch.dateFormatter.format((a8.l_2) (Object) date, inspectionMode).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(dateLabel, "toUpperCase(...)");
            FontWeight labelWeight = fontWeights.b();
            TextKt.l(dateLabel, null, ThemeColors.getSecondaryTextColor(theme.a(restartComposer, themeStable)), null,
                    TextUnitKt.g(14), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 1597440, 0, 262058);
            // This closes the row. The note text that follows goes into the outer column.
            restartComposer.endNode();
            // Non-empty text shows the note; an empty string shows the empty_note resource. Each
            // branch has its own replace group, so their slots stay apart when a note switches
            // between empty and filled.
            if (shownNote.getText().length() > 0) {
                restartComposer.startReplaceGroup(-1045079187);
                String text = shownNote.getText();
                long textSize = TextUnitKt.g(16);
                TextKt.l(text, null, ThemeColors.getTextColor(theme.a(restartComposer, themeStable)), null, textSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0,
                        262122);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1044979956);
                String emptyText = StringResources_androidKt.stringResource(ResourceIds.empty_note, restartComposer, 0);
                long textSize = TextUnitKt.g(16);
                TextKt.l(emptyText, null, ThemeColors.getTextColor(theme.a(restartComposer, themeStable)), null,
                        textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                        24576, 0, 262122);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-registers NoteItem with the same date and with the callback that was actually used,
        // which may be the remembered no-op.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function1 callback = noteClick;
            scope.updateScope((scopeComposer, force) -> recomposeNoteItem(date, callback, changed, defaults,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * This is the default for NoteItem's callback: it null-checks the key and does nothing else.
     */
    private static final Unit ignoreNoteItemClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Sends the key of the Note's own date. In CalendarHomeScreen, the wrapper that receives it
     * substitutes the selected date's key.
     */
    private static final Unit openNote(Function1 onNoteClick, Note note) {
        onNoteClick.invoke(DateKeyHelper.INSTANCE.toDateKey(note.getDate()));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs NoteItem with bit 0 of changed set, so shouldExecute is forced.
     */
    private static final Unit recomposeNoteItem(LocalDate date, Function1 onNoteClick, int changed, int defaults,
            Composer composer, int force) {
        NoteItem(date, onNoteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Note object in every path. In inspection mode it is a fresh Note and the database
     * is not touched. Otherwise it is the DAO result for the date, or a fresh Note when findByDate
     * returns null.
     */
    public static final Note loadNote(LocalDate date, boolean inspectionMode) {
        Intrinsics.checkNotNullParameter(date, "date");
        if (inspectionMode) {
            return new Note();
        }
        Note note = DatabaseHolder.INSTANCE.noteDao().findByDate((datetime.DateTypeAdapter) (Object) date);
        if (note == null) {
            return new Note();
        }
        return note;
    }
}
