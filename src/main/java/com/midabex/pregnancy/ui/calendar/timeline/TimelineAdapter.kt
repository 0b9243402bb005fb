/*
 * Shows timeline entries in a list: each row gets its header and text from one Timeline, with the
 * current search query and a fixed accent colour passed to PregnancyHelper.highlightMatches.
 * setTimelines stores the query and swaps the whole item set. getView reuses rows through a tagged
 * ViewHolder. The colour of each row's vertical line is picked from the header's hash, so equal
 * headers always get the same colour.
 */
package com.midabex.pregnancy.ui.calendar.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.midabex.pregnancy.R
import com.midabex.pregnancy.format.PregnancyHelper

class TimelineAdapter(context: Context) : ArrayAdapter<Timeline>(context, R.layout.timeline_item) {
    private val timelineColorList = arrayListOf(
        R.color.timeline_blue,
        R.color.timeline_green,
        R.color.timeline_yellow,
        R.color.timeline_purple
    )
    private var searchQuery = ""

    /**
     * Turns the header hash into an index into the four colours. For example, a hash of -10
     * becomes 10, and 10 % 4 = 2 picks timeline_yellow.
     */
    private fun colorFor(item: Timeline): Int {
        var colorIndex = item.header.hashCode()
        if (colorIndex < 0) colorIndex *= -1
        colorIndex %= timelineColorList.size

        return context.resources.getColor(timelineColorList[colorIndex])
    }

    /**
     * A recycled view already carries the ViewHolder tag that getView casts. Only newly inflated
     * rows get a new tag attached.
     */
    private fun obtainView(view: View?, parent: ViewGroup): View {
        return view ?: LayoutInflater
            .from(parent.context)
            .inflate(R.layout.timeline_item, parent, false)
            .apply { tag = ViewHolder(this) }
    }

    private fun bindView(item: Timeline, holder: ViewHolder) {
        holder.dateView.text = PregnancyHelper.highlightMatches(item.header, searchQuery, accentColor)
        holder.textView.text = PregnancyHelper.highlightMatches(item.text, searchQuery, accentColor)
        holder.verticalLineView.setBackgroundColor(colorFor(item))
    }

    /**
     * The query is stored before the rows are rebound, so the highlighting uses the new query.
     */
    fun setTimelines(timelineList: List<Timeline>, query: String) {
        searchQuery = query
        clear()
        addAll(timelineList)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val tempView = obtainView(convertView, parent)
        val holder = tempView.tag as ViewHolder
        val timeline = getItem(position)!!
        bindView(timeline, holder)

        return tempView
    }

    private inner class ViewHolder(view: View) {
        val dateView: TextView = view.findViewById(R.id.dateView)
        val textView: TextView = view.findViewById(R.id.textView)
        val verticalLineView: View = view.findViewById(R.id.verticalLineView)
    }

    companion object {
        /**
         * Colour string passed to highlightMatches for both the header and the text.
         */
        private var accentColor = "#FF5722"
    }
}
