/*
 * Builds a searchable, newest-first list of notes inside a parent fragment that must implement
 * TimelineFragmentListener. Each note becomes a Timeline whose header is the formatted date plus a
 * pregnancy-week label. The week is counted from AppSettings' lastMenstruationDate. updateContent
 * reads every note again, then sorts, filters and hands the result to the adapter. Search changes,
 * settings changes and the noteUpdatedEvent all call it. onViewCreated creates the adapter before
 * the first updateContent. Listeners registered there are removed in onDestroyView.
 */
package com.midabex.pregnancy.ui.calendar.timeline

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.events.EventListener
import com.midabex.pregnancy.services.events.EventNames
import com.midabex.pregnancy.ui.calendar.notes.NotesFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class TimelineFragment : Fragment(), AdapterView.OnItemClickListener, AppSettings.SettingsListener, EventListener {
    private var listener: TimelineFragmentListener? = null
    private lateinit var adapter: TimelineAdapter
    private val pregnancyService = AppSettings.instance
    private val noteRepository = DatabaseManager.instance.noteDao
    private val eventTracker = AnalyticsTracker.instance
    private var searchQuery = ""


    /**
     * Comparator for sorting timeline items.
     */
    class TimelineDateComparator : Comparator<Timeline> {
        /**
         * Arguments are swapped so later dates come first.
         */
        override fun compare(first: Timeline, second: Timeline): Int =
            compareValues(second.date, first.date)
    }

    /**
     * Returns -1 when no start date is set or the date falls before it; otherwise returns whole
     * weeks elapsed. For example, 20 days after the start gives 20 / 7 = 2.
     */
    private fun weekOfPregnancy(date: LocalDate): Int {
        val startDate = pregnancyService.lastMenstruationDate ?: return -1
        val daysBetween = Days.daysBetween(startDate, date).days
        if (daysBetween < 0) return -1
        return daysBetween / 7
    }

    private fun weekDisplayString(date: LocalDate): String {
        val week = weekOfPregnancy(date)
        // Weeks outside 1..42 get no label, including -1 and the first six days (week 0).
        if (week < 1 || week > 42) return ""
        return " (${context!!.getString(R.string.timeline_header_week)} $week)"
    }

    private fun formatHeader(date: LocalDate): String {
        return dateFormatter.print(date) + weekDisplayString(date)
    }

    /**
     * Matching ignores case and checks both text and header. Because the header contains the
     * formatted date and week label, a query like a month abbreviation also matches. An empty
     * query keeps every item.
     */
    private fun filterTimelines(timelineList: List<Timeline>): List<Timeline> {
        val result = ArrayList<Timeline>()
        for (item in timelineList) {
            if (searchQuery.isNotEmpty()) {
                val query = searchQuery.lowercase(Locale.getDefault())
                if (!item.text.lowercase(Locale.getDefault()).contains(query) &&
                    !item.header.lowercase(Locale.getDefault()).contains(query)
                ) continue
            }
            result.add(item)
        }
        return result
    }

    private fun openNote(item: Timeline) {
        val activity = activity ?: return
        val newFragment = NotesFragment.FACTORY.newInstance(item.date)
        newFragment.show(activity)
    }

    /**
     * With no notes at all, only noData is shown. Otherwise the list is shown, and the no-results
     * label appears when the search filters every note out.
     */
    private fun updateContent() {
        if (!hasNotes()) {
            requireView().findViewById<View>(R.id.noDataView).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.timelineView).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.noDataView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.timelineView).visibility = View.VISIBLE

            val items = timelines
            adapter.setTimelines(items, searchQuery)
            requireView().findViewById<TextView>(R.id.timelineNoResultsFoundView).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setupNoDataButton() {
        requireView().findViewById<View>(R.id.noDataView)
            .findViewById<View>(R.id.no_data_next_button)
            .setOnClickListener({ _ ->
                listener?.onAddNote()
            })
    }

    private val sortedTimelines: List<Timeline>
        get() {
            // Checks the note count first, so an empty store returns without loading notes.
            if (!hasNotes()) return ArrayList()

            val timelineList = buildTimelines()
            return timelineList.sortedWith(TimelineDateComparator())
        }

    /**
     * Headers are built once here, so they reflect the start date at the time of the call.
     */
    private fun buildTimelines(): List<Timeline> {
        val notes = noteRepository.allNotes
        val timelineList = ArrayList<Timeline>()
        for (note in notes) {
            val timeline = Timeline(
                note.date,
                formatHeader(note.date),
                note.text
            )
            timelineList.add(timeline)
        }

        return timelineList
    }

    val timelines: List<Timeline>
        get() {
            return filterTimelines(sortedTimelines)
        }

    /**
     * The spacer has no text; its dip text size sets the blank height above or below the list.
     */
    private fun createSpacer(textSize: Int): TextView {
        val spacer = TextView(context)
        spacer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        return spacer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.timeline_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws when the parent fragment does not implement TimelineFragmentListener, so listener
        // is never left unset after attach.
        val parent = parentFragment as? TimelineFragmentListener
            ?: throw IllegalStateException("$parentFragment must implement TimelineFragmentListener")
        listener = parent
    }

    fun hasNotes(): Boolean {
        return noteRepository.count != 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<FloatingActionButton>(R.id.notesFab).setOnClickListener {
            openNewNote()
        }

        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        searchView.setOnQueryChanged(::changeQuery)
        // The adapter must exist before updateContent below calls setTimelines on it.
        adapter = TimelineAdapter(context!!)
        val timelineList = requireView().findViewById<ListView>(R.id.timelineList)
        // Header and footer spacers are added before the adapter is assigned, which older Android
        // ListView versions require.
        timelineList.addHeaderView(createSpacer(headerHeight))
        timelineList.addFooterView(createSpacer(footerHeight))
        timelineList.adapter = adapter
        timelineList.onItemClickListener = this
        setupNoDataButton()
        updateContent()
        pregnancyService.addListener(this)
        EventBus.subscribe(this, EventNames.noteUpdatedEvent)
    }

    private fun openNewNote() {
        val newFragment = NotesFragment.FACTORY.newInstance(LocalDate())
        newFragment.show(activity!!)
        eventTracker.logEvent("timeline_fab", AnalyticsAction.CLICK)
    }

    private fun changeQuery(query: String) {
        searchQuery = query
        updateContent()
        // Runs after updateContent, so adapter.count is the filtered result count whenever notes
        // exist.
        eventTracker.logEvent("timeline_search", AnalyticsAction.EDIT, "query: $query, found results: ${adapter.count}")
    }

    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        // Positions count the header spacer, so the item is read through the ListView. For a
        // spacer row the cast yields null and the click is ignored.
        val item = requireView().findViewById<ListView>(R.id.timelineList).getItemAtPosition(position) as? Timeline ?: return
        requireView().findViewById<SearchView>(R.id.searchView).hideKeyboard()

        eventTracker.logEvent("timeline_item", AnalyticsAction.EDIT, "Date: ${item.date}")
        openNote(item)
    }

    fun clearSearch() {
        if (!isAdded) return
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        searchView.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        pregnancyService.removeListener(this)
        EventBus.unsubscribe(this)
        requireView().findViewById<ListView>(R.id.timelineList).onItemClickListener = null
    }

    /**
     * Settings changes can change the start date used in the week labels, so the headers are
     * rebuilt.
     */
    override fun onChanged() {
        updateContent()
    }

    override fun onEvent(event: String) {
        updateContent()
    }

    interface TimelineFragmentListener {
        fun onAddNote()
    }

    companion object {
        private val dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy")
        /**
         * These values are dip text sizes for the spacer views, not pixel heights.
         */
        private var headerHeight = 8
        private var footerHeight = 28
    }
}
