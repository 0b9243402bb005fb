/*
 * Maps date helpers of DateExtensionsKt onto kotlinx-datetime receivers and top-level functions
 * for Kotlin code. Every function but minusWeeks casts its receiver and arguments to the parameter
 * types DateExtensionsKt declares and returns that call's result unchanged, so behaviour on edge
 * dates is whatever those statics do.
 */
@file:JvmName("DateKtx")

package app.date.units

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

// Kotlin callers reach these statics of DateExtensionsKt as extensions of the companions.

fun LocalDate.Companion.today(): LocalDate = DateExtensionsKt.today(this as a8.l_2.a_2)

fun LocalDateTime.Companion.nowDateTime(): LocalDateTime = DateExtensionsKt.nowDateTime(this as a8.o_2.a_2)

fun LocalDate.Companion.dateFromEpochMillis(millis: Long): LocalDate = DateExtensionsKt.dateFromEpochMillis(this as a8.l_2.a_2, millis)

fun LocalDate.plusDays(days: Int): LocalDate = DateExtensionsKt.plusDays(this as a8.l_2, days)

/**
 * addDays calls its own static, separate from the one plusDays uses.
 */
fun LocalDate.addDays(days: Int): LocalDate = DateExtensionsKt.addDays(this as a8.l_2, days)

fun daysBetween(from: LocalDate, to: LocalDate): Int = DateExtensionsKt.daysBetween(from as a8.l_2, to as a8.l_2)

fun formatDate(date: LocalDate, format: String): String = DateExtensionsKt.formatDate(date as a8.l_2, format)

fun formatDateTime(dateTime: LocalDateTime, format: String): String = DateExtensionsKt.formatDateTime(dateTime as a8.o_2, format)

fun formatTime(time: LocalTime, format: String): String = DateExtensionsKt.formatTime(time as a8.p_2, format)

/**
 * withDay reaches the static named withDayOfMonth.
 */
fun LocalDate.withDay(day: Int): LocalDate = DateExtensionsKt.withDayOfMonth(this as a8.l_2, day)

fun LocalDate.plusMonths(months: Int): LocalDate = DateExtensionsKt.plusMonths(this as a8.l_2, months)

fun LocalDate.minusDays(days: Int): LocalDate = DateExtensionsKt.minusDays(this as a8.l_2, days)

/**
 * Built on minusDays above: 2 weeks becomes minusDays(14); weeks * 7 is Int arithmetic, so counts
 * above Int.MAX_VALUE / 7 wrap.
 */
fun LocalDate.minusWeeks(weeks: Int): LocalDate = minusDays(weeks * 7)

fun formatYearMonth(date: LocalDate): String = DateExtensionsKt.formatYearMonth(date as a8.l_2)
