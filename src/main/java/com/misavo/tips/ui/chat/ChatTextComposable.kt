/*
 * Picks one of six text composables from an integer type code and renders the stored text with it.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.Composable
import com.misavo.tips.ui.components.CaptionText
import com.misavo.tips.ui.components.LabelText
import com.misavo.tips.ui.fragments.PellaDexText
import com.misavo.tips.ui.screens.SubtitleText
import com.misavo.tips.ui.screens.TitleText

// Shows the text with the composable chosen by type.
class ChatTextComposable(val text: String, val type: Int) {
    @Composable
    operator fun invoke() {
        // Codes 0 to 4 each map to a fixed composable. Any other value, negatives included, falls
        // through to SubtitleText, so type 7 renders a subtitle.
        when (type) {
            0 -> DividerWithLabel(text)
            1 -> LabelText(text)
            2 -> CaptionText(text)
            3 -> PellaDexText(text)
            4 -> TitleText(text)
            else -> SubtitleText(text)
        }
    }
}
