@file:JvmName("LandadorScreenKt")

package app.landador

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.analytics.ScreenName
import app.navigation.DrawerNavigationState
import app.ui.chart.LandadorStatisticsScreenKt
import app.ui.common.FullScreenKt
import app.ui.common.Tabs
import com.midabex.pregnancy.R

/**
 * The `landador` route: the Kegel home and its statistics as two tabs in a full screen. The card
 * title opens the levels, start opens the training (as the older LandadorHomeFragment's settings
 * and start buttons did).
 */
@Composable
fun LandadorScreen(navigation: DrawerNavigationState) {
    val titles = listOf(stringResource(R.string.landador_training_title), stringResource(R.string.landador_statistics))
    val pagerState = rememberPagerState { titles.size }
    val tabs: @Composable () -> Unit = {
        Tabs(pagerState, titles, listOf(ScreenName.LANDADOR_CORE, ScreenName.LANDADOR_STATISTICS))
    }
    // The home scrolls itself and the statistics are a lazy column, so the full screen's own
    // column does not scroll (verticalScroll false).
    val content: @Composable () -> Unit = {
        HorizontalPager(pagerState) { page ->
            if (page == 0) {
                LandadorHomeScreenKt.LandadorHomeScreen(
                    { navigation.navigate("landador_levels") } as functions.LambdaNoArg,
                    { navigation.navigate("landador_training") } as functions.LambdaNoArg,
                    currentComposer as runtime.Composer, 0, 0)
            } else {
                LandadorStatisticsScreenKt.LandadorStatisticsScreen(currentComposer as c0.r_2, 0)
            }
        }
    }
    FullScreenKt.FullScreen(
        stringResource(R.string.landador), navigation, 0L, false, null, null, (tabs as Any) as Function2<*, *, *>, 0f,
        (content as Any) as Function2<*, *, *>, currentComposer, 0, 4 or 16 or 32 or 128)
}
