/*
 * Names of app screens passed to AnalyticsTracker.trackScreen, whose name() becomes the analytics
 * event category, so renaming a constant changes the reported event name.
 */
package app.analytics;

public enum ScreenName {
    INFO_WEEK,
    MOTHER_WEEK,
    CHILD_WEEK,
    CALENDAR,
    TIMELINE,
    NOTES_EDITOR,

    WEIGHT,
    WEIGHT_RECORDS,

    KICK_COUNTER_CORE,
    KICK_COUNTER_HISTORY,
    KICK_INFO,

    CONTRACTIONS_CORE,
    CONTRACTIONS_HISTORY,
    CONTRACTIONS_INFO,

    LANDADOR_CORE,
    LANDADOR_STATISTICS,
    LANDADOR_TRAINING,
    LANDADOR_LEVELS,
    LANDADOR_LEVEL_DAYS,
    LANDADOR_INFO,

    SHOPPING_MOM,
    FOOD,
    FOOD_EXPANDED,

    BUMP_WEEKS,
    BUMP_CROP,
    BUMP_PREVIEW,
    BUMP_COLLAGE,

    BABY_BORN,
    SETTINGS,

    DUE_DATE
}
