/*
 * Shows past kick-counting sessions in a vertical list, or a no-data message when there are none
 * or no last menstruation date is set. Kicks are read from the kick DAO when the view is created
 * and again whenever the kicks-updated event arrives. The listener is added in onViewCreated and
 * removed in onDestroyView, so it is registered only while a view exists. The floating button
 * opens the kick editor dialog and is hidden while a session is running.
 */
package com.midabex.pregnancy.ui.tools.kicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midabex.pregnancy.R
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.events.EventListener
import com.midabex.pregnancy.services.events.EventNames
import kotlinx.android.synthetic.main.kick_counter_history_fragment.*

class KickHistoryFragment : Fragment(), EventListener {

    private val profile = AppSettings.getInstance()
    private val kickRepository = DatabaseManager.getInstance().kickDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.kick_counter_history_fragment, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.addListener(this, EventNames.kicksUpdatedEvent)

        recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager

        fab.setOnClickListener {
            launchKickTools()
        }

        loadHistory()
    }

    override fun onEvent(event: String) {
        if (EventNames.kicksUpdatedEvent == event) {
            // Events can arrive after the fragment is detached, and loadHistory touches views and
            // calls getString, so it runs only while the fragment is added.
            if (isAdded) {
                loadHistory()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.removeListener(this, EventNames.kicksUpdatedEvent)
    }

    private fun launchKickTools() {
        val activity = activity ?: return

        val editor = KickEditorDialog(activity)
        editor.show()
    }

    private fun loadHistory() {
        // removeAt(0) below treats the first row as the running session, so this step depends on
        // the order in which the DAO returns rows.
        val allKicks = kickRepository.findAll().toMutableList()
        // Leave out the session that is still in progress
        if (profile.isKickSessionInProgress && allKicks.size > 0) {
            allKicks.removeAt(0)
        }

        // A missing date takes priority over saved kicks. With three saved sessions but no date,
        // the date prompt is shown instead of the list.
        if (allKicks.isEmpty() || profile.lastMenstruationDate == null) {
            kicksHistoryView.visibility = View.GONE
            noDataView.visibility = View.VISIBLE

            var noDataText = getString(R.string.tools_kick_no_data)
            if (profile.lastMenstruationDate == null) {
                noDataText = getString(R.string.no_data_set_due_date)
            }

            this.noDataText.text = noDataText

            if (profile.isKickSessionInProgress) {
                fab.hide()
            } else {
                fab.show()
            }
        } else {
            // A new adapter is built on each reload instead of updating the old one.
            val activity = activity ?: return

            val adapter = KickHistoryAdapter(activity, allKicks)
            recyclerView.adapter = adapter

            if (profile.isKickSessionInProgress) {
                fab.hide()
            } else {
                fab.show()
            }

            kicksHistoryView.visibility = View.VISIBLE
            noDataView.visibility = View.GONE
        }
    }
}
