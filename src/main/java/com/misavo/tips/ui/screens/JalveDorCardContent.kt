/*
 * Returns a ColumnScope lambda that draws the bet slip header row. On the left are an icon, a
 * title sized by CardSize and a plain dot, followed by a Clear button and a Place Bet button. The
 * row is split into three equal-weight parts. Each button only forwards a fixed event object to
 * JalveDorViewModel.handleEvent, leaving the effects of clearing or placing to the view model.
 * Horizontal padding comes from the caller, while vertical padding is fixed at 8 dp.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.work.scheduling.ComposeStateUtils
import app.layout.CardSize
import app.theme.AppColors

fun JalveDorCardContent(
    padding: Dp,
    textSize: CardSize,
    viewModel: JalveDorViewModel
): @Composable ColumnScope.() -> Unit {
    return {
        // Each of the three children has weight 1f, so each gets a third of the width left after
        // padding, whatever its content. The first third must hold the icon, title and dot
        // together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and Title
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon comes from ComposeStateUtils.receiptIcon() and shares AppColors.error
                // with the dot drawn after the title.
                Icon(
                    imageVector = ComposeStateUtils.receiptIcon(),
                    contentDescription = "Bet Slip",
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.error
                )
                Text(
                    text = "Bet Slip",
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = when (textSize) {
                            // The font size steps down by 2 sp per CardSize: LARGE is 20, MEDIUM
                            // is 18 and SMALL is 16. The when is exhaustive over these three, so
                            // adding a CardSize value stops this from compiling until that value
                            // is handled here.
                            CardSize.LARGE -> 20.sp
                            CardSize.MEDIUM -> 18.sp
                            CardSize.SMALL -> 16.sp
                        }
                    ),
                    fontWeight = FontWeight.Bold,
                    color = AppColors.surface
                )
                // An empty Surface with CircleShape draws a filled 24 dp circle in
                // AppColors.error, with no count or text inside.
                Surface(
                    modifier = Modifier.size(24.dp),
                    shape = CircleShape,
                    color = AppColors.error
                ) {}
            }

            // The content is aligned to the start of the middle third, so Clear sits just after
            // the title block rather than centered.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // A tap sends ClearJalveDor directly, with no confirmation step.
                Button(
                    onClick = { viewModel.handleEvent(app.obnetro.ClearJalveDor.INSTANCE) },
                    modifier = Modifier.height(36.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF6C757D)
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                    content = { Text(text = "Clear") }
                )
            }

            // The content is aligned to the end of the last third, so Place Bet sits against the
            // row's right padding.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                // PlaceBet.INSTANCE carries no data from this card; only the view model decides
                // what a bet contains. Its horizontal padding is 12 dp, against 8 dp for Clear.
                Button(
                    onClick = { viewModel.handleEvent(app.obnetro.PlaceBet.INSTANCE) },
                    modifier = Modifier.height(36.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFDC3545)
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
                    shape = RoundedCornerShape(8.dp),
                    content = { Text(text = "Place Bet") }
                )
            }
        }
    }
}
