/*
 * A no-argument action over one stored target: kind 0 passes the flag to a ClickHandler's
 * setEnabled, and kind 1 requests focus on a FocusRequester.
 */
package app.callbacks

import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

class FocusEnabledAction private constructor(
    val kind: Int,
    val enabled: Boolean,
    val target: Any
) : Lambda<Unit>(0), () -> Unit {
    constructor(
        view: ClickHandler,
        enabled: Boolean
    ) : this(0, enabled, view)

    constructor(
        enabled: Boolean,
        focusRequester: FocusRequester
    ) : this(1, enabled, focusRequester)

    override fun invoke(): Unit {
        // With kind 1 and enabled false, invoke does nothing.
        when (kind) {
            0 -> (target as ClickHandler).setEnabled(enabled)
            else -> if (enabled) {
                (target as FocusRequester).requestFocus()
            }
        }
    }
}
