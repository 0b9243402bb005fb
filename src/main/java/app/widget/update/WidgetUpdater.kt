package app.widget.update

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.midabex.pregnancy.ui.widgets.LinearWidgetContent
import com.midabex.pregnancy.ui.widgets.LinearWidgetPreviewContent

class WidgetUpdater : GlanceAppWidget() {
    /**
     * Widget-picker preview; widgetCategory is ignored, so every category gets the same content.
     */
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        provideContent {
            LinearWidgetPreviewContent()
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent never returns, so any setup must come before it.
        provideContent {
            LinearWidgetContent()
        }
    }
}
