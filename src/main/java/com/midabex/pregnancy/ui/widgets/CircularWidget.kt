/*
 * Draws a home-screen widget whose whole face is one bitmap built by WidgetBitmapRenderer from the
 * stored last-period date and theme colours. The live widget reads that date and a dark-mode flag
 * from the Glance preferences state kept under keys owned by BaseWidgetReceiver, while the picker
 * preview uses a date computed from today. Both paths share WidgetContent, which paints a
 * translucent background, makes the widget open the app, and caches the rendered bitmap across
 * recompositions.
 */
package com.midabex.pregnancy.ui.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider
import app.date.units.minusDays
import app.date.units.plusDays
import app.date.units.today
import app.widget.update.WidgetTheme
import dateformat.DateFormatter
import kotlinx.datetime.LocalDate as DateTypeAdapter

/**
 * Circular widget that renders the pregnancy progress into a bitmap.
 */
class CircularWidget : GlanceAppWidget() {

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            WidgetTheme {
                // The date is stored as a string and is absent until something writes it, so it
                // may be null here.
                val lmpDateString = currentState<Preferences>()[BaseWidgetReceiver.lmpDateKey]
                // A missing flag is treated as light mode.
                val isDarkMode = currentState<Preferences>()[BaseWidgetReceiver.darkModeKey] ?: false
                // Parsing runs only when a string exists; a null date flows on to the renderer as
                // null.
                val lmpDate = lmpDateString?.let { DateFormatter.INSTANCE.parse<DateTypeAdapter>(it) }
                WidgetContent(lmpDate, isDarkMode)
            }
        }
    }

    /**
     * Supplies the widget picker preview, which has no stored state, so a synthetic date is used
     * and dark mode keeps its default of false.
     */
    override suspend fun providePreview(
        context: Context,
        widgetCategory: Int,
    ) {
        provideContent {
            WidgetTheme {
                // Going back 7 days and forward 5 leaves a date two days before today, e.g. today
                // the 10th gives the 8th.
                val lmpDate =
                    DateTypeAdapter
                        .today()
                        .minusDays(7)
                        .plusDays(5)
                WidgetContent(lmpDate)
            }
        }
    }

    /**
     * Shared by the live widget and the preview; lmpDate may be null, and isDarkMode only serves
     * as a cache key for the bitmap.
     */
    @Composable
    private fun WidgetContent(
        lmpDate: DateTypeAdapter?,
        isDarkMode: Boolean = false,
    ) {
        val context = LocalContext.current
        // The theme's widget background is redrawn at 92% opacity, and a tap anywhere runs the
        // launch action tagged "circular".
        Box(
            GlanceModifier
                .fillMaxSize()
                .background(
                    ColorProvider(
                        Color(GlanceTheme.colors.widgetBackground.getColor(context).toArgb())
                            .copy(alpha = .92f),
                    ),
                ).clickable(BaseWidgetReceiver.launchActivityAction(context, "circular")),
            Alignment.Center,
        ) {
            // Theme colours are resolved to ARGB ints against the current context, since the
            // bitmap renderer takes plain colour values.
            val textColor = GlanceTheme.colors.primary.getColor(context).toArgb()
            val dangerColor = GlanceTheme.colors.onSurfaceVariant.getColor(context).toArgb()
            val surfaceColor = GlanceTheme.colors.onSurface.getColor(context).toArgb()
            // The track is the onSurface colour at 5% alpha, a faint version of surfaceColor.
            val trackColor = GlanceTheme.colors.onSurface.getColor(context).copy(alpha = .05f).toArgb()
            // The bitmap is only re-rendered when the date or the theme changes
            val bitmap =
                remember(lmpDate, isDarkMode) {
                    // The date is cast as a nullable value, so a null date reaches the renderer
                    // unchanged.
                    WidgetBitmapRenderer(
                        context,
                        lmpDate as a8.l_2?,
                        textColor,
                        dangerColor,
                        surfaceColor,
                        trackColor,
                    ).render()
                }
            // The bitmap fills the widget while Fit keeps its aspect ratio; no content description
            // is set.
            Image(
                provider = ImageProvider(bitmap),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
