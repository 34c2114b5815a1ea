/*
 * Text sizes come from the screen size class and the badge colour from the status word. A column
 * then stacks four lines: title and badge, the location line, pick and odds, and the result.
 */
package jalvedor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import sizing.ScreenSize

/**
 * One selection of a placed bet slip: the match and its competition, the pick with its odds, the
 * result once known, and the settlement status (won green, lost red, otherwise pending orange).
 */
@Composable
fun PlacedBetSelectionItem(selection: PlacedBetSelectionEntity, size: ScreenSize) {
    // Each size class steps 1 sp up: 14, 15 or 16 for titles. With no else branch, a new
    // ScreenSize constant stops this compiling until it is given a size.
    val titleSize = when (size) {
        ScreenSize.COMPACT -> 14.sp
        ScreenSize.MEDIUM -> 15.sp
        ScreenSize.EXPANDED -> 16.sp
    }
    val bodySize = when (size) {
        ScreenSize.COMPACT -> 12.sp
        ScreenSize.MEDIUM -> 13.sp
        ScreenSize.EXPANDED -> 14.sp
    }
    // Upper-casing first makes "won", "Won" and "WON" all green. Any other word, such as "pending"
    // or "void", falls to orange.
    val statusColor = when (selection.status.uppercase()) {
        "WON" -> Color(0xFF2E7D32)
        "LOST" -> Color(0xFFC62828)
        else -> Color(0xFFEF6C00)
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title the width the badge leaves, so a long match name is cut
            // with an ellipsis instead of pushing the badge off.
            Text(
                text = selection.match,
                color = Color.White,
                fontSize = titleSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // background comes before padding, so the colour fills the padded area around the
            // status text.
            Text(
                text = selection.status.uppercase(),
                color = Color.White,
                fontSize = bodySize,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(statusColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        // Blank parts are dropped before joining, so no separators are left dangling; country
        // "England", a blank competition and kickoff "15:00" give "England • 15:00".
        Text(
            text = listOf(selection.country, selection.competition, selection.kickoffTime).filter { it.isNotBlank() }.joinToString(" • "),
            color = Color(0xFF80DEEA),
            fontSize = bodySize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("${selection.selectionType}: ${selection.selection}", color = Color.White, fontSize = bodySize)
            // String.format uses the default locale, so odds 2.5 show as "2.50", or as "2,50" in
            // comma-decimal locales.
            Text(String.format("%.2f", selection.odds), color = Color(0xFFFFD54F), fontSize = bodySize, fontWeight = FontWeight.Bold)
        }
        // The result is shown as stored, dimmed to 70% alpha.
        Text("Result: ${selection.matchResult}", color = Color.White.copy(alpha = 0.7f), fontSize = bodySize)
    }
}
