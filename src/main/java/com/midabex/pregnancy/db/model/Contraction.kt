/*
 * Records one contraction: a start time, an end time that may stay null, its session number and an
 * optional id.
 */
package com.midabex.pregnancy.db.model

import kotlinx.datetime.LocalDateTime as NullableTypeAdapter
import entity.Entity as DrawerDestination

data class Contraction constructor(
    val fromDate: NullableTypeAdapter,
    val toDate: NullableTypeAdapter? = null,
    val sessionId: Int,
    override val id: String? = null,
) : DrawerDestination
