package app.daychange

import android.app.Activity
import android.content.Intent

/**
 * MainActivity calls this from onResume when the day it was created on is over. As the older MainActivity did on a
 * new day, the activity is finished and started afresh, so every screen is built again for the new date.
 */
object DayChangeNotifier {
    fun onDayChanged(activity: Activity) {
        activity.finish()
        activity.startActivity(Intent(activity, activity.javaClass))
    }
}
