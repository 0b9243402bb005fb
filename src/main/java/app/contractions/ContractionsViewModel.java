/*
 * Keeps the state of the contraction sessions screen. Contractions are read once from the DAO,
 * sorted, and held in memory. buildState groups them by session id into cards with a date header
 * and formatted rows, and wraps the cards with the selected card index in a UiState. Selecting a
 * card or deleting a session edits the selection or the in-memory list, pushes a fresh buildState
 * result through setUiState, and then reports the action to AnalyticsTracker.
 */
package app.contractions;

import a8.o_2;

import app.ActivityContextHolder;
import app.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.date.units.PregnancyHelper;

import database.DatabaseHolder;

import app.pregnancy.db.ContractionDao;

import c0.H0_2;
import c0.e2_2;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.collections.u_2;

public final class ContractionsViewModel {
    /**
     * Declared before contractions because field initializers run in textual order and
     * loadContractions reads repository. Swapping the two would leave repository null at that
     * call.
     */
    private final ContractionDao repository = DatabaseHolder.INSTANCE.contractionDao();
    private List<Contraction> contractions = loadContractions();

    private final H0_2 uiState;

    /**
     * Null means no card is open. The field is set to 0 before the constructor body runs
     * buildState, so the first card starts open.
     */
    private Integer selectedIndex = 0;

    public ContractionsViewModel() {
        // Built in the constructor, after all field initializers, so buildState sees the loaded
        // contractions and the initial selection.
        uiState = e2_2.i(buildState(), null, 2, null);
    }

    public final UiState getUiState() {
        return (UiState) uiState.getValue();
    }

