/*
 * Sets up the application when the process starts. The app context is initialised first; then
 * locale is configured and the config, database, preferences and analytics singletons are fetched
 * so they exist before any screen. Last, the daily notification alarm is scheduled. onTerminate
 * closes the database before the base call.
 */
package com.midabex.pregnancy;

import app.analytics.AnalyticsTracker;
import app.AppConfig;
import app.AppContext;
import app.UserPreferences;
import database.DatabaseHolder;
import locale.LocaleConfigurator;

import android.app.Application;
import android.content.Context;

import com.midabex.pregnancy.services.notification.NotificationScheduling;

public final class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext appContext = AppContext.INSTANCE;
        Context applicationContext = getApplicationContext();
        appContext.init(applicationContext);
        LocaleConfigurator.configure(getApplicationContext());
        AppConfig.Companion.getInstance();
        DatabaseHolder.INSTANCE.getDatabase();
        UserPreferences.Companion.getInstance();
        AnalyticsTracker.Companion.getInstance();
        NotificationScheduling.INSTANCE.scheduleDailyAlarm(this);
    }

    @Override
    public void onTerminate() {
        DatabaseHolder.INSTANCE.getDatabase().close();
        super.onTerminate();
    }
}
