/*
 * Shows the stored contraction sessions in an expandable list, or a no-data panel when there are
 * no contractions or no last menstruation date is set. onViewCreated subscribes the fragment to
 * the contraction-updated action on the EventBus and draws once. Each matching event then redraws
 * while the fragment is added, and onDestroyView unsubscribes. Every redraw builds a fresh adapter
 * and reattaches the list listeners. A long press hands removal to the adapter's confirm methods,
 * and expanding a group logs an analytics event and collapses the group expanded before it.
 */
package com.midabex.pregnancy.ui.tools.contractions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds.ViewIds
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.events.EventListener
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import org.joda.time.LocalDateTime

class ContractionHistoryFragment: Fragment(), EventListener {

    /**
     * Assigned only in the data branch of refreshView, and the listeners that read it are attached
     * in that same branch, so they never see it uninitialized.
     */
    private lateinit var contractionsAdapter: ContractionHistoryAdapter

    /**
     * These singletons are looked up once, when the fragment instance is constructed.
     */
    private var pregnancyStore = AppSettings.getInstance()
    private var analyticsService = AnalyticsTracker.getInstance()
    private var contractionDao = DatabaseManager.getDatabase().contractionDao


    private fun refreshView() {

        // With no activity the fragment is detached and the redraw is skipped; requireView throws
        // when there is no view, so this only works between onViewCreated and onDestroyView.
        val context = activity ?: return
        val view = requireView()

        // Either condition shows the no-data panel; with zero contractions and no date set, the
        // due-date message wins because it overwrites the text set just before it.
        if (contractionDao.count2() == 0L || pregnancyStore.lastMenstruationDate == null) {

            //Show no data

            view.findViewById<RelativeLayout>(ViewIds.contractionHistoryView).visibility = View.GONE
            view.findViewById<RelativeLayout>(ViewIds.noDataView).visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.noDataText).text = getString(R.string.tools_contraction_no_data)

            if (pregnancyStore.lastMenstruationDate == null){
                view.findViewById<TextView>(ViewIds.noDataText).text = getString(R.string.no_data_set_due_date)
            }

        }else {

            // A new adapter and new listeners are created on each refresh, so the list reloads its
            // data and GroupExpandListener starts again with lastGroup at -1.
            contractionsAdapter = ContractionHistoryAdapter(context)
            view.findViewById<ExpandableListView>(ViewIds.expandableView).setAdapter(contractionsAdapter)
            view.findViewById<ExpandableListView>(ViewIds.expandableView).setOnGroupClickListener(GroupClickListener())
            // Long clicks must be enabled for ItemLongClickListener to receive presses.
            view.findViewById<ExpandableListView>(ViewIds.expandableView).isLongClickable = true
            view.findViewById<ExpandableListView>(ViewIds.expandableView).setOnItemLongClickListener(ItemLongClickListener())
            view.findViewById<ExpandableListView>(ViewIds.expandableView).setOnGroupExpandListener(GroupExpandListener())

            view.findViewById<RelativeLayout>(ViewIds.contractionHistoryView).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(ViewIds.noDataView).visibility = View.GONE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.contraction_history_fragment, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Subscribed before the first draw and unsubscribed in onDestroyView, so events only
        // arrive while the view exists.
        EventBus.addListener(this, ContractionTimeHelper.INSTANCE.contractionUpdatedAction)

        refreshView()

    }

    override fun onEvent(event: String) {

        // The isAdded check keeps refreshView, which needs getString and the view, from running
        // once the fragment is detached.
        if (event == ContractionTimeHelper.INSTANCE.contractionUpdatedAction && this.isAdded) {
            refreshView()
        }

    }

    /**
     * The id is a packed position: a child press asks to remove one contraction, a group press
     * asks to remove the whole session. Returning true consumes the press, and any other position
     * type returns false so the list handles it.
     */
    private inner class ItemLongClickListener: AdapterView.OnItemLongClickListener {

        override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int,
                                     id: Long): Boolean {

            if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {

                val groupPosition = ExpandableListView.getPackedPositionGroup(id)
                val childPosition = ExpandableListView.getPackedPositionChild(id)

                contractionsAdapter.confirmRemoveContraction(groupPosition, childPosition)

                return true

            } else if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_GROUP){

                val groupPosition = ExpandableListView.getPackedPositionGroup(id)

                contractionsAdapter.confirmRemoveSession(groupPosition)

                return true
            }

            return false

        }

    }

    private inner class GroupClickListener: ExpandableListView.OnGroupClickListener {

        override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int,
                                  id: Long): Boolean {

            // Returning false leaves expanding and collapsing to the list's default behaviour.
            return false
        }

    }

    private inner class GroupExpandListener : ExpandableListView.OnGroupExpandListener {

        /**
         * Starts at -1 so the first expansion also takes the collapse-and-scroll branch.
         */
        private var lastGroup:Int = -1

        override fun onGroupExpand(groupPosition: Int) {

            //Log Event
            val dateTime = contractionsAdapter.getGroup(groupPosition) as LocalDateTime
            // The group object is cast to LocalDateTime, so the adapter's groups must be session
            // start times; that time is sent with the OPEN event.
            analyticsService.logEvent(ContractionTimeHelper.INSTANCE.sessionsKey,
                                      AnalyticsAction.OPEN,
                                      "session_start_time:$dateTime")

            // Re-expanding the same group skips this step. Expanding group 5 after group 2
            // collapses 2, then selects 5 about 50 ms later so it scrolls into view.
            if (groupPosition != lastGroup) {
                requireView().findViewById<ExpandableListView>(ViewIds.expandableView).clearAnimation()
                requireView().findViewById<ExpandableListView>(ViewIds.expandableView).collapseGroup(
                    lastGroup)

                // Scroll to the expanded group once the collapse animation has started
                requireView().findViewById<ExpandableListView>(ViewIds.expandableView).postOnAnimationDelayed({
                    requireView().findViewById<ExpandableListView>(ViewIds.expandableView).setSelection(
                        groupPosition)
                }, 50)
            }

            // Updated on every expansion, including a repeat of the same group.
            lastGroup = groupPosition
            return
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.removeListener(this, ContractionTimeHelper.INSTANCE.contractionUpdatedAction)
    }

}
