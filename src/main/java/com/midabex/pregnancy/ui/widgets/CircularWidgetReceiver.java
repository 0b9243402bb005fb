package com.midabex.pregnancy.ui.widgets;

import app.resources4.G_2;

/**
 * Each receiver instance returns the same widget object.
 */
public final class CircularWidgetReceiver extends BaseWidgetReceiver {
    private final G_2 glanceWidget = new CircularWidget();
    public static final int receiverFlags = androidx.glance.appwidget.a_2.c | G_2.e;

    @Override
    public G_2 j() {
        return this.glanceWidget;
    }
}
