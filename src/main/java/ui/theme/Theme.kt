/*
 * Wraps app content in a Material 3 theme built from ColorTokens colors and one custom text style.
 * It also installs a ripple that only shows on press, and sets the activity's status bar to dark
 * icons once, when first composed.
 */
package ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.ActivityContextHolder
import android.app.Activity

/**
 * Roles not passed here keep the lightColorScheme defaults, and primary, secondary and tertiary
 * all resolve to the same token.
 */
private val colorScheme: ColorScheme =
  lightColorScheme(
    primary = ColorTokens.ColorValues.primaryColor(),
    secondary = ColorTokens.ColorValues.primaryColor(),
    tertiary = ColorTokens.ColorValues.primaryColor(),
    background = ColorTokens.ColorValues.secondaryColor(),
    onBackground = ColorTokens.ColorValues.tertiaryColor(),
    surface = ColorTokens.ColorValues.errorColor(),
    onSurface = ColorTokens.ColorValues.tertiaryColor(),
    surfaceVariant = ColorTokens.ColorValues.errorColor(),
  )

/**
 * Only bodyLarge is overridden, so every other text style keeps its Material 3 default.
 */
private val typography: Typography =
  Typography(
    bodyLarge = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
  )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTheme(content: @Composable () -> Unit) {
  // RippleAlpha takes dragged, focused, hovered and pressed alpha in that order, so only a press
  // shows a ripple, at 30% opacity.
  val rippleConfiguration =
    RippleConfiguration(
      color = MaterialTheme.colorScheme.rippleColor,
      rippleAlpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.3f),
    )
  StatusBarColor()
  CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
  }
}

@Composable
private fun StatusBarColor() {
  // Previews have no activity window to adjust
  if (LocalInspectionMode.current) return
  val activity = ActivityContextHolder.activity as Activity
  val window = activity.window
  // Keyed on Unit, so it runs once when this composable enters composition rather than on every
  // recomposition.
  LaunchedEffect(Unit) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
  }
}