    public final void setUiState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "<set-?>");
        this.uiState.setValue(uiState);
    }

    /** Toggles the selected session card and rebuilds the state. */
    public final void selectSession(int position) {
        // Selecting the open card again sets null and closes it; any other position opens that
        // card. With card 2 open, tapping 2 gives null and tapping 3 gives 3, and the analytics
        // label then reads index:null or index:3.
        this.selectedIndex = (selectedIndex == null || selectedIndex != position) ? position : null;
        setUiState(buildState());
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "contractions_sessions", UserAction.OPEN, "index:" + selectedIndex, null, 8, null);
    }

    public final void deleteSession(int sessionId) {
        // The selection is adjusted against the groups of the current state before the list
        // changes, since the rebuilt groups no longer contain the session. selectedIndex must be a
        // valid position in those groups, because get is called with it.
        if (selectedIndex != null) {
            List<ContractionGroup> groups = getUiState().getGroups();
            if (groups.get(selectedIndex.intValue()).getSessionId() == sessionId) {
                // Deleting the open card moves the selection to the first card.
                selectedIndex = 0;
            } else {
                // Deleting a card above the open one shifts the selection up with its card.
                for (int i = 0; i < selectedIndex.intValue(); i++) {
                    if (groups.get(i).getSessionId() == sessionId) {
                        // With card 3 open, deleting the session of card 1 leaves card 2 open.
                        // Deleting a card after the open one keeps the index unchanged.
                        selectedIndex = selectedIndex.intValue() - 1;
                        break;
                    }
                }
            }
        }
        // The in-memory list is passed to u_2.G with a predicate matching sessionId, and the DAO
        // deletes the same session, before the state is rebuilt from the list.
        u_2.G(contractions, contraction -> isInSession(sessionId, (Contraction) contraction));
        repository.deleteBySessionId(sessionId);
        setUiState(buildState());
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "contractions_sessions", UserAction.REMOVE, "session_id:" + sessionId, null, 8, null);
    }

    private static final boolean isInSession(int sessionId, Contraction contraction) {
        Intrinsics.checkNotNullParameter(contraction, "it");
        return contraction.getSessionId() == sessionId;
    }

    private final UiState buildState() {
        // Group the contractions by session, keeping their order.
        Map<Integer, List<Contraction>> bySession = new LinkedHashMap<>();
        // Each session's list keeps its contractions in the order of the sorted list, which the
        // headers and rows below rely on.
        for (Contraction contraction : contractions) {
            Integer sessionId = contraction.getSessionId();
            List<Contraction> sessionContractions = bySession.get(sessionId);
            if (sessionContractions == null) {
                sessionContractions = new ArrayList<>();
                bySession.put(sessionId, sessionContractions);
            }
            sessionContractions.add(contraction);
        }
        List<ContractionGroup> groups = new ArrayList<>();
        // Session entries are ordered by SessionStartComparator. It compares the start of the
        // element u_2.o0 takes from each list, with the arguments swapped so that a later start
        // compares as smaller.
        for (Map.Entry entry : (List<Map.Entry>) u_2.F0(bySession.entrySet(), new SessionStartComparator())) {
            List<Contraction> list = (List<Contraction>) entry.getValue();
            o_2 fromDate = (o_2) ((Contraction) u_2.o0(list)).getFromDate();
            PregnancyHelper helper = PregnancyHelper.INSTANCE;
            // Card headers use that contraction's start: the date through the MMMMd skeleton, and
            // the time through formatTodayAt with the activity context.
            String headerDate = helper.formatDateWithSkeleton(fromDate.b(), "MMMMd");
            String headerTime = helper.formatTodayAt(ActivityContextHolder.Companion.getActivityContext(), fromDate.k());
            List<ContractionTableRow> rows = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Each row is built with the contraction listed just before it. The first row gets
                // null, so its rest column is empty.
                rows.add(buildRow(list.get(i), i > 0 ? list.get(i - 1) : null));
            }
            groups.add(new ContractionGroup(headerDate, headerTime, ((Number) entry.getKey()).intValue(), u_2.N0(rows)));
        }
        return new UiState(selectedIndex, u_2.N0(groups));
    }

    /** The rest is the time between this contraction's end and the start of the one listed before it. */
    private final ContractionTableRow buildRow(Contraction contraction, Contraction previous) {
        o_2 fromDateTime = (o_2) contraction.getFromDate();
        o_2 toDateTime = (o_2) contraction.getToDate();
        ContractionFormatter formatter = ContractionFormatter.INSTANCE;
        // A contraction without an end date gets empty contraction and rest text. A row with an
        // end date but no previous entry gets only an empty rest. The start time always goes
        // through formatTime.
        ContractionTableRow row = new ContractionTableRow(
            formatter.formatTime(ActivityContextHolder.Companion.getActivityContext(), fromDateTime),
            toDateTime == null ? "" : formatter.formatDuration(fromDateTime, toDateTime),
            previous != null && toDateTime != null ? formatter.formatDuration(toDateTime, (o_2) previous.getFromDate()) : "");
        return row;
    }

    public static final class UiState {
        public static final int MAX_GROUPS = 8;

        private final Integer selectedIndex;

        private final List<ContractionGroup> groups;

        public UiState(Integer selectedIndex, List<ContractionGroup> groups) {
            Intrinsics.checkNotNullParameter(groups, "groups");
            this.selectedIndex = selectedIndex;
            this.groups = groups;
        }

        public final List<ContractionGroup> getGroups() {
            return groups;
        }

        public final Integer getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Value equality on selection and groups; the group lists compare through the equals
         * methods of ContractionGroup and ContractionTableRow below.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState uiState)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectedIndex, uiState.selectedIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(groups, uiState.groups)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer num = selectedIndex;
            // A null selection contributes 0; with selection 2 the hash is groups.hashCode() + 62.
            return groups.hashCode() + (num == null ? 0 : num.hashCode()) * 31;
        }

        public String toString() {
            return "UiState(selectedIndex=" + selectedIndex + ", groups=" + groups + ")";
        }
    }

    public static final class ContractionGroup {

        private final String headerDate;

        private final String headerTime;
        private final int sessionId;

        private final List<ContractionTableRow> rows;

        public ContractionGroup(String headerDate, String headerTime, int sessionId, List<ContractionTableRow> rows) {
            Intrinsics.checkNotNullParameter(headerDate, "headerDate");
            Intrinsics.checkNotNullParameter(headerTime, "headerTime");
            Intrinsics.checkNotNullParameter(rows, "rows");
            this.headerDate = headerDate;
            this.headerTime = headerTime;
            this.sessionId = sessionId;
            this.rows = rows;
        }

        public final String getHeaderDate() {
            return headerDate;
        }

        public final String getHeaderTime() {
            return headerTime;
        }

        public final List<ContractionTableRow> getRows() {
            return rows;
        }

        public final int getSessionId() {
            return sessionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContractionGroup group) || !Intrinsics.areEqual(headerDate, group.headerDate) || !Intrinsics.areEqual(headerTime, group.headerTime)) {
                return false;
            }
            if (sessionId != group.sessionId) {
                return false;
            }
            return Intrinsics.areEqual(rows, group.rows);
        }

        public int hashCode() {
            // Folds headerDate, headerTime, sessionId and rows in that order with factor 31,
            // covering the same fields that equals compares.
            return rows.hashCode() + (Integer.hashCode(sessionId) + ((headerTime.hashCode() + (headerDate.hashCode() * 31)) * 31)) * 31;
        }

        public String toString() {
            return "ContractionGroup(headerDate=" + headerDate + ", headerTime=" + headerTime + ", sessionId=" + sessionId + ", rows=" + rows + ")";
        }
    }

    public static final class ContractionTableRow {

        private final String time;

        private final String contraction;

        private final String rest;

        public ContractionTableRow(String time, String contraction, String rest) {
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(contraction, "contraction");
            Intrinsics.checkNotNullParameter(rest, "rest");
            this.time = time;
            this.contraction = contraction;
            this.rest = rest;
        }

        public final String getContraction() {
            return contraction;
        }

        public final String getRest() {
            return rest;
        }

        public final String getTime() {
            return time;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContractionTableRow contractionTableRow) || !Intrinsics.areEqual(time, contractionTableRow.time) || !Intrinsics.areEqual(contraction, contractionTableRow.contraction)) {
                return false;
            }
            return Intrinsics.areEqual(rest, contractionTableRow.rest);
        }

        public int hashCode() {
            // Folds time, contraction and rest in that order with factor 31, covering the same
            // fields that equals compares.
            return rest.hashCode() + ((contraction.hashCode() + (time.hashCode() * 31)) * 31);
        }

        public String toString() {
            return "ContractionTableRow(time=" + time + ", contraction=" + contraction + ", rest=" + rest + ")";
        }
    }

    private final List<Contraction> loadContractions() {
        // The DAO result is sorted with sortContractions and then passed to u_2.G with the
        // current-session predicate. No other code in this class sorts the list again.
        List<Contraction> list = ContractionFormatter.INSTANCE.sortContractions(repository.findAll());
        u_2.G(list, contraction -> isCurrentSession((Contraction) contraction));
        return list;
    }

    private static final boolean isCurrentSession(Contraction contraction) {
        Intrinsics.checkNotNullParameter(contraction, "it");
        // The current session id is read from UserPreferences on every call, which means once per
        // contraction.
        return contraction.getSessionId() == UserPreferences.Companion.getInstance().getCurrentContractionsSessionId();
    }
}
