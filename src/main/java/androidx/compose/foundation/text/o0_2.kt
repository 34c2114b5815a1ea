/*
 * Wraps several unrelated no-argument actions in one callback type and picks one by kind. Kind 0
 * handles a click on a text field: it requests focus or shows the software keyboard, then returns
 * true. Every other kind goes through perform and returns Unit. In perform, kinds 1 and 2 close a
 * drawer in a coroutine, kind 3 drops saved state for a key, and the last two kinds report a chat
 * message id. What receiver and target hold depends on kind, so each branch casts them to its own
 * types.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.material.DrawerState
import androidx.compose.material3.y3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.ui.chat.MessageItem
import ids.IdSets
import androidx.compose.runtime.saveable.SaveableStateHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o0_2 : Lambda<Any?>, Function0<Any?> {
    /**
     * Chooses the branch in invoke and perform; only the first constructor fixes it at 0.
     */
    @JvmField val kind: Int
    @JvmField val receiver: Any?
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    /**
     * Builds the kind 0 click action, where flag is negated into showKeyboard, so passing true
     * never shows the keyboard.
     */
    constructor(state: o1_2, focusRequester: FocusRequester, flag: Boolean) : super(0) {
        kind = 0
        receiver = state
        target = focusRequester
        this.flag = flag
    }

    /**
     * Takes the same four fields as the other constructor in a different order; each kind decides
     * how receiver and target are cast.
     */
    constructor(flag: Boolean, receiver: Any?, target: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = flag
        this.receiver = receiver
        this.target = target
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = receiver as o1_2
                val focusRequester = target as FocusRequester
                val showKeyboard = !flag
                // Focus is requested only when b() is false, and the keyboard is considered only
                // in the else branch, so one call never does both.
                if (!state.b()) {
                    focusRequester.requestFocus()
                } else if (showKeyboard) {
                    val softwareKeyboardController: SoftwareKeyboardController? = state.c
                    softwareKeyboardController?.show()
                }
                // Kind 0 always reports true, whichever branch ran.
                true
            }
            else -> {
                perform()
                Unit
            }
        }
    }

    // Actions that produce no result.
    fun perform() {
        // Kinds 1, 2 and 3 act only when flag is true, while kind 4 and the fallback act only when
        // it is false.
        when (kind) {
            1 -> if (flag) {
                val state = receiver as DrawerState
                // The drawer's confirmValueChange is asked about Closed first, so a false answer
                // skips launching the close coroutine.
                if ((state.anchoredDraggableState.confirmValueChange as (Any?) -> Boolean)(androidx.compose.material.DrawerValue.Closed)) {
                    (target as CoroutineScope).launch(block = androidx.compose.material.c1_2(state, null))
                }
            }
            // Same steps as kind 1, but for the material3 drawer types and their close block.
            2 -> if (flag) {
                val state = receiver as androidx.compose.material3.DrawerState
                if ((state.anchoredDraggableState.confirmValueChange as (Any?) -> Boolean)(androidx.compose.material3.DrawerValue.Closed)) {
                    (target as CoroutineScope).launch(block = y3_2(state, null))
                }
            }
            3 -> if (flag) {
                val holder = receiver as SaveableStateHolder
                val key = target as String
                holder.removeState(key)
            }
            // The callback receives just the message id, not the whole message.
            4 -> if (!flag) {
                (receiver as Function1<Any?, Any?>).invoke((target as ChatMessage).id)
            }
            else -> if (!flag) {
                (target as MutableState<Any?>).value = IdSets.of((receiver as MessageItem).message.id)
            }
        }
    }
}
