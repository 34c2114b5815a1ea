// Stands in for ui-text's OffsetMapping under its shrunk name d2.z_2, with b: originalToTransformed.
// Kotlin code takes it as a type, so it is an OffsetMapping of its own (no typealias); nothing in the built app implements it.
package d2

import androidx.compose.ui.text.input.OffsetMapping

interface z_2 : OffsetMapping {
    /** originalToTransformed */
    fun b(offset: Int): Int = originalToTransformed(offset)
}
