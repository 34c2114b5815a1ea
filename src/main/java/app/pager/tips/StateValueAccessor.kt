/*
 * Exposes a State's current value untyped, reading it on each access.
 */
package app.pager.tips

import androidx.compose.runtime.State

class StateValueAccessor(
    private val receiver: State<*>,
) {
    val value: Any?
        get() = receiver.value
}
