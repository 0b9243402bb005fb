/*
 * Backs an expandable list of contraction history in which each group is a timing session and each
 * child is one contraction of it. Session ids and start times are read from the contraction DAO
 * once, at construction, into a list. The contractions of a session are fetched lazily on first
 * access and kept in a per-session cache, which getChild, getChildrenCount and the removal methods
 * all share. Removals go through the confirm methods, which refuse the first group while the
 * settings report a current session; otherwise they delete from the database and the in-memory
 * lists together, then call notifyDataSetChanged.
 */
package com.midabex.pregnancy.ui.tools.contractions

import android.app.Activity
import android.util.Pair
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.db.dao.ContractionDao
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import org.joda.time.LocalDateTime
import org.joda.time.Period

class ContractionHistoryAdapter constructor(private val activity: Activity) : BaseExpandableListAdapter() {
    private val eventTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
    private val preferences: AppSettings = AppSettings.getInstance()
    private val contractionDao: ContractionDao = DatabaseManager.getInstance().contractionDao
    private val layoutInflater: LayoutInflater = activity.layoutInflater

    /**
     * Each Pair holds a session id and that session's start time. Group positions index this list,
     * so removing an entry shifts every later group up by one.
     */
    private val sessions: MutableList<Pair<Int, LocalDateTime>> = contractionDao.sessionStartTimes.toMutableList()
    /**
     * Keyed by session id rather than by group position, so entries stay valid after other
     * sessions are removed; removeSession drops only the entry for its own session.
     */
    private val contractionCache = SparseArray<MutableList<Contraction>>()


    /**
     * Logs a failure event under the contractions key before showing the unable-to-delete message
     * with a single OK button.
     */
    private fun showDeleteError() {
        eventTracker.logEvent(ContractionTimeHelper.INSTANCE.contractionsKey, AnalyticsAction.FAILURE, "remove_failed")
        androidx.appcompat.app.b_2.a_2(activity)
                .a(R.string.tools_contraction_unable_delete)
                .a(activity.getString(R.string.app_ok), null)
                .b()
                .show()
    }


    /**
     * Queries the DAO with a null limit only when the session has no cached list, then returns the
     * cached list itself, so callers that change it also change what the adapter shows. A cached
     * empty list is not null, so it is not queried again.
     */
    private fun loadContractions(sessionId: Int): MutableList<Contraction> {
        if (contractionCache.get(sessionId) == null) {
            val contractions = contractionDao.findBySessionWithLimit(sessionId, null).toMutableList()
            contractionCache.put(sessionId, contractions)
        }
        return contractionCache.get(sessionId)
    }


    /**
     * Reads the contraction through getChild, which also fills the cache, so the later cache
     * lookups by session id find a list.
     */
    private fun removeContraction(groupPosition: Int, childPosition: Int) {
        val contraction = getChild(groupPosition, childPosition) as Contraction
        val sessionId = contraction.sessionId

        // Equal times mean the removed contraction is the one that set the session's start time,
        // so the group header has to change too.
        if (sessions[groupPosition].second == contraction.fromDate) {
            val contractions = contractionCache.get(sessionId)
            // Removing the only contraction of a session removes the whole session instead,
            // deleting it from the database by session id and dropping its cache entry.
            if (contractions.size == 1) {
                removeSession(groupPosition)
            } else {
                contractions.removeAt(childPosition)
                // The session now starts with the next remaining contraction
                val newStart = contractions[(childPosition - 1)].fromDate
                sessions[groupPosition] = Pair(sessionId, newStart)
                contractionDao.delete(contraction)
            }

        } else {
            val contractions = contractionCache.get(sessionId)
            contractions.removeAt(childPosition)
            contractionDao.delete(contraction)
        }

        // Logged on every branch, including the one that removed the whole session, where a
        // session removal event has already been logged.
        eventTracker.logEvent(ContractionTimeHelper.INSTANCE.contractionsKey, AnalyticsAction.REMOVE, "from_date:" + contraction.fromDate!!)
        notifyDataSetChanged()
    }


    private fun removeSession(groupPosition: Int) {
        val sessionId = sessions[groupPosition].first
        contractionDao.deleteBySession(sessionId)
        sessions.removeAt(groupPosition)
        contractionCache.remove(sessionId)
        eventTracker.logEvent(ContractionTimeHelper.INSTANCE.sessionsKey, AnalyticsAction.REMOVE, "session_id:" + sessionId)
        notifyDataSetChanged()
    }


