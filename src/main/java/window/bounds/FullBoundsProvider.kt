/*
 * Computes an activity's bounds from its configuration's windowConfiguration through reflection,
 * then extends them over the navigation bar and display cutout when they fall short of the real
 * display size. In multi-window mode it uses getBounds and skips both extension steps; otherwise
 * it starts from getAppBounds. Reflection failures are logged, and DisplayUtils.fillFallbackBounds
 * fills the rectangle instead before the same extension steps run.
 */
package window.bounds

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import java.lang.reflect.InvocationTargetException

/**
 * [BoundsProvider] implementation that computes the full bounds of an [Activity],
 * extending them over the navigation bar and the display cutout
 */
object FullBoundsProvider : BoundsProvider {
    override fun getBounds(activity: Activity): Rect {
        val activityBounds = activity.resources.configuration
        val bounds = Rect()
        try {
            val windowConfiguration = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfiguration.isAccessible = true

            val wConf = windowConfiguration[activityBounds]
            // Multi-window uses the window's own bounds; full screen uses the app bounds, which
            // the steps below then widen.
            if (MultiWindowCompat.isInMultiWindow(activity)) {
                val boundsField = wConf.javaClass.getDeclaredMethod("getBounds")
                val rect = boundsField.invoke(wConf)
                bounds.set(rect as Rect)
            } else {
                val boundsField = wConf.javaClass.getDeclaredMethod("getAppBounds")
                val rect = boundsField.invoke(wConf)
                bounds.set(rect as Rect)
            }
        } catch (e: Exception) {
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(BoundsProvider.tag, e)
                DisplayUtils.fillFallbackBounds(activity, bounds)
            } else {
                throw e
            }
        }
        val display = activity.windowManager.defaultDisplay

        val realSize = Point()
        // getRealSize gives the whole display size, the target the widening steps compare against.
        display.getRealSize(realSize)

        if (!MultiWindowCompat.isInMultiWindow(activity)) {
            // add navigation bar height to activity bounds
            val navigationBarHeight = DisplayUtils.getNavigationBarHeight(activity)
            // The bar is placed on whichever edge it reaches exactly. On a 1080x2340 display with
            // a 126 px bar and bottom 2214, 2214 + 126 = 2340, so bottom grows. Otherwise the
            // right edge is tried, and then a left edge equal to the bar height is reset to 0.
            if (bounds.bottom + navigationBarHeight == realSize.y) {
                bounds.bottom += navigationBarHeight
            } else {
                if (bounds.right + navigationBarHeight == realSize.x) {
                    bounds.right += navigationBarHeight
                } else {
                    if (bounds.left == navigationBarHeight) {
                        bounds.left = 0
                    }
                }
            }
        }

        // Each edge moves out only when its gap to the display edge equals that side's cutout
        // inset, e.g. top 80 with a top inset of 80 becomes 0.
        if (bounds.width() < realSize.x || bounds.height() < realSize.y) {
            // add cutout insets to bounds that don't cover the whole display
            if (!MultiWindowCompat.isInMultiWindow(activity)) {
                val cutout = DisplayUtils.getCutout(display)
                if (cutout != null) {
                    if (bounds.left == CutoutInsets.left(cutout)) {
                        bounds.left = 0
                    }
                    if (realSize.x - bounds.right == CutoutInsets.right(cutout)) {
                        bounds.right += CutoutInsets.right(cutout)
                    }
                    if (bounds.top == CutoutInsets.top(cutout)) {
                        bounds.top = 0
                    }
                    if (realSize.y - bounds.bottom == CutoutInsets.bottom(cutout)) {
                        bounds.bottom += CutoutInsets.bottom(cutout)
                    }
                }
            }
        }

        return bounds
    }
}
