/*
 * Draws the screen shown when the bet slip has nothing in it, as a single private composable with
 * no state of its own. A header row holds the title and a close button, followed by a red receipt
 * badge, a short divider, a message and two actions. Every size comes from the caller through
 * spacing, iconSize, the two font sizes, cornerRadius and buttonHeight, so the whole layout scales
 * with what the parent passes in. The close button and the pill-shaped link both call
 * viewModel.navigateToMatches(), while the full-width bottom button calls viewModel.saveAsMyTip().
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import theme.Green
import theme.TextPrimary
import theme.TextSecond

// ─── EMPTY SLIP VIEW ─────────────────────────────────────────────────────────

@Composable
private fun EmptySlipView(
    spacing: Dp,
    iconSize: Dp,
    titleFontSize: TextUnit,
    fontSize: TextUnit,
    cornerRadius: Dp,
    buttonHeight: Dp,
    viewModel: JalveDorViewModel
) {
    // Children are centred horizontally, and the outer padding of spacing applies on all four
    // sides.
    Column(Modifier.fillMaxWidth().padding(spacing), horizontalAlignment = Alignment.CenterHorizontally) {
        // SpaceBetween pushes the icon-and-title group to the left edge and the close button to
        // the right edge.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(Icons.Default.Layers, null, Modifier.size(iconSize), tint = Green)
                Text("CLEAR ALL", fontSize = titleFontSize, fontWeight = FontWeight.Bold, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
            }
            // The button is iconSize plus 8dp, so the translucent circle shows 4dp around the
            // close icon on each side; with iconSize 24dp the button is 32dp across.
            IconButton(
                onClick = { viewModel.navigateToMatches() },
                modifier = Modifier
                    .size(8.dp + iconSize)
                    .background(Color.White.copy(alpha = 0.1f), CircleShape)
            ) {
                Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(iconSize))
            }
        }
        Spacer(Modifier.height(spacing))

        // The badge diameter is 3.5 times iconSize, for example 84dp at 24dp. The radial fill
        // fades from 15% red at the centre to transparent at the rim. The border gradient runs
        // 60%, 10%, 60%, so it is strongest at both ends of its diagonal.
        Box(
            modifier = Modifier
                .size(iconSize * 3.5f)
                .background(
                    brush = Brush.radialGradient(
                        listOf(Color(0xFFDC3545).copy(alpha = 0.15f), Color(0xFFDC3545).copy(alpha = 0.05f), Color.Transparent)
                    ),
                    shape = CircleShape
                )
                .border(
                    width = 1.5.dp,
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFDC3545).copy(alpha = 0.6f), Color(0xFFDC3545).copy(alpha = 0.1f), Color(0xFFDC3545).copy(alpha = 0.6f))
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // At 1.4 times iconSize the receipt glyph is 33.6dp for a 24dp icon, which keeps it
            // well inside the 84dp badge.
            Icon(
                Icons.Default.Receipt,
                contentDescription = null,
                tint = Color(0xFFDC3545),
                modifier = Modifier.size(iconSize * 1.4f)
            )
        }
        Spacer(Modifier.height(spacing))
        // The divider is twice iconSize wide (48dp at 24dp) and 2dp tall, and the
        // transparent-red-transparent gradient makes it fade out at both ends.
        Box(
            modifier = Modifier
                .width(iconSize * 2f)
                .height(2.dp)
                .background(
                    Brush.horizontalGradient(listOf(Color.Transparent, Color(0xFFDC3545), Color.Transparent))
                )
        )
        Spacer(Modifier.height(spacing))
        Text(
            "YOUR SLIP IS EMPTY",
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold,
            color = Color(0xFFDC3545),
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))
        // The message is split into two lines by its newline. The line height of 1.5 times
        // fontSize (21sp for 14sp) spaces those lines apart, and the horizontal padding narrows
        // the text further inside the Column's own padding.
        Text(
            "There's nothing here to clear.\nHead to matches and pick your selections first.",
            fontSize = fontSize,
            color = TextSecond,
            textAlign = TextAlign.Center,
            lineHeight = (fontSize * 1.5f),
            modifier = Modifier.padding(horizontal = spacing),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(spacing))
        // The tap target here is the whole Surface, through its clickable modifier. A 50dp corner
        // radius gives fully round ends for any pill height up to 100dp.
        Surface(
            modifier = Modifier.clickable { viewModel.navigateToMatches() },
            color = Green.copy(alpha = 0.12f),
            shape = RoundedCornerShape(50.dp),
            border = BorderStroke(1.dp, Green.copy(alpha = 0.4f))
        ) {
            // Vertical padding and the gap between icon and label are half of spacing, for example
            // 8dp when spacing is 16dp.
            Row(
                Modifier.padding(horizontal = spacing, vertical = spacing / 2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing / 2)
            ) {
                Icon(
                    imageVector = Icons.Default.SportsSoccer,
                    contentDescription = null,
                    tint = Green,
                    modifier = Modifier.size(iconSize)
                )
                Text(
                    "RETURN TO MATCHES",
                    fontWeight = FontWeight.ExtraBold,
                    color = Green,
                    fontSize = fontSize,
                    letterSpacing = 0.5.sp
                )
            }
        }
        Spacer(Modifier.height(spacing))
        // The button always fills the available width, and its height is fixed by the caller's
        // buttonHeight.
        Button(
            onClick = { viewModel.saveAsMyTip() },
            modifier = Modifier
                .fillMaxWidth()
                .height(buttonHeight),
            shape = RoundedCornerShape(cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = Green)
        ) {
            // Because the Row fills the button's content area and arranges its children centrally,
            // the icon and label stay centred as buttonHeight changes.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The share icon is fixed at 18dp rather than iconSize, so unlike the other icons
                // it does not scale with the caller's sizes.
                Icon(Icons.Default.Share, null, Modifier.size(18.dp), tint = Color.White)
                Spacer(Modifier.width(8.dp))
                Text(
                    "ALREADY CREATED A TIP?",
                    style = MaterialTheme.typography.labelLarge,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = fontSize
                )
            }
        }
    }
}
