/*
 * Shows lifetime Landador totals, the number of training days and the summed training duration, in
 * a table inflated from its layout. The values are read from the repository at construction and
 * again on each updateStats call, so callers refresh it after trainings change.
 */
package com.midabex.pregnancy.ui.tools.landador.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.di.AppContainer
import com.midabex.pregnancy.di.repository.LandadorRepository
import com.midabex.pregnancy.shared.tools.landador.DurationFormatter

class LandadorLifetimeStatsView(context: Context, attrs: AttributeSet) :
        TableLayout(context, attrs) {

    private val statsRepository: LandadorRepository = AppContainer.appComponent().landadorRepository()

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.landador_lifetime_stats, this, true)
        updateStats()
    }

    fun updateStats() {
        val totalDuration = statsRepository.totalDuration()
        val trainingDays = statsRepository.trainingDays()

        findViewById<TextView>(ViewIds.trainingDaysView).text = trainingDays.toString()
        // toInt drops any fractional part of the total duration before formatting.
        findViewById<TextView>(ViewIds.trainingDurationView).text =
            DurationFormatter.formatDuration(context, totalDuration.toInt())
    }
}
