package com.midabex.pregnancy.ui.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WorkManager as the merged manifest's startup provider would set it up; its instance is static, so each test's
 * new application gets a new one.
 */
fun initWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
}

/**
 * Places a widget of the receiver on the home screen: binds an id and sends the update broadcast the launcher sends;
 * returns once Glance has registered the receiver for the widget class.
 */
fun placeWidget(receiver: Class<*>, widget: Class<out GlanceAppWidget>, id: Int) {
    val app = RuntimeEnvironment.getApplication()
    val provider = ComponentName(app, receiver)
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
    widgets.bindAppWidgetId(id, provider)
    app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    waitFor { runBlocking { GlanceAppWidgetManager(app).getGlanceIds(widget) }.isNotEmpty() }
}

/** Lets the background coroutines and the main looper run until the condition holds (at most 20 s). */
fun waitFor(condition: () -> Boolean): Boolean {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}
