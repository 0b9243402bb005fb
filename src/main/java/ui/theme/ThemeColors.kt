/*
 * Names the colour of each UI role, either as a read-only extension on Material 3's ColorScheme or
 * as a top-level function taking one. Most are read from the scheme's slots each time they are
 * called, so they follow whichever scheme the theme supplies. A translucent role is a slot with a
 * fixed alpha; for example, dividerColor is onBackground at 0.12. The JvmName annotation gathers
 * every top-level member into one Java class, ThemeColors, where each is a static method taking
 * the scheme, and Java callers reach them that way. ColorTokens holds the few fixed values.
 */
@file:JvmName("ThemeColors")

package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's fixed colours; the colour scheme in Theme.kt is built from them. */
object ColorTokens {
  /**
   * Each value is independent of any scheme; 0xFF in the top byte of each literal makes it fully
   * opaque.
   */
  object ColorValues {
    fun primaryColor(): Color = Color(0xFFE0457B)

    fun secondaryColor(): Color = Color(0xFFFFF6F8)

    fun tertiaryColor(): Color = Color(0xFF2B2B2B)

    fun errorColor(): Color = Color(0xFFFFFFFF)
  }
}

/**
 * These properties are computed on every read and nothing is stored, so two schemes give two
 * results.
 */
val ColorScheme.rippleColor: Color
  get() = primary

/**
 * Alpha 0.12 keeps onBackground's hue but lets 88% of what lies beneath show through. itemBorder
 * and progressTrackColor use the same mix.
 */
val ColorScheme.dividerColor: Color
  get() = onBackground.copy(alpha = 0.12f)

val ColorScheme.drawerBackground: Color
  get() = background

val ColorScheme.drawerIconTint: Color
  get() = primary

val ColorScheme.logoTint: Color
  get() = primary

val ColorScheme.selectedItemBackground: Color
  get() = primary.copy(alpha = 0.15f)

val ColorScheme.textPrimary: Color
  get() = onBackground

val ColorScheme.buttonBackground: Color
  get() = primary

val ColorScheme.progressColor: Color
  get() = primary

val ColorScheme.textButtonColor: Color
  get() = primary

val ColorScheme.iconColor: Color
  get() = primary

val ColorScheme.checkedThumbColor: Color
  get() = onPrimary

/**
 * At 0.2 alpha this track is heavier than toggleTrackColor's 0.08.
 */
val ColorScheme.uncheckedTrackColor: Color
  get() = onBackground.copy(alpha = 0.2f)

val ColorScheme.uncheckedThumbColor: Color
  get() = surface

/**
 * contraction, rest and idle are plain functions, not extensions, so Java calls them as
 * ThemeColors.contraction(scheme).
 */
fun contraction(colorScheme: ColorScheme): Color = colorScheme.primary

fun rest(colorScheme: ColorScheme): Color = colorScheme.tertiary

/**
 * onBackground at 0.6 alpha, the same mix as secondaryTextColor, labelColor and titleColor.
 */
fun idle(colorScheme: ColorScheme): Color = colorScheme.onBackground.copy(alpha = 0.6f)
// colours the kick counter (KicksCoreScreenKt) reads through Java statics
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.primary: Color
  get() = primary

/**
 * Kotlin always picks a member over an extension of the same name. Kotlin code therefore reads the
 * scheme's own onPrimary, including this getter's body, and the suppression silences the warning
 * about that. Java code reaches this property as a static method of ThemeColors.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.onPrimary: Color
  get() = onPrimary

/**
 * Same 0.15 primary tint as selectedItemBackground.
 */
val ColorScheme.statusBackground: Color
  get() = primary.copy(alpha = 0.15f)
val ColorScheme.buttonTextColor: Color
  get() = primary

val ColorScheme.dialogBackground: Color
  get() = surface

val ColorScheme.headerBackground: Color
  get() = background

val ColorScheme.headerContent: Color
  get() = onBackground

val ColorScheme.screenBackground: Color
  get() = background

val ColorScheme.textColor: Color
  get() = onBackground

val ColorScheme.tooltipContainer: Color
  get() = tertiary

val ColorScheme.primaryTextColor: Color
  get() = onBackground

val ColorScheme.tabColor: Color
  get() = primary

val ColorScheme.tabsBackground: Color
  get() = secondary

val ColorScheme.pickerBackground: Color
  get() = surface

val ColorScheme.iconTint: Color
  get() = primary

val ColorScheme.containerColor: Color
  get() = surface

