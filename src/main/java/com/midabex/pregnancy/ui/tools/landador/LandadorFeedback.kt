/*
 * Shared helpers for the training screens: turning a second count into a day/hour/minute/second
 * string in a spaced or compact form, short and long vibrations, and routing the back key to a
 * callback. Both formatters take their unit suffixes from string resources, so the output follows
 * the app's locale.
 */
package com.midabex.pregnancy.ui.tools.landador

import android.content.Context
import android.os.Vibrator
import android.view.View
import com.midabex.pregnancy.R
import org.joda.time.Period
import org.joda.time.Seconds
import org.joda.time.format.PeriodFormatterBuilder

object LandadorFeedback {

    fun formatDuration(context: Context, seconds: Int): String {
        // normalizedStandard spreads the seconds over days, hours, minutes and seconds. For
        // example, 3725 gives 1 hour 2 minutes 5 seconds. Joda's default formatter omits zero
        // fields except a final all-zero one, so the day part is dropped here.
        var period = Period(Seconds.seconds(seconds)).normalizedStandard()

        val periodFormatter = PeriodFormatterBuilder()
                .appendDays().appendSuffix(context.getString(R.string.app_time_d)).appendSeparator(" ")
                .appendHours().appendSuffix(context.getString(R.string.app_time_h)).appendSeparator(" ")
                .appendMinutes().appendSuffix(context.getString(R.string.app_time_m)).appendSeparator(" ")
                .appendSeconds().appendSuffix(context.getString(R.string.app_time_s))
                .toFormatter()

        return periodFormatter.print(period.normalizedStandard())
    }


    fun vibrateShort(context: Context){

        var vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 200 milliseconds
        vibrator.vibrate(200)
    }

    fun vibrateLong(context: Context){

        var vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 500 milliseconds
        vibrator.vibrate(500)
    }

    fun setBackKeyAction(view: View, action: (() -> Unit)) {

        // Key events go to the focused view, so the view must be focusable in touch mode and hold
        // focus for the listener to receive the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(KeyBackListener(action))

    }

    fun formatCompactDuration(context: Context, seconds: Int): String {
        var period = Period(Seconds.seconds(seconds)).normalizedStandard()

        // With days present, minutes and seconds are dropped; with hours present, seconds are
        // dropped. For example, 90061 s prints as 1 day 1 hour, and 3725 s as 1 hour 2 minutes.
        // Parts are joined with no separator.
        if (period.days != 0)
            period = period.withMinutes(0).withSeconds(0)

        if (period.hours != 0)
            period = period.withSeconds(0)

        val periodFormatter = PeriodFormatterBuilder()
                .appendDays().appendSuffix(context.getString(R.string.app_time_d))
                .appendHours().appendSuffix(context.getString(R.string.app_time_h))
                .appendMinutes().appendSuffix(context.getString(R.string.app_time_m))
                .appendSeconds().appendSuffix(context.getString(R.string.app_time_s))
                .toFormatter()

        return periodFormatter.print(period.normalizedStandard())
    }

}
