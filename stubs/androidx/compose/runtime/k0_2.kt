// Stands in for the runtime's DefaultChoreographerFrameClock (internal to Kotlin) under its shrunk name k0_2, with the main thread's
// Choreographer that it holds (private there) as b; only its copied cancellation handler reads it.
package androidx.compose.runtime

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object k0_2 {
    /** choreographer: the main thread's */
    @JvmField val b: Choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }
}
