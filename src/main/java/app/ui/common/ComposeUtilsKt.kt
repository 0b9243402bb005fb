/*
 * Compose helpers shared across screens: one-shot analytics effects, conversions between px, dp
 * and sp, window-inset and padding modifiers, click modifiers, a keep-screen-on effect, and flags
 * based on locale or install data. The composables read ambient values such as context,
 * configuration, density, locale and inspection mode, so they must be called during composition.
 * The Modifier extensions built with composed read those values only when the modifier is applied.
 * KeepScreenOn pairs with KeepScreenOnHandle, which removes the window flag when the effect leaves
 * composition.
 */
@file:JvmName("ComposeUtilsKt")

package app.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import kotlinx.datetime.LocalDate as DateTypeAdapter
import app.date.units.CountryDetector
import app.date.units.PregnancyHelper
import androidx.compose.ui.text.intl.Locale as LocaleHolder

@Composable
fun logScreen(screenName: ScreenName) {
    // Keyed on Unit, so the screen is tracked once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.getInstance().trackScreen(screenName, "")
    }
}

@Composable
fun pxToDp(px: Int): Dp {
    val context = LocalContext.current
    // Integer pixels are divided by the display density, so 300 px at density 2.0 gives 150 dp.
    return (px / context.resources.displayMetrics.density).dp
}

@Composable
fun Modifier.safeDrawingBottom(): Modifier {
    // Despite the name, safeDrawing insets pad every side, not only the bottom.
    return this.windowInsetsPadding(WindowInsets.safeDrawing)
}

@Composable
fun Modifier.safeDrawingTop(): Modifier =
    this.windowInsetsPadding(WindowInsets.statusBars.union(WindowInsets.displayCutout))

@Composable
fun toSp(value: Float): TextUnit = with(LocalDensity.current) { value.toSp() }

@Composable
@JvmName("dpToSp")
fun dpToSp(value: Dp): TextUnit = with(LocalDensity.current) { value.toSp() }

/** Narrow phones (under 360 dp wide) get smaller titles. */
@Composable
fun isSmallScreen(): Boolean = LocalConfiguration.current.screenWidthDp < 360

@Composable
fun KeepScreenOn() {
    val context = LocalContext.current

    // Adds the flag when this enters composition, and the returned handle clears it when it
    // leaves. If the context chain holds no Activity, the window is null and both steps do
    // nothing.
    DisposableEffect(Unit) {
        val activity = context.findActivity()
        val window = activity?.window

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        KeepScreenOnHandle(window)
    }
}

@Composable
fun calculateContainerPadding(): Dp {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // The helper's result is used directly as a horizontal dp value, so the padding depends only
    // on screen width.
    val adSize = PregnancyHelper.getAdSizeForWidth(screenWidthDp.toFloat())
    return adSize.dp
}

fun Modifier.clickable(color: Color, onClick: () -> Unit) = composed {
    // Remembered inside composed, so the same interaction source lives across recompositions and
    // the ripple state is kept.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = ripple(color = color),
        onClick = onClick
    )
}

fun Modifier.clickableNoRipple(onClick: () -> Unit) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}

fun Modifier.chooseModifier(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null
): Modifier {
    return when {
        // Each lambda receives a fresh Modifier rather than this, and its result is chained after
        // the existing modifier.
        condition -> this.then(ifTrue(Modifier))
        ifFalse != null -> this.then(ifFalse(Modifier))
        else -> this
    }
}

fun Modifier.containerPadding(): Modifier = composed {
    padding(horizontal = calculateContainerPadding())
}

// Вспомогательная функция
private fun Context.findActivity(): Activity? {
    var ctx = this
    // Unwraps ContextWrapper layers until an Activity turns up, and returns null when the chain
    // ends without one.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

@Composable
fun getCurrentWeek(): Int {
    // In inspection mode, such as previews, this returns a fixed 12 instead of reading stored
    // preferences.
    return if (LocalInspectionMode.current) 12
    else PregnancyHelper.getCurrentWeek(UserPreferences.getInstance())
}

@Composable
fun isDeLanguage(): Boolean {
    // Matches any language code that contains the substring, not only an exact code.
    return LocaleHolder.current.language.contains("de")
}

@Composable
fun isEnLanguage(): Boolean {
    return LocaleHolder.current.language.contains("en")
}

@Composable
fun isPtLanguage(): Boolean {
    return LocaleHolder.current.language.contains("pt")
}

@Composable
fun isSkipMeal(): Boolean {
    if (LocalInspectionMode.current) return false
    val context = LocalContext.current
    val installDate = PregnancyHelper.getFirstInstallDate(context)
    val country = CountryDetector.getCountryCode(context)
    // With no keys, the flag is computed once for this call site and kept while it stays in
    // composition. Because && binds tighter than ||, each country or language check pairs with its
    // own install-date threshold.
    return remember {
        installDate > DateTypeAdapter(2025, 5, 1) && country == "in" ||
                installDate > DateTypeAdapter(2026, 1, 15) && LocaleHolder.current.language.contains("pt")
    }
}

@Composable
fun logEvent(category: String, action: UserAction, label: String = "") {
    // The arguments are captured on first entry into composition, so later changes to them are not
    // sent again.
    LaunchedEffect(Unit) {
        AnalyticsTracker.getInstance().trackUserAction(category, action, label, null)
    }
}
