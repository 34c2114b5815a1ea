/*
 * Returns a composable tab header that fills its box with a horizontal gradient and a bold
 * centered title. Whether the header is highlighted depends on tabState: the Bet Slip header is
 * highlighted on tab 0, and the booking codes header on tabs 1 and 2. Otherwise both use the same
 * dark gradient with white text. The font size follows slipKind's ordinal.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.layout.CardSize

// UI composable
// variant 0 draws the "Bet Slip" tab title, any other variant the "Public Booking Codes" tab title
fun TitleBarLambda(tabState: MutableState<Int>, slipKind: CardSize, variant: Int): @Composable () -> Unit = {
    when (variant) {
        // tabState.value is read inside the lambda, so the header recolors whenever that state
        // changes.
        0 -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (tabState.value == 0) Brush.horizontalGradient(listOf(Color(0xFF22C55E), Color(0xFF10B981)))
                    else Brush.horizontalGradient(listOf(Color(0xFF2C3E50), Color(0xFF34495E)))
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Bet Slip",
                color = if (tabState.value == 0) Color.Black else Color.White,
                fontSize = when (slipKind.ordinal) {
                    // Ordinals 0, 1 and 2 map to 14, 16 and 18 sp; any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    0 -> 14.sp
                    1 -> 16.sp
                    2 -> 18.sp
                    else -> throw NoWhenBranchMatchedException()
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        else -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (tabState.value != 1 && tabState.value != 2) Brush.horizontalGradient(listOf(Color(0xFF2C3E50), Color(0xFF34495E)))
                    else Brush.horizontalGradient(listOf(Color(0xFF0EA5E9), Color(0xFF38BDF8)))
                ),
            contentAlignment = Alignment.Center
        ) {
            // Tabs 1 and 2 both count as selected here, e.g. tabState 2 gives a sky-blue gradient
            // with black text.
            Text(
                text = "Public Booking Codes",
                color = if (tabState.value != 1 && tabState.value != 2) Color.White else Color.Black,
                fontSize = when (slipKind.ordinal) {
                    // This title is 2 sp smaller than the Bet Slip title for the same ordinal,
                    // e.g. ordinal 1 gives 14 sp instead of 16.
                    0 -> 12.sp
                    1 -> 14.sp
                    2 -> 16.sp
                    else -> throw NoWhenBranchMatchedException()
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
