/*
 * Registers a callback with the source's registry under its lock and, when the callback is newly
 * added, sends the channel one initial ProcessingActive or ProcessingNone result. A duplicate
 * callback sends nothing. The producer then suspends in awaitClose until the channel closes.
 */
package flow

import androidx.compose.ui.platform.c4_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger
import processing.ProcessingActive
import processing.ProcessingNone
import processing.ProcessingResult

suspend fun statusChannelProducer(source: ClearBookingCodeEffect, scope: ProducerScope<ProcessingResult>) {
  val callback = JalveDorEffect(source, scope)
  val tracker = source.registry
  synchronized(tracker.lock) {
    if (tracker.listeners.add(callback)) {
      // The first listener reads the current value and starts tracking.
      if (tracker.listeners.size == 1) {
        tracker.current = tracker.fetch()
        Logger.get()
        tracker.start()
      }
      val result = if (source.isActive(tracker.current)) ProcessingActive(source.status()) else ProcessingNone
      // trySend does not suspend, which is required here because suspending inside a synchronized
      // block is not allowed.
      scope.channel.trySend(result)
    }
  }
  scope.awaitClose(c4_2(17, source, callback))
}
