/*
 * Sends drawer opens and closes to analytics as the collector of Drawer's drawer-state flow.
 */
package app.navigation

import androidx.compose.material3.DrawerValue
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import kotlinx.coroutines.flow.FlowCollector

internal object DrawerStateTracker : FlowCollector<DrawerValue> {
    /**
     * Each value emitted becomes one trackUserAction call under "navigation_drawer".
     */
    override suspend fun emit(state: DrawerValue) {
        when (state) {
            DrawerValue.Open -> AnalyticsTracker.getInstance().trackUserAction("navigation_drawer", UserAction.OPEN, "", null)
            DrawerValue.Closed -> AnalyticsTracker.getInstance().trackUserAction("navigation_drawer", UserAction.CLOSE, "", null)
        }
    }
}
