/*
 * Acts as a function object over a plain-text field, with caseIndex choosing the behaviour and
 * params needing a type that matches it. Case 0 builds a new TextLayoutResult from the layout
 * state by laying the text out again with the current style and color, and appends it to the given
 * list only when the cache holds everything needed. Case 1 stores a new string in
 * textField.valueHolder, resetting every cached measurement in its PlainTextLayoutCache, or
 * creates the holder and cache on first use. Any other index sets the holder's focus flag. Every
 * path that changes state ends with the same invalidation calls.
 */
package app.ui.textfield

import androidx.compose.runtime.t_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.node.ComposeModifierUtils
import app.work.scheduling.ComposeStateUtils
import textlayout.TextLayoutResult

class TextFieldValueCallback(
    private val textField: TextFieldValueLayout,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(params: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val slipList = params as MutableList<Any?>
                val layout = textField.getLayoutState()

                // With no color provider, Color.Unspecified is merged and textStyle keeps its own
                // color.
                val textColor: Color = textField.color?.invoke() ?: Color.Unspecified

                val finalizedTextStyle: TextStyle = textField.textStyle.merge(color = textColor)

                val dir = layout.layoutDirection
                var textLayoutResult: TextLayoutResult? = null

                // A result can only be built once the layout cache has been measured
                if (dir != null) {
                    val density = layout.density
                    if (density != null) {
                        // The text is wrapped without spans, so all styling comes from
                        // finalizedTextStyle.
                        val annotatedStringData: AnnotatedString = AnnotatedString(layout.text)
                        if (layout.cachedLayout != null && layout.cachedDensity != null) {
                            // Only the minimums are zeroed and the cached maximums are kept. For
                            // example, cached constraints with minWidth 100 and maxWidth 300
                            // become 0 and 300, so the text may lay out narrower than the cached
                            // minimum.
                            val constraints0: Constraints = layout.cachedConstraints.copy(
                                minWidth = 0,
                                minHeight = 0
                            )

                            val paragraph = TextLayoutInput(
                                annotatedStringData,
                                finalizedTextStyle,
                                emptyList(),
                                layout.maxLines,
                                layout.softWrap,
                                layout.overflow,
                                density,
                                dir,
                                layout.fontFamilyResolver,
                                constraints0
                            )

                            // Unlike TextFieldCallback, this measures the text again. The
                            // intrinsics use the same string, style, empty placeholders, density
                            // and font resolver as the TextLayoutInput above, so the paragraph
                            // matches the input it is paired with.
                            val eBuffer = MultiParagraphIntrinsics(
                                annotatedStringData,
                                finalizedTextStyle,
                                emptyList(),
                                density,
                                layout.fontFamilyResolver
                            )

                            val multiParagraph = MultiParagraph(
                                eBuffer,
                                constraints0,
                                layout.maxLines,
                                layout.overflow == TextOverflow.Ellipsis
                            )

                            val bufferTextLayoutResult = TextLayoutResult(
                                paragraph,
                                multiParagraph,
                                layout.cachedSize,
                            )

                            textLayoutResult = bufferTextLayoutResult
                        }
                    }
                }

                if (textLayoutResult != null) {
                    slipList.add(textLayoutResult)
                }

                return textLayoutResult != null
            }

            1 -> {
                val annotatedText = params as AnnotatedString
                // Only the characters are kept, so the comparison below is string equality and a
                // change in spans alone does not update the cache.
                val text = annotatedText.text
                val textFieldValueState: TextFieldValueHolder? = textField.valueHolder

                if (textFieldValueState != null) {
                    // Update the layout cache only when the text changed
                    if (text != textFieldValueState.text) {
                        textFieldValueState.text = text

                        // With no layoutInput only the text is stored and no cache is touched.
                        textFieldValueState.layoutInput?.let { layoutInput ->
                            layoutInput.text = text
                            layoutInput.style = textField.textStyle
                            layoutInput.fontFamilyResolver = textField.fontFamilyResolver
                            layoutInput.overflow = textField.overflow
                            layoutInput.softWrap = textField.softWrap
                            layoutInput.maxLines = textField.maxLines
                            layoutInput.minLines = textField.minLines

                            // clear cached result
                            layoutInput.cachedLayout = null
                            layoutInput.cachedDensity = null
                            layoutInput.layoutDirection = null
                            layoutInput.cachedWidth = -1
                            layoutInput.cachedHeight = -1
                            // Every cached measurement is reset, including layoutDirection and
                            // cachedDensity. Constraints become fixed 0 by 0, size becomes 0 by 0
                            // and cachedFlag becomes false, so nothing measured for the old text
                            // survives.
                            layoutInput.cachedConstraints = Constraints.fixed(0, 0)
                            layoutInput.cachedSize = IntSize(0, 0)
                            layoutInput.cachedFlag = false
                        }
                    }
                } else {
                    // The holder takes textField.text and the plain string; its cache is a
                    // PlainTextLayoutCache, which carries no placeholders.
                    val newHolder = TextFieldValueHolder(
                        textField.text,
                        text
                    ).apply {
                        layoutInput = PlainTextLayoutCache(
                            text = text,
                            style = textField.textStyle,
                            fontFamilyResolver = textField.fontFamilyResolver,
                            overflow = textField.overflow,
                            softWrap = textField.softWrap,
                            maxLines = textField.maxLines,
                            minLines = textField.minLines
                        ).apply {
                            // The new cache starts with the density currently held in the node's
                            // layout state.
                            setDensity(textField.getLayoutState().density)
                        }
                    }
                    textField.valueHolder = newHolder
                }

                // Invalidate the node
                ComposeStateUtils.invalidateSemantics(textField)
                ComposeModifierUtils.invalidateMeasurement(textField)

                t_2.u(textField)

                return true
            }
        }

        // Every other caseIndex lands here, and params must be a non-null Boolean.
        val value = params as Boolean
        val textFieldState: TextFieldValueHolder = textField.valueHolder
            ?: return false
        // The focus flag is written directly; no state-change listener is called, unlike in
        // TextFieldCallback.
        textFieldState.isFocused = value

        // Invalidate the node
        ComposeStateUtils.invalidateSemantics(textField)
        ComposeModifierUtils.invalidateMeasurement(textField)

        t_2.u(textField)

        return true
    }
}
