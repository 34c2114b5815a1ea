package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that is told of each state change of the owner it observes, whatever the
 * event; added to a Lifecycle like any LifecycleEventObserver.
 */
interface LifecycleListener : LifecycleEventObserver {
    fun onStateChanged(owner: LifecycleOwner)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onStateChanged(source)
}
