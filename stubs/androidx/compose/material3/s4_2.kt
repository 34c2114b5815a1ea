// Stands in for material3's OutlinedTextFieldKt under its shrunk name s4_2: OutlinedTextField in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.content0
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.runComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.wantsDefault

/**
 * Hands a compiled-form call on to OutlinedTextField, filling each defaulted parameter with the
 * library default. maxLines is taken from the already resolved singleLine: 1 when single-line,
 * otherwise Int.MAX_VALUE. The three changed arguments are ignored here, whereas compiled
 * material3 code reads them to decide whether the call can be skipped.
 */
object s4_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors): a set bit of [default]
     * takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Any?, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val d = default
        fun slot(bit: Int, fn: Any?) = if (d.wantsDefault(bit) || fn == null) null else content0(fn)
        val change = onValueChange as (String) -> Unit
        val m = if (d.wantsDefault(2)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(3)) true else enabled
        val ro = if (d.wantsDefault(4)) false else readOnly
        val style = if (d.wantsDefault(5)) null else textStyle
        val lab = slot(6, label)
        val ph = slot(7, placeholder)
        val lead = slot(8, leadingIcon)
        val trail = slot(9, trailingIcon)
        val pre = slot(10, prefix)
        val suf = slot(11, suffix)
        val support = slot(12, supportingText)
        val err = if (d.wantsDefault(13)) false else isError
        val vt = if (d.wantsDefault(14)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None
        val ko = if (d.wantsDefault(15)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default
        val ka = if (d.wantsDefault(16)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default
        val single = if (d.wantsDefault(17)) false else singleLine
        val max = if (d.wantsDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines
        val min = if (d.wantsDefault(19)) 1 else minLines
        val source = if (d.wantsDefault(20)) null else interactionSource
        val s = if (d.wantsDefault(21)) null else shape
        val c = if (d.wantsDefault(22)) null else colors
        runComposable(composer) {
            OutlinedTextField(
                value, change, m, on, ro, style ?: LocalTextStyle.current, lab, ph, lead, trail, pre, suf, support, err,
                vt, ko, ka, single, max, min, source, s ?: OutlinedTextFieldDefaults.shape, c ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }
}