val ColorScheme.headlineColor: Color
  get() = onSurface
val ColorScheme.mutedColor: Color
  get() = onBackground

val ColorScheme.negativeColor: Color
  get() = error

val ColorScheme.headerColor: Color
  get() = primary

val ColorScheme.fabColor: Color
  get() = primary

val ColorScheme.fieldBackground: Color
  get() = surfaceVariant

val ColorScheme.fieldIcon: Color
  get() = primary

val ColorScheme.toggleTrackColor: Color
  get() = onBackground.copy(alpha = 0.08f)

val ColorScheme.selectedOptionColor: Color
  get() = primary

val ColorScheme.unselectedTextColor: Color
  get() = onBackground

val ColorScheme.chartLineColor: Color
  get() = primary

val ColorScheme.chartFillColor: Color
  get() = primary.copy(alpha = 0.2f)
/**
 * Same shadowing as primary and onPrimary: the value is the scheme's background slot.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.background: Color
  get() = background

val ColorScheme.secondaryTextColor: Color
  get() = onBackground.copy(alpha = 0.6f)

val ColorScheme.hintText: Color
  get() = onBackground.copy(alpha = 0.4f)

val ColorScheme.landadorSqueeze: Color
  get() = primary

val ColorScheme.landadorRelax: Color
  get() = tertiary

val ColorScheme.landadorCircleProgress: Color
  get() = primary

val ColorScheme.landadorCircleTrack: Color
  get() = onBackground.copy(alpha = 0.1f)

val ColorScheme.landadorPulseRest: Color
  get() = tertiary

val ColorScheme.secondaryButton: Color
  get() = surfaceVariant

val ColorScheme.helpImageBackground: Color
  get() = surfaceVariant

val ColorScheme.helpText: Color
  get() = onBackground

val ColorScheme.itemBorder: Color
  get() = onBackground.copy(alpha = 0.12f)

val ColorScheme.labelBackground: Color
  get() = primary

val ColorScheme.labelText: Color
  get() = onPrimary
/**
 * secondaryText matches the secondaryTextColor property (0.6 alpha), and arrowTint matches
 * hintText (0.4).
 */
fun secondaryText(colorScheme: ColorScheme): Color = colorScheme.onBackground.copy(alpha = 0.6f)

fun arrowTint(colorScheme: ColorScheme): Color = colorScheme.onBackground.copy(alpha = 0.4f)

fun active(colorScheme: ColorScheme): Color = colorScheme.primary

/**
 * At 0.3 alpha, inactive lies between hintText (0.4) and uncheckedTrackColor (0.2).
 */
fun inactive(colorScheme: ColorScheme): Color = colorScheme.onBackground.copy(alpha = 0.3f)
/**
 * Four more shadowed names, each returning the scheme member of the same name.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.onSurface: Color
  get() = onSurface

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.onSurfaceVariant: Color
  get() = onSurfaceVariant

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.surface: Color
  get() = surface

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ColorScheme.surfaceVariant: Color
  get() = surfaceVariant

val ColorScheme.bulletColor: Color
  get() = primary

val ColorScheme.imagePlaceholderColor: Color
  get() = surfaceVariant

val ColorScheme.linkColor: Color
  get() = primary

/**
 * textLink reads linkColor, so changing linkColor changes both.
 */
val ColorScheme.textLink: Color
  get() = linkColor

val ColorScheme.cardBackground: Color
  get() = surface

val ColorScheme.shareIconColor: Color
  get() = onPrimary

val ColorScheme.shareIconBackground: Color
  get() = primary

val ColorScheme.likeIconColor: Color
  get() = onPrimary

val ColorScheme.likeIconBackground: Color
  get() = primary

val ColorScheme.dislikeIconColor: Color
  get() = onSecondary

val ColorScheme.dislikeIconBackground: Color
  get() = secondary

val ColorScheme.accent: Color
  get() = primary
val ColorScheme.labelColor: Color
  get() = onBackground.copy(alpha = 0.6f)

val ColorScheme.unitColor: Color
  get() = onBackground.copy(alpha = 0.6f)
/**
 * Goes through the screenBackground extension, which in turn gives the scheme's background.
 */
fun backgroundColor(colorScheme: ColorScheme): Color = colorScheme.screenBackground

fun secondaryColor(colorScheme: ColorScheme): Color = colorScheme.secondary
/**
 * These four are extension functions, not properties, so Kotlin calls them with parentheses. For
 * example, scheme.dividerColor() returns the dividerColor property's value.
 */
