// Stands in for foundation's CursorAnimationState (internal) under the short name app.textfield.CursorAnimation: the blinking cursor's alpha.
package app.textfield

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class CursorAnimation {
    /** cursorAlpha: 1 while the cursor shows, 0 while it is hidden. */
    val alpha: MutableFloatState = mutableFloatStateOf(0f)
}
