package com.misavo.tips.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CardSize

/** A card that shows one highlighted line and runs onClick when tapped. */
@Composable
fun HighlightCard(text: String, size: CardSize, onClick: () -> Unit) {
    // Padding and text grow with the window's width class.
    val padding = when (size) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }
    val fontSize = when (size) { CardSize.SMALL -> 12.sp; CardSize.MEDIUM -> 14.sp; CardSize.LARGE -> 16.sp }
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(text, modifier = Modifier.padding(padding), fontSize = fontSize, fontWeight = FontWeight.SemiBold)
    }
}

/** The compiled form that restart lambdas call (composer, changed, default last). */
fun HighlightCard(text: String, size: CardSize, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = { HighlightCard(text, size, onClick) }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
