/*
 * Holds the event-name strings shared by publishers and subscribers on EventBus, exposed through
 * getters on one instance. Because EventBus compares names exactly, publishers and subscribers
 * should both take a name from these getters rather than retyping the string.
 */
package com.midabex.pregnancy.services.events;

public final class EventNames {

    public static final EventNames INSTANCE = new EventNames();
    private static String WEIGHT_UPDATED_EVENT = "WEIGHT_UPDATED";
    private static String LANDADOR_UPDATED_EVENT = "LANDADOR_UPDATED";
    private static String NOTE_UPDATED_EVENT = "NOTE_UPDATED";
    private static String KICKS_UPDATED_EVENT = "kicks_updated";

    private EventNames() {
    }

    public final String getWeightUpdatedEvent() {
        return WEIGHT_UPDATED_EVENT;
    }

    public final String getLandadorUpdatedEvent() {
        return LANDADOR_UPDATED_EVENT;
    }

    public final String getNoteUpdatedEvent() {
        return NOTE_UPDATED_EVENT;
    }

    public final String getKicksUpdatedEvent() {
        return KICKS_UPDATED_EVENT;
    }
}
