package com.midabex.pregnancy.ui.settings.backup.helpers

import kotlinx.datetime.LocalDate as DateTypeAdapter
import kotlinx.datetime.LocalDateTime as NullableTypeAdapter
import app.weeks.BabySex
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.LandadorStatistics
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.db.model.Weight

/**
 * Every property has a default, so PregnancyTree() alone builds an empty tree: version 1, Landador
 * level and day 1, null optional values and empty lists. Only version is read-only; every other
 * field can be reassigned after construction.
 */
data class PregnancyTree(
    val version: Int = 1,
    var kickSessionInProgress: Boolean = false,
    var currentContractionsSessionId: Int? = null,
    var lastMenstruationDate: DateTypeAdapter? = null,
    var babyBirthday: NullableTypeAdapter? = null,
    var babyGender: BabySex? = null,
    var babyWeight: Float? = null,
    var babyHeight: Float? = null,
    var momWeightBeforePregnancy: Float? = null,
    var momHeight: Float? = null,
    var landadorLevel: Int = 1,
    var landadorDay: Int = 1,
    var notes: List<Note> = emptyList(),
    var kicks: List<Kick> = emptyList(),
    var weights: List<Weight> = emptyList(),
    var contractions: List<Contraction> = emptyList(),
    var landadorTrainings: List<LandadorTraining> = emptyList(),
    var landadorStatistics: List<LandadorStatistics> = emptyList()
)
