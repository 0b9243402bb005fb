/*
 * Receives each event name that EventBus dispatches to a subscribed listener.
 */
package com.midabex.pregnancy.services.events;

public interface EventListener {
    void onEvent(String str);
}
