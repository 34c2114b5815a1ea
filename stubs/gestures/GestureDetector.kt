// Stands in for foundation's TapGestureDetectorKt.detectTapGestures under the readable name gestures.GestureDetector.
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureDetector {
    /** scope.detectTapGestures(onDoubleTap, onTap): each handler gets the tap's Offset; a null one is left out. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun detectGestures(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onTap: Function1<*, *>?) {
        val doubleTap = onDoubleTap as ((Any?) -> Any?)?
        val tap = onTap as ((Any?) -> Any?)?
        scope.detectTapGestures(
            onDoubleTap = doubleTap?.let { handler -> { offset: Offset -> handler(offset); Unit } },
            onTap = tap?.let { handler -> { offset: Offset -> handler(offset); Unit } },
        )
    }
}
