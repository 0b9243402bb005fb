/*
 * Defines a Glance app widget that supplies composable content both for its preview and for each
 * placed widget.
 */
package app.widget.update

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.midabex.pregnancy.ui.widgets.ComposableSingletonsLinearWidgetKt

class WidgetUpdater : GlanceAppWidget() {
    /**
     * widgetCategory is ignored, so every category gets the same sample content.
     */
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        provideContent {
            ComposableSingletonsLinearWidgetKt.themedSampleContent()
        }
    }

    /**
     * id is unused, so every placed instance shows the same content.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            ComposableSingletonsLinearWidgetKt.stateContent()
        }
    }
}
