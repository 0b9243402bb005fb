/*
 * A process-wide publish-subscribe registry keyed by event-name strings. Listeners are stored per
 * name in insertion order and are called synchronously on the dispatching thread. Every method
 * locks the single instance, so each listener runs while that lock is held.
 */
package com.midabex.pregnancy.services.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventBus {

    public static final EventBus INSTANCE = new EventBus();

    private static final HashMap<String, ArrayList<EventListener>> listeners = new HashMap<>();

    private EventBus() {
    }

    public final synchronized void addListener(EventListener eventListener, String str) {
        if (!listeners.containsKey(str)) {
            // Lists are created on first use; adding the same listener twice keeps both entries,
            // so it is called twice per dispatch.
            EventBus.listeners.put(str, new ArrayList<>());
        }
        ArrayList arrayList = (ArrayList) listeners.get(str);
        arrayList.add(eventListener);
    }

    public final synchronized void removeListener(EventListener eventListener, String str) {
        ArrayList arrayList = (ArrayList) listeners.get(str);
        if (arrayList != null) {
            // ArrayList.remove drops only the first matching entry, leaving any duplicate
            // registered.
            arrayList.remove(eventListener);
        }
    }

    public final synchronized void removeListenerFromAll(EventListener eventListener) {
        for (ArrayList remove : listeners.values()) {
            remove.remove(eventListener);
        }
    }

    public final synchronized void dispatch(String str) {
        if (listeners.containsKey(str)) {
            ArrayList arrayList = (ArrayList) listeners.get(str);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((EventListener) it.next()).onEvent(str);
            }
        }
    }
}
