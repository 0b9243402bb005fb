/*
 * Returns the bounds held in the activity's configuration by reading its windowConfiguration field
 * and calling getBounds on it through reflection. When one of the four listed reflection
 * exceptions occurs, it logs a warning and returns FullBoundsProvider's result instead.
 */
package window.bounds

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import java.lang.reflect.InvocationTargetException

/**
 * [BoundsProvider] implementation that returns actual bounds provided by configuration
 */
object ConfigBoundsProvider : BoundsProvider {
    override fun getBounds(activity: Activity): Rect {
        val activityBounds = activity.resources.configuration
        try {
            val windowConfiguration = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfiguration.isAccessible = true
            val wConf = windowConfiguration[activityBounds]
            val boundsField = wConf.javaClass.getDeclaredMethod("getBounds")
            val rect = boundsField.invoke(wConf)

            // return a copy of the configuration's bounds
            return Rect(rect as Rect)
        } catch (e: Exception) {
            // Only these reflection failures fall back; any other exception, such as a failed Rect
            // cast, is rethrown.
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(BoundsProvider.tag, e)
                return FullBoundsProvider.getBounds(activity)
            } else {
                throw e
            }
        }
    }
}
