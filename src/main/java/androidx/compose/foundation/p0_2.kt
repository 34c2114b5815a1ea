/*
 * Collects one flow in one of three ways chosen by the Int a, with b to e holding the objects that
 * mode needs. Mode 0 keeps running counts of interaction events and pushes the resulting three
 * flags into an r0_2 node. Mode 1 starts or ends a text input session as focus changes. Every
 * other mode sets a MutableState to whether the emitted state holds one given bet selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeOptions
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Match
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.ui.text.input.TextInputService
import app.obnetro.JalveDorState

class p0_2(
    @JvmField val b: Any,
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField val e: Any,
    @JvmField val a: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when {
            a != 0 && a != 1 -> {
                val state = value as JalveDorState
                val selected = b as MutableState<Boolean>
                val selections = state.selections as Iterable<*>
                val match = c as Match
                val selectionType = d as String
                val selectionValue = e as String
                // The flag becomes true only if one selection matches the match id, selection type
                // and selection value all at once; an empty list gives false.
                selected.value = selections.any {
                    val selection = it as BetSelection
                    selection.matchId == match.id && selection.selectionType == selectionType && selection.selection == selectionValue
                }
            }
            a == 1 -> {
                val hasFocus = value as Boolean
                // A session starts only when the emitted value is true and the text field state
                // also reports focus. In every other case the session is ended.
                if (hasFocus) {
                    val textState = b as LegacyTextFieldState
                    if (textState.hasFocus) {
                        val selectionState = d as TextFieldSelectionManager
                        startInputSession(c as TextInputService, textState, selectionState.value, e as ImeOptions, selectionState.offsetMapping)
                        return
                    }
                }
                endInputSession(b as LegacyTextFieldState)
            }
            else -> {
                // b, c and d count the active press, hover and focus interactions
                val interaction = value as androidx.compose.foundation.interaction.j_2
                // m_2 raises b's count and both n_2 and l_2 lower it; emitted types not listed
                // leave all three counts unchanged.
                when (interaction) {
                    is androidx.compose.foundation.interaction.m_2 -> (b as Ref.IntRef).element += 1
                    is androidx.compose.foundation.interaction.n_2 -> (b as Ref.IntRef).element -= 1
                    is androidx.compose.foundation.interaction.l_2 -> (b as Ref.IntRef).element -= 1
                    is androidx.compose.foundation.interaction.h_2 -> (c as Ref.IntRef).element += 1
                    is androidx.compose.foundation.interaction.i_2 -> (c as Ref.IntRef).element -= 1
                    is androidx.compose.foundation.interaction.d_2 -> (d as Ref.IntRef).element += 1
                    is androidx.compose.foundation.interaction.e_2 -> (d as Ref.IntRef).element -= 1
                }
                // A flag stays on while its count is above zero, so two overlapping starts need
                // two ends before it turns off.
                val pressed = (b as Ref.IntRef).element > 0
                val hovered = (c as Ref.IntRef).element > 0
                val focused = (d as Ref.IntRef).element > 0
                val updated = e as r0_2
                var invalidate = false
                // Each flag is written only when it differs, and t_2.u runs only if at least one
                // changed, so an event with no net effect causes no call.
                if (updated.q != pressed) { updated.q = pressed; invalidate = true }
                if (updated.t != hovered) { updated.t = hovered; invalidate = true }
                if (updated.w != focused) { updated.w = focused; invalidate = true }
                if (invalidate) androidx.compose.runtime.t_2.u(updated)
            }
        }
    }
}
