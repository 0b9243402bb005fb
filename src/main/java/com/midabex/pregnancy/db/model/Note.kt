/*
 * Holds a text note for a date, defaulting to empty text dated today, with an optional id.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDate as DateTypeAdapter
import app.date.units.today
import entity.Entity as DrawerDestination

data class Note(
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    val text: String = "",
    override val id: String? = null,
) : DrawerDestination
