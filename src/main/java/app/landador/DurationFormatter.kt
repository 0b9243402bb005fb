package app.landador

import android.content.Context
import com.midabex.pregnancy.R

/** Durations in the Kegel screens, after the older LandadorFeedback.formatDuration: 3725 s is "1h 2m 5s"; zero parts are left out, 0 s prints "0s". */
object DurationFormatter {

    fun format(context: Context, seconds: Int): String {
        val parts = listOf(
            seconds / 86400 to R.string.app_time_d,
            seconds % 86400 / 3600 to R.string.app_time_h,
            seconds % 3600 / 60 to R.string.app_time_m,
            seconds % 60 to R.string.app_time_s,
        ).filter { it.first != 0 }
        if (parts.isEmpty()) return "0" + context.getString(R.string.app_time_s)
        return parts.joinToString(" ") { it.first.toString() + context.getString(it.second) }
    }

    /** Whole minutes, for the statistics axes: 90 is "1h 30m". */
    fun formatMinutes(context: Context, minutes: Int): String = format(context, minutes * 60)
}
