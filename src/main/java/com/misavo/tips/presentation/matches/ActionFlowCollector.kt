/*
 * Forwards every event from the holder's favoritesManager into the supplied collector, suspending
 * until that events flow completes.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.FlowCollector

private class ActionFlowCollector(
    private val holder: FavoritesHolder
) {
    private var collector: FlowCollector<Any?>?=null
    suspend operator fun invoke(collector: FlowCollector<Any?>){
        this.collector = collector

        holder.favoritesManager.events.collect { event ->
            collector.emit(event)

        }
    }

}
