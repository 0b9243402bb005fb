/*
 * Holds the seconds recorded for one date, which defaults to today and starts at zero seconds.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDate as DateTypeAdapter
import app.date.units.today
import entity.Entity as DrawerDestination

data class LandadorStatistics(
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    val timeSeconds: Long = 0,
    override var id: String? = null,
) : DrawerDestination {
    /**
     * Adds to the total on a copy, so the receiver is unchanged; 30 seconds plus addSeconds(15)
     * gives a copy holding 45.
     */
    fun addSeconds(seconds: Long): LandadorStatistics {
        return copy(timeSeconds = timeSeconds + seconds)
    }
}
