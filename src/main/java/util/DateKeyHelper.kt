package util

import dateformat.DateFormatter
import kotlinx.datetime.LocalDate

/** The key of a date in routes (`note_editor/{date}`): the stored text form, which the note editor parses back. */
object DateKeyHelper {
  fun toDateKey(date: LocalDate): String = DateFormatter.INSTANCE.format(date)
}
