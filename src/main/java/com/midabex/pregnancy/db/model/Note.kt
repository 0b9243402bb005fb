package com.midabex.pregnancy.db.model

import date.DateTypeAdapter
import dateutil.today
import navigation.DrawerDestination

/**
 * Built without arguments, a note is dated today with empty text.
 */
data class Note(
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    val text: String = "",
    override val id: String? = null,
) : DrawerDestination
