// Stands in for foundation's text field scroll state (the ScrollableState object that textFieldScrollable remembers; TextFieldScrollerPosition is internal to Kotlin) under its shrunk name o2_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/** Scrolls through [controller]; it can scroll forward while the offset is below the maximum, and back while it is above 0. */
class o2_2(controller: ScrollableState, position: TextFieldScrollerPosition) : ScrollableState by controller {
    override val canScrollForward: Boolean by derivedStateOf { position.offset < position.maximum }
    override val canScrollBackward: Boolean by derivedStateOf { position.offset > 0f }
}
