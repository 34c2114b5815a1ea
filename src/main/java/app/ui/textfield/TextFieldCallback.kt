/*
 * Acts as a function object whose behaviour is chosen by caseIndex, fixed at construction, and
 * each case needs a different params type. Case 0 takes a mutable list and appends a recoloured
 * copy of the layout result cached in the layout state. Case 1 takes an AnnotatedString and either
 * refreshes the layout cache of the existing textFieldState or creates new state with a fresh
 * AnnotatedTextLayoutCache. Any other index treats params as a focus flag. Cases 1 and the focus
 * path share textField.textFieldState and end with the same invalidation calls.
 */
package app.ui.textfield

import androidx.compose.runtime.t_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import app.ui.node.ComposeModifierUtils
import app.work.scheduling.ComposeStateUtils
import textlayout.TextLayoutResult

class TextFieldCallback(
    private val textField: TextFieldLayout,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The casts below are unchecked against caseIndex, so params of the wrong type for the chosen
     * case throws ClassCastException.
     */
    override fun invoke(params: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val list = params as MutableList<Any?>

                // Add the cached text layout result, restyled with the current color
                val textLayoutResultIfDrawn = textField.getLayoutState().textLayout
                // The let block yields the appended result, so the null comparison is true only
                // when a cached layout existed and was added to the list; with no cached layout
                // nothing is appended and false is returned.
                val textLength: Boolean = textLayoutResultIfDrawn?.let {
                    val hasResultRectAt = it.layoutInput
                    val text = hasResultRectAt.text
                    // When no color provider is set, Color.Unspecified is merged, which leaves any
                    // color already in textStyle in place.
                    val textColor = textField.color?.invoke() ?: Color.Unspecified

                    val finalTextStyle: TextStyle = textField.textStyle.merge(color = textColor)

                    // Only the style is replaced; the multiParagraph and size reused below come
                    // from the earlier measurement and are not recomputed for the new style.
                    val finalParagraph = TextLayoutInput(
                        text,
                        finalTextStyle,
                        hasResultRectAt.placeholders,
                        hasResultRectAt.maxLines,
                        hasResultRectAt.softWrap,
                        hasResultRectAt.overflow,
                        hasResultRectAt.density,
                        hasResultRectAt.layoutDirection,
                        hasResultRectAt.fontFamilyResolver,
                        hasResultRectAt.constraints,
                    )

                    val textLayoutResult = TextLayoutResult(
                        finalParagraph,
                        it.multiParagraph,
                        it.size,
                    )

                    list.add(textLayoutResult)
                    textLayoutResult
                } != null

                return textLength
            }

            1 -> {
                val annotatedString: AnnotatedString = params as AnnotatedString
                val textFieldState = textField.textFieldState

                if (textFieldState != null) {
                    // Update the layout cache only when the text changed
                    if (annotatedString != textFieldState.text) {
                        textFieldState.text = annotatedString

                        // With no layoutInput only the text is stored, and nothing is rebuilt.
                        textFieldState.layoutInput?.let {
                            it.text = annotatedString
                            it.style = textField.textStyle
                            it.fontFamilyResolver = textField.fontFamilyResolver
                            it.maxLines = textField.maxLines
                            it.softWrap = textField.softWrap
                            it.overflow = textField.overflow
                            it.minLines = textField.minLines
                            it.placeholders = textField.placeholders

                            // clear cached result
                            it.cachedLayout = null
                            it.textLayout = null
                            // The layout, its result and both dimensions are reset together, so
                            // nothing measured for the previous text stays in the cache.
                            it.cachedWidth = -1
                            it.cachedHeight = -1
                        }
                    }
                } else {
                    // Create new textFieldState
                    val newState = TextFieldState(textField.text, annotatedString)

                    val layoutInput = AnnotatedTextLayoutCache(
                        annotatedString,
                        textField.textStyle,
                        textField.fontFamilyResolver,
                        textField.maxLines,
                        textField.softWrap,
                        textField.overflow,
                        textField.minLines,
                        textField.placeholders,
                    )
                    // The new cache starts with the density currently held by the node's layout
                    // state.
                    layoutInput.setDensity(textField.getLayoutState().density)

                    newState.layoutInput = layoutInput
                    textField.textFieldState = newState
                }

                // Invalidate the node
                ComposeStateUtils.invalidateSemantics(textField)
                ComposeModifierUtils.invalidateMeasurement(textField)

                t_2.u(textField)

                return true
            }
        }

        // Any caseIndex other than 0 or 1 falls through to here, and params must be a non-null
        // Boolean.
        val isFocused = params as Boolean
        // Without state there is nothing to mark, so false is returned and no invalidation runs.
        val textFieldState = textField.textFieldState ?: return false
        // The listener runs before isFocused is written, so it sees the previous focus value.
        textField.onStateChanged?.invoke(textFieldState)
        // This re-reads textField.textFieldState instead of the local, so it uses whatever state
        // the listener left in place.
        textField.textFieldState?.isFocused = isFocused

        // Invalidate the node
        ComposeStateUtils.invalidateSemantics(textField)
        ComposeModifierUtils.invalidateMeasurement(textField)

        t_2.u(textField)

        return true
    }
}
