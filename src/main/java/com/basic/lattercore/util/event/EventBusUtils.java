/*
 * Wraps the default greenrobot EventBus so that screens register, unregister and post EventMessage
 * objects through one place. register checks isRegistered first, so a repeated call does nothing
 * instead of throwing, and unregister checks it too.
 */
package com.basic.lattercore.util.event;

import org.greenrobot.eventbus.EventBus;

/** EventMessage codes on the default greenrobot EventBus. */
public final class EventBusUtils {
    private EventBusUtils() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage<?> message) {
        EventBus.getDefault().post(message);
    }

    /** Kept for subscribers that register later, until removeSticky. */
    public static void postSticky(EventMessage<?> message) {
        EventBus.getDefault().postSticky(message);
    }

    /**
     * EventBus removes the stored sticky event only if it equals the one passed here. Pass the
     * same message object that postSticky was given.
     */
    public static void removeSticky(EventMessage<?> message) {
        EventBus.getDefault().removeStickyEvent(message);
    }
}
