/*
 * Shows a full-screen grid of week tiles and reports the week the user taps. A caller builds it
 * with newInstance, giving a listener and a 1-based week, then calls show() to put it on screen.
 * The chosen week is stored as a zero-based grid position, and the adapter highlights the tile at
 * that position. A tap sends the 1-based week to the listener, highlights that tile and then
 * closes the selector. Opening and closing are each logged to analytics.
 */
package com.midabex.pregnancy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.common.SquareImage
import com.squareup.picasso.Picasso

class WeekSelectorFragment : Fragment() {
    private val tracker = AnalyticsTracker.getInstance()
    /**
     * Cleared in onDetach, so taps after detach reach no listener.
     */
    private var listener: OnWeekSelectedListener? = null
    // zero-based position of the selected week in the grid
    private var selectedWeek: Int = 0

    interface OnWeekSelectedListener {
        fun onWeekSelected(weekNumber: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_week_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back button closes the selector the same way a tap on a tile does, but reports no
        // week.
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.backButton).setOnClickListener {
            dismissSelector()
        }

        val gridView = requireView().findViewById<GridView>(ResourceIds.ViewIds.gridView)
        gridView.adapter = WeekAdapter()
        gridView.onItemClickListener = createItemClickListener()
        // setSelection scrolls the grid so the preselected tile is in view; for example, week 20
        // is stored as 19 and scrolls to the twentieth tile.
        gridView.clearChoices()
        gridView.setSelection(selectedWeek)

        val title = requireView().findViewById<TextView>(ResourceIds.ViewIds.weekSelectorTitle)
        title.setText(R.string.weeks_week_selector_title)

        // Logged each time the view is created; the matching CLOSE is logged in dismissSelector.
        tracker.logEvent("week_selector", AnalyticsAction.OPEN)
    }

    /**
     * Needs an activity whose layout has full_screen_container. The same animations are used for
     * adding and for popping, and the back-stack entry lets system back remove the selector.
     */
    fun show(activity: FragmentActivity) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_right,
                R.anim.slide_in_right, R.anim.slide_out_right
        )
        transaction.replace(R.id.full_screen_container, this, TAG)
        transaction.addToBackStack(TAG)
        transaction.commit()
    }

    fun setWeekSelectionListener(weekSelectionListener: OnWeekSelectedListener) {
        this.listener = weekSelectionListener
    }

    /**
     * Converts a 1-based week to a grid position: week 1 becomes 0. A week of 0 or less gives a
     * position that matches no tile, so bindView highlights none.
     */
    fun setSelectedWeek(week: Int) {
        this.selectedWeek = week - 1
    }

    /**
     * Reports position + 1, so tapping the third tile reports week 3. The tile is highlighted only
     * when a listener is set, but the selector closes either way.
     */
    private fun createItemClickListener(): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { _, view, position, _ ->
            listener?.let {
                it.onWeekSelected(position + 1)
                view.findViewById<LinearLayout>(ResourceIds.ViewIds.textContainer).setBackgroundColor(resources.getColor(R.color.accent))
            }
            dismissSelector()
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Besides removing this
     * fragment, it pops the back-stack entry that show() pushed.
     */
    private fun dismissSelector() {
        val activity = activity
        if (activity != null) {
            tracker.logEvent("week_selector", AnalyticsAction.CLOSE)
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
            transaction.remove(this)
            transaction.commit()
            activity.supportFragmentManager.popBackStack()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * getItem and getItemId return placeholders because click handling uses only the position.
     * There are weekCount tiles.
     */
    private inner class WeekAdapter : BaseAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return weekCount
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Reuses convertView when it is given. This relies on every row having a ViewHolder tag,
         * which createView sets.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = if (convertView == null) {
                createView(parent)
            } else {
                convertView
            }
            val viewHolder = view.tag as ViewHolder
            bindView(position, viewHolder)
            return view
        }

        private fun createView(parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.week_selector_item_view, parent, false)
            view.tag = ViewHolder(view)
            return view
        }

        private fun bindView(position: Int, viewHolder: ViewHolder) {
            // getString and resources need an attached fragment, so a row bound after detach keeps
            // its old content.
            if (!isAdded) {
                return
            }

            viewHolder.textView.text = getString(R.string.weeks_week) + " " + (position + 1)
            // The path is built from the 1-based week, so position 0 gives "weeks-fruits/1.jpg".
            // It is resolved by PregnancyHelper and loaded from the app's assets, with a white
            // placeholder until it loads.
            val imagePath = "weeks-fruits/" + (position + 1) + ".jpg"
            Picasso.with(context).load("file:///android_asset/" + PregnancyHelper.getImagePath(imagePath)).placeholder(R.drawable.white_background).into(viewHolder.imageView)

            // Both branches set a colour because a recycled row would otherwise keep the highlight
            // of the tile it last showed.
            if (position == selectedWeek) {
                viewHolder.textContainer.setBackgroundColor(resources.getColor(R.color.accent))
            } else {
                viewHolder.textContainer.setBackgroundColor(resources.getColor(R.color.primary))
            }
        }
    }

    /**
     * Holds the three child views of a row, looked up once when the row is inflated.
     */
    protected inner class ViewHolder(view: View) {
        val imageView: SquareImage = view.findViewById<View>(ResourceIds.ViewIds.imageView) as SquareImage
        val textContainer: LinearLayout = view.findViewById<View>(ResourceIds.ViewIds.textContainer) as LinearLayout
        val textView: TextView = view.findViewById<View>(ResourceIds.ViewIds.textView) as TextView
    }

    companion object {
        private var TAG = "WeekSelectorFragment"
        /**
         * The grid shows weeks 1 through 42 at positions 0 through 41. The value is read-only
         * outside the companion.
         */
        var weekCount = 42
            private set

        fun newInstance(listener: OnWeekSelectedListener, weekNumber: Int): WeekSelectorFragment {
            val f = WeekSelectorFragment()
            f.setWeekSelectionListener(listener)
            f.setSelectedWeek(weekNumber)
            return f
        }
    }
}
