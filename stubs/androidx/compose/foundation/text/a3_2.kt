// Stands in for foundation's TextLinkScope (internal) under its shrunk name a3_2, with the members that the copied text lambdas read. Nothing in the built app constructs it.
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class a3_2 {
    /** textLayoutResult: the text's last layout, null until it is laid out. */
    @JvmField val b: MutableState<Any?> = mutableStateOf(null)

    /** annotators: the style blocks that the link annotations registered while they stay composed. */
    @JvmField val d: MutableList<Any?> = mutableStateListOf()
}
