/*
 * Action verbs for AnalyticsTracker.trackUserAction; each constant's name() is sent as the event
 * action, so renaming one changes reported names.
 */
package app.analytics;

public enum UserAction {
    CLICK,
    OPEN,
    CLOSE,
    CANCEL,
    START,
    STOP,
    RESET,
    GET,
    ADD,
    REMOVE,
    EDIT,
    UPDATE,
    SEND,
    SHARE,
    LOAD,
    COMPLETE,
    SUCCESS,
    FAILURE,
    SKIP,
    REQUEST,
    RESTORE,
    PAUSE,
    RESUME,
    LIKE,
    DISLIKE,

    ACTIVATION,
    VARIANT,

    CONTROL
}
