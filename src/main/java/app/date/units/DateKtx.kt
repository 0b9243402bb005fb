@file:JvmName("DateKtx")

package app.date.units

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

// Kotlin callers reach these statics of DateExtensionsKt as extensions of the companions.

fun LocalDate.Companion.today(): LocalDate = DateExtensionsKt.today(this as a8.l_2.a_2)

fun LocalDateTime.Companion.nowDateTime(): LocalDateTime = DateExtensionsKt.nowDateTime(this as a8.o_2.a_2)
