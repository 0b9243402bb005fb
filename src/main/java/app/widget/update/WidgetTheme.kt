package app.widget.update

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme

/** The widgets' Glance theme (the callers name it WidgetTheme): Glance's own colours. */
@Composable
fun WidgetTheme(content: @Composable () -> Unit) {
    GlanceTheme(content = content)
}
