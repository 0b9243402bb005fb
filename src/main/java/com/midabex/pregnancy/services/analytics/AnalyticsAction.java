/*
 * Verbs naming the kind of action an analytics event records.
 */
package com.midabex.pregnancy.services.analytics;

public enum AnalyticsAction {
    CLICK,
    OPEN,
    CLOSE,
    EXIT,
    CANCEL,
    START,
    STOP,
    RESET,
    GET,
    ADD,
    REMOVE,
    EDIT,
    SEND,
    LOAD,
    COMPLETE,
    SUCCESS,
    FAILURE,
    PAUSE,
    RESUME
}
