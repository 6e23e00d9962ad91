// Stand-in for XLib's event helper (XEvent; XLib is not served here): the app's one name for it,
// a thin wrapper over greenrobot EventBus.getDefault().
package com.event.bus.helper

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    private val bus: EventBus get() = EventBus.getDefault()

    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)

    fun postSticky(event: Any) = bus.postSticky(event)

    fun removeStickyEvent(event: Any) = bus.removeStickyEvent(event)
}