fun ColorScheme.radioUnselectedColor(): Color = onSurfaceVariant

fun ColorScheme.dividerColor(): Color = dividerColor

fun ColorScheme.toColor(): Color = primary

fun ColorScheme.toArgb(): Color = onSurfaceVariant
/**
 * The limit colour is primary at 0.2 alpha, so it reads as a faint band behind the solid progress
 * colour.
 */
val ColorScheme.levelProgressColor: Color
  get() = primary

val ColorScheme.levelLimitColor: Color
  get() = primary.copy(alpha = 0.2f)
fun progressTrackColor(colorScheme: ColorScheme): Color = colorScheme.onBackground.copy(alpha = 0.12f)

fun progressThumbBorderColor(colorScheme: ColorScheme): Color = colorScheme.primary

fun spotlightArrowTint(colorScheme: ColorScheme): Color = colorScheme.primary

fun tooltipIconTint(colorScheme: ColorScheme): Color = colorScheme.onPrimary

/**
 * Each settings row has its own name even though all but settingsTextColor give primary, so one
 * row can change colour without touching the others.
 */
val ColorScheme.settingsTextColor: Color
  get() = onBackground

val ColorScheme.dueDateColor: Color
  get() = primary

val ColorScheme.babyBornColor: Color
  get() = primary

val ColorScheme.unitsColor: Color
  get() = primary

val ColorScheme.languageColor: Color
  get() = primary

val ColorScheme.notificationsColor: Color
  get() = primary

val ColorScheme.transferDataColor: Color
  get() = primary

val ColorScheme.exportDataColor: Color
  get() = primary

val ColorScheme.feedbackColor: Color
  get() = primary

val ColorScheme.rateUsColor: Color
  get() = primary
val ColorScheme.statusTextColor: Color
  get() = primary

val ColorScheme.badgeBackgroundColor: Color
  get() = secondary
/**
 * One function per feature, all giving primary.
 */
fun kicks(colorScheme: ColorScheme): Color = colorScheme.primary

fun contractions(colorScheme: ColorScheme): Color = colorScheme.primary

fun calendar(colorScheme: ColorScheme): Color = colorScheme.primary

fun shopping(colorScheme: ColorScheme): Color = colorScheme.primary

fun meal(colorScheme: ColorScheme): Color = colorScheme.primary

fun gallery(colorScheme: ColorScheme): Color = colorScheme.primary
// trimester chart (orange, green and blue, as the older View chart's month colours)
val ColorScheme.firstTrimester: Color
  get() = Color(0xFFFFA726)

val ColorScheme.secondTrimester: Color
  get() = Color(0xFF66BB6A)

val ColorScheme.thirdTrimester: Color
  get() = Color(0xFF42A5F5)

/**
 * Ordinary rows mix each trimester colour at 0.15 alpha and the current row at 0.45, three times
 * as strong, so the current row stands out in the same hue. These three colours ignore the
 * receiver and look the same in every scheme.
 */
val ColorScheme.firstTrimesterRow: Color
  get() = firstTrimester.copy(alpha = 0.15f)

val ColorScheme.secondTrimesterRow: Color
  get() = secondTrimester.copy(alpha = 0.15f)

val ColorScheme.thirdTrimesterRow: Color
  get() = thirdTrimester.copy(alpha = 0.15f)

val ColorScheme.firstTrimesterCurrentRow: Color
  get() = firstTrimester.copy(alpha = 0.45f)

val ColorScheme.secondTrimesterCurrentRow: Color
  get() = secondTrimester.copy(alpha = 0.45f)

val ColorScheme.thirdTrimesterCurrentRow: Color
  get() = thirdTrimester.copy(alpha = 0.45f)

val ColorScheme.monthText: Color
  get() = onBackground

val ColorScheme.headerText: Color
  get() = onBackground

/**
 * The top bar shares secondary with tabsBackground and badgeBackgroundColor.
 */
val ColorScheme.topBarBackground: Color
  get() = secondary
/**
 * Background, tint and card-accent functions for image cards, taking the scheme the same way as
 * the ones above.
 */
fun imageBackgroundColor(colorScheme: ColorScheme): Color = colorScheme.secondary

fun imageTintColor(colorScheme: ColorScheme): Color = colorScheme.primary

fun cardAccentColor(colorScheme: ColorScheme): Color = colorScheme.primary

val ColorScheme.titleColor: Color
  get() = onBackground.copy(alpha = 0.6f)
