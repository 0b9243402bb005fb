/*
 * Fills a table with two lifetime training totals: the number of training days and the total
 * training duration. Both are read from the stats DAO once, while the view is built, and written
 * straight into their text views. Nothing refreshes them later, so showing newer figures takes a
 * new instance.
 */
package com.midabex.pregnancy.fragments.landador.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView

import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.AppDatabase
import com.midabex.pregnancy.fragments.landador.LandadorTimeFormatter

class LandadorLifetimeStatsView(context: Context, attrs: AttributeSet) : TableLayout(context, attrs) {
    private val statsDao = AppDatabase.getInstance().getLandadorStatsDao()

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.landador_lifetime_stats, this, true)
        bindStats()
    }

    private fun bindStats() {
        val totalDuration = statsDao.getTotalDuration()
        val totalDays = statsDao.getTrainingDaysCount()
        val trainingDaysView = trainingDaysView
        trainingDaysView.text = totalDays.toString()
        val trainingDurationView = trainingDurationView
        // The total is narrowed to Int and formatted in long form by the same formatter the chart
        // axes use for their short labels.
        trainingDurationView.text = LandadorTimeFormatter.formatDuration(context, totalDuration.toInt())
    }

    private val trainingDaysView: TextView
        get() = findViewById(R.id.trainingDaysView)

    private val trainingDurationView: TextView
        get() = findViewById(R.id.trainingDurationView)
}
