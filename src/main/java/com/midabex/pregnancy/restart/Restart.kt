/*
 * Provides two Activity extensions that restart the app. One relaunches the launcher entry within
 * the running process; the other schedules the splash screen through AlarmManager and then exits
 * the process.
 */
package com.midabex.pregnancy.restart

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.midabex.pregnancy.SplashScreenActivity
import kotlin.system.exitProcess

fun Activity.restartApp() {
    // The !! throws if the package has no launch intent.
    val intent = packageManager.getLaunchIntentForPackage(packageName)!!.apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    finish()
    startActivity(intent)
}

/**
 * Schedules the splash screen to be opened right away and kills the current process.
 */
fun Activity.restartWithAlarm() {
    val pIntent = PendingIntent.getActivity(
            this, 941743,
            Intent(this, SplashScreenActivity::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT)
    val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Indexed assignment calls AlarmManager.set with an RTC time 20 ms ahead. The alarm has to be
    // set before exitProcess, which never returns.
    mgr[AlarmManager.RTC, System.currentTimeMillis() + 20] = pIntent
    exitProcess(0)
}
