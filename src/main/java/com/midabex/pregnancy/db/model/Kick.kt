/*
 * Records kicks counted over a time span, with both times defaulting to the moment of creation;
 * plusOne builds each next state as a new copy.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDateTime as NullableTypeAdapter
import app.date.units.nowDateTime
import entity.Entity as DrawerDestination

data class Kick(
    val fromDate: NullableTypeAdapter = NullableTypeAdapter.nowDateTime(),
    val toDate: NullableTypeAdapter = NullableTypeAdapter.nowDateTime(),
    val kickAmount: Int = 0,
    override val id: String? = null,
) : DrawerDestination {
    /**
     * Moves the end time to now and adds one kick, keeping the start time and id.
     */
    fun plusOne() = copy(toDate = NullableTypeAdapter.nowDateTime(), kickAmount = kickAmount + 1)
}
