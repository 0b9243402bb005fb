package com.midabex.pregnancy.db.model

import date.DateTypeAdapter
import dateutil.today
import navigation.DrawerDestination

/**
 * Defaults give level 0 and day 0, dated today at construction time.
 */
data class LandadorTraining(
    val level: Int = 0,
    val day: Int = 0,
    val date: DateTypeAdapter = DateTypeAdapter.today(),
    override val id: String? = null,
) : DrawerDestination