    /**
     * The group at position 0 is refused while the settings hold a non-zero current session id;
     * any other group gets a confirmation whose delete button calls removeSession.
     */
    fun confirmRemoveSession(groupPosition: Int) {
        if (groupPosition == 0 && preferences.currentContractionsSessionId != 0) {
            showDeleteError()
            return
        }

        androidx.appcompat.app.b_2.a_2(activity)
                .a(R.string.tools_contraction_remove_session)
                .a(activity.getString(R.string.app_delete)) { _, _ -> removeSession(groupPosition) }
                .b(activity.getString(R.string.app_cancel), null)
                .b()
                .show()
    }


    /**
     * Same guard as confirmRemoveSession. The click handler captures the positions, so removal
     * uses the positions as they were when the dialog opened.
     */
    fun confirmRemoveContraction(groupPosition: Int, childPosition: Int) {
        if (groupPosition == 0 && preferences.currentContractionsSessionId != 0) {
            showDeleteError()
            return
        }

        androidx.appcompat.app.b_2.a_2(activity)
                .a(R.string.tools_contraction_remove)
                .a(activity.getString(R.string.app_delete)) { _, _ -> removeContraction(groupPosition, childPosition) }
                .b(activity.getString(R.string.app_cancel), null)
                .b()
                .show()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val sessionId = sessions[groupPosition].first
        val contractions = loadContractions(sessionId)
        return contractions[childPosition]
    }


    /**
     * Child ids are just positions within the group, which is consistent with hasStableIds
     * returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = layoutInflater.inflate(R.layout.contraction_history_item, null)
        }

        // A recycled convertView is reused as it is; all three text fields are written below, so
        // no text from its previous row remains.
        val contractionStartTime = view!!.findViewById<TextView>(ResourceIds.ViewIds.contractionStartTime)
        val contractionDuration = view.findViewById<TextView>(ResourceIds.ViewIds.contractionDuration)
        val restDuration = view.findViewById<TextView>(ResourceIds.ViewIds.restDuration)

        val current = getChild(groupPosition, childPosition) as Contraction

        contractionStartTime.text = ContractionTimeHelper.INSTANCE.formatDateTime(activity, current.fromDate!!)
        // A contraction without an end time shows a dash for its duration.
        if (current.toDate != null) {
            val duration = Period(current.fromDate!!, current.toDate!!)
            contractionDuration.text = ContractionTimeHelper.INSTANCE.formatDuration(activity, duration)
        } else {
            contractionDuration.text = "-"
        }


        // The rest text stays a dash unless the contraction at the previous position in the same
        // session has an end time.
        var prev = Contraction()
        if (childPosition != 0) {
            prev = getChild(groupPosition, childPosition - 1) as Contraction
        }

        var restText = "-"
        if (prev.toDate != null) {
            val duration = Period(current.toDate!!, prev.fromDate!!)
            restText = ContractionTimeHelper.INSTANCE.formatDuration(activity, duration)
        }

        restDuration.text = restText

        return view
    }


    /**
     * Goes through the cache, so the first time a group's children are counted, the DAO is queried
     * for that session.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val sessionId = sessions[groupPosition].first
        return loadContractions(sessionId).size
    }


    /**
     * Returns the session's start time, which getGroupView casts back to LocalDateTime for the
     * header.
     */
    override fun getGroup(groupPosition: Int): Any {
        return sessions[groupPosition].second
    }


    override fun getGroupCount(): Int {
        return sessions.size
    }


    /**
     * The id is the group's session id, so it stays with the session when others are removed.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return sessions[groupPosition].first.toLong()
    }


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = layoutInflater.inflate(R.layout.contraction_history_header_item, null)
        }

        val start = getGroup(groupPosition) as LocalDateTime

        val sessionHeader = view!!.findViewById<TextView>(ResourceIds.ViewIds.contractionSessionHeader)

        sessionHeader.text = ContractionTimeHelper.INSTANCE.formatSessionStart(activity, start)

        return view
    }


    override fun hasStableIds(): Boolean {
        return false
    }


    /**
     * Every contraction row can be selected, whatever its position.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
