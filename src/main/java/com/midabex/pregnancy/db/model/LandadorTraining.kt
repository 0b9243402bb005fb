/*
 * Holds a level and a day number for a date; level and day start at zero, and the date defaults to
 * today.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDate as DateTypeAdapter
import app.date.units.today
import entity.Entity as DrawerDestination

data class LandadorTraining(
    val level: Int = 0,
    val day: Int = 0,
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    override val id: String? = null,
) : DrawerDestination
