/*
 * Fills a text field's semantics from the state this lambda captured. It publishes the shown text,
 * the selection and the disabled and editable flags. It then registers actions, and which ones
 * appear depends on enabled, readOnly and whether the selection is collapsed. The actions
 * themselves are separate lambda objects that capture the same keyboard state, registrar and
 * layout holder.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import semantics.LabeledAction
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import textfield.TextFieldLambda
import textinput.DisplayedText
import textinput.TextLayoutHolder

class p0_2(
    @JvmField val state: DisplayedText,
    @JvmField val value: TextFieldValue,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val imeOptions: ImeOptions,
    @JvmField val keyboardState: o1_2,
    @JvmField val layoutHolder: TextLayoutHolder,
    @JvmField val selectionRegistrar: androidx.compose.foundation.text.selection.i_2,
    @JvmField val focusRequester: FocusRequester,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The same receiver is later cast to SemanticsConfig, so it must implement both types.
        val semanticsReceiver = p1 as SemanticsReceiver
        val annotatedString = state.text
        SemanticsProps.editableText.setValue(semanticsReceiver, annotatedString)
        SemanticsProps.selectionRange.setValue(semanticsReceiver, value.selection)
        // The disabled flag is only ever added here, never removed.
        if (!enabled) {
            (semanticsReceiver as SemanticsConfig).set(SemanticsProps.disabled, Unit)
        }
        // Enabled but read-only gives false, so setText and insertText are not registered for such
        // a field.
        val editable = enabled && !readOnly
        SemanticsProps.editable.setValue(semanticsReceiver, editable)
        SemanticsSetters.setLayoutAction(semanticsReceiver, h0(keyboardState, 2))
        if (editable) {
            val setText = androidx.compose.animation.g_2(17, keyboardState, semanticsReceiver)
            val editConfig = semanticsReceiver as SemanticsConfig
            editConfig.set(SemanticsActionKeys.setText, LabeledAction(null, setText))
            // insertText captures the value as it is at this moment, together with both flags.
            val insertText = n0_2(readOnly, enabled, keyboardState, semanticsReceiver, value)
            editConfig.set(SemanticsActionKeys.insertText, LabeledAction(null, insertText))
        }
        // setSelection is registered whether or not the field is editable.
        val setSelection = TextFieldLambda(layoutHolder, enabled, value, selectionRegistrar, keyboardState, 1)
        val config = semanticsReceiver as SemanticsConfig
        config.set(SemanticsActionKeys.setSelection, LabeledAction(null, setSelection))
        val imeAction = imeOptions.imeAction
        val performImeAction = androidx.compose.animation.core.g_2(8, keyboardState, imeOptions)
        config.set(SemanticsProps.imeAction, imeAction)
        config.set(SemanticsActionKeys.performImeAction, LabeledAction(null, performImeAction))
        // Reuses the kind 0 click action with readOnly as its flag, so a read-only field can still
        // take focus but this click never shows the keyboard for it.
        val onClick = o0_2(keyboardState, focusRequester, readOnly)
        config.set(SemanticsActionKeys.onClick, LabeledAction(null, onClick))
        val registrar = selectionRegistrar
        // All four clipboard and long-click actions share one registrar; the number alone selects
        // the behavior: 1 long-click, 2 copy, 3 cut, 0 paste.
        val onLongClick = m0_2(registrar, 1)
        config.set(SemanticsActionKeys.onLongClick, LabeledAction(null, onLongClick))
        // Copy needs a non-empty selection, and cut also needs an editable field. Paste, below,
        // needs an editable field but no selection.
        if (!value.selection.collapsed) {
            val copyText = m0_2(registrar, 2)
            config.set(SemanticsActionKeys.copyText, LabeledAction(null, copyText))
            if (enabled && !readOnly) {
                val cutText = m0_2(registrar, 3)
                config.set(SemanticsActionKeys.cutText, LabeledAction(null, cutText))
            }
        }
        if (enabled && !readOnly) {
            val pasteText = m0_2(registrar, 0)
            config.set(SemanticsActionKeys.pasteText, LabeledAction(null, pasteText))
        }
        return Unit
    }
}
