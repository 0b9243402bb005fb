/*
 * Takes a broadcast whose extras hold a ComponentName, looks up the user-visible label of that
 * component's app through PackageManager, and records it with the analytics tracker as a SHARE
 * action under "bump". Any exception along the way is swallowed, so nothing is reported and the
 * receiver returns quietly.
 */
package com.midabex.pregnancy.ui.tools.bump

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.analytics.AnalyticsTracker
import app.analytics.UserAction

class BumpSharingBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val extras = intent.extras
            // Every extra is scanned by value, not by key name, and the last ComponentName found
            // wins; with no extras or no match the result is null and nothing is tracked.
            val clickedComponent = extras?.keySet()?.mapNotNull {
                extras.get(it) as? ComponentName
            }?.lastOrNull()
            clickedComponent?.let { componentName ->
                val packageManager = context.packageManager
                // An uninstalled package makes this throw, which the catch below absorbs.
                val applicationInfo = packageManager.getApplicationInfo(
                    componentName.packageName,
                    PackageManager.GET_META_DATA
                )

                // getApplicationLabel returns a CharSequence; it is converted to a String here.
                val clickedAppName = packageManager.getApplicationLabel(applicationInfo).toString()
                AnalyticsTracker.getInstance().trackUserAction(
                    "bump",
                    UserAction.SHARE,
                    clickedAppName,
                    null
                )
            }
        } catch (e: Exception) {
            // Ignore this exception
        }
    }
}
