/*
 * Names of the app's screens as used in analytics. They are grouped by feature: week views,
 * calendar, timeline, notes, tools and their sub-screens, shopping lists, settings and legal.
 */
package com.midabex.pregnancy.services.analytics;

public enum AnalyticsScreen {
    INFO_WEEK,
    MOTHER_WEEK,
    CHILD_WEEK,
    WEEK_SELECTOR,
    CALENDAR,
    TIMELINE,
    NOTES_EDITOR,
    TOOLS,
    WEIGHT_TRACKER,
    KICK_COUNTER_CORE,
    KICK_COUNTER_HISTORY,
    KICK_COUNTER_STATISTICS,
    KICK_COUNTER_INFO,
    CONTRACTIONS_CORE,
    CONTRACTIONS_HISTORY,
    CONTRACTIONS_INFO,
    LANDADOR_CORE,
    LANDADOR_STATISTICS,
    LANDADOR_INFO,
    LANDADOR_TRAINING,
    LANDADOR_LEVELS,
    SHOPPING_MOM,
    SHOPPING_BABY,
    BABY_BORN,
    SETTINGS,
    LEGAL
}
