package app.util.compat

import androidx.compose.foundation.layout.Column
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
import com.misavo.tips.data.entities.PlacedBetSelectionEntity

/** One selection of a placed bet slip: the match, the pick with its odds, and its status. */
@Composable
fun BetSelectionCard(selection: PlacedBetSelectionEntity, size: CardSize, modifier: Modifier = Modifier) {
    // Padding and text grow with the window's width class.
    val padding = when (size) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }
    val fontSize = when (size) { CardSize.SMALL -> 12.sp; CardSize.MEDIUM -> 14.sp; CardSize.LARGE -> 16.sp }
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(padding)) {
            Text(selection.match, fontSize = fontSize, fontWeight = FontWeight.Bold)
            Text("${selection.selectionType}: ${selection.selection} @ ${selection.odds}", fontSize = fontSize)
            Text(selection.status, fontSize = fontSize)
        }
    }
}

/** The compiled form that restart lambdas call (composer, changed, default last); bit 2 of default keeps the default modifier. */
@JvmName("BetSelectionCardCompiled") // the @Composable form above already has this JVM signature
fun BetSelectionCard(selection: PlacedBetSelectionEntity, size: CardSize, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = { BetSelectionCard(selection, size, if (default and 4 != 0) Modifier else modifier) }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
