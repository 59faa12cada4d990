/*
 * Holds one process-wide shared flow that code posts events into and subscribes to.
 */
package com.dravator.basic.dao.model.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 全局消息分发
 */
object BroadcastEventBus {

    /**
     * With the default replay of zero, collectors never receive events emitted before they
     * subscribed.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * The flow has no buffer, so this suspends until every current subscriber has taken the event.
     */
    suspend fun <T : Event> postEvent(event: T) {
        _events.emit(event)
    }

}
