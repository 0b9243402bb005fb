@file:JvmName("LandadorScreenKt")

package app.landador

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.navigation.DrawerNavigationState
import app.ui.common.FullScreenKt
import com.midabex.pregnancy.R

/**
 * The `landador` route: the Kegel home in a full screen. The card title opens the levels, start
 * opens the training (as the older LandadorHomeFragment's settings and start buttons did).
 */
@Composable
fun LandadorScreen(navigation: DrawerNavigationState) {
    // The home scrolls itself, so the full screen's own column does not (verticalScroll false).
    val content: @Composable () -> Unit = {
        LandadorHomeScreenKt.LandadorHomeScreen(
            { navigation.navigate("landador_levels") } as functions.LambdaNoArg,
            { navigation.navigate("landador_training") } as functions.LambdaNoArg,
            currentComposer as runtime.Composer, 0, 0)
    }
    FullScreenKt.FullScreen(
        stringResource(R.string.landador), navigation, 0L, false, null, null, null, 0f,
        (content as Any) as Function2<*, *, *>, currentComposer, 0, 4 or 16 or 32 or 64 or 128)
}
