/*
 * Holds one weight value for a date, defaulting to zero dated today, with an optional id.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDate as DateTypeAdapter
import app.date.units.today
import entity.Entity as DrawerDestination

data class Weight(
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    val weight: Float = 0.0f,
    override val id: String? = null,
) : DrawerDestination
