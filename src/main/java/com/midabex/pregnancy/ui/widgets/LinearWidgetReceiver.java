package com.midabex.pregnancy.ui.widgets;

import app.resources4.G_2;

import app.widget.update.WidgetUpdater;

public final class LinearWidgetReceiver extends BaseWidgetReceiver {
    /**
     * One widget per receiver instance; every call below returns this same object.
     */
    private final G_2 glanceWidget = new WidgetUpdater();
    public static final int receiverFlags = androidx.glance.appwidget.a_2.c | G_2.e;

    @Override
    public G_2 j() {
        return this.glanceWidget;
    }
}
