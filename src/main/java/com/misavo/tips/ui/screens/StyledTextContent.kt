/*
 * Composable content that draws white text in the bodyMedium style, at the given size and in bold
 * or normal weight.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class StyledTextContent(val fontSize: TextUnit, val bold: Boolean, val text: String) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // When the changed flags masked by 0xb equal 2 and the composer allows skipping, nothing
        // has changed, so the group is skipped without redrawing.
        if ((i and 0xb) == 2 && c.skipping) { c.skipToGroupEnd(); return }
        androidx.compose.runtime.r_2.compose(c) {
        val style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = fontSize,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
        androidx.compose.material3.Text(text = text, color = Color.White, style = style)
        }
    }
}
