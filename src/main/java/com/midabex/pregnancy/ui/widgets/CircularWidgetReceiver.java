/*
 * Widget receiver whose getGlanceAppWidget always returns the one CircularWidget instance created
 * when the receiver is constructed.
 */
package com.midabex.pregnancy.ui.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import app.resources4.G_2;

public final class CircularWidgetReceiver extends BaseWidgetReceiver {
    private final GlanceAppWidget glanceWidget = new CircularWidget();
    public static final int receiverFlags = androidx.glance.appwidget.a_2.c | G_2.e;

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceWidget;
    }
}
