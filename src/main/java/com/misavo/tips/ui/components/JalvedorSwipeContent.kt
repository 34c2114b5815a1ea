/*
 * Wraps JalvedorCardContent in a full-width green Material card whose corner radius and elevation
 * both step up with CardSize. The supplied modifier is applied to the card itself, and every other
 * constructor value is passed unchanged to the inner content. The RowScope receiver means it is
 * composed inside a Row.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.CardSize
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import app.theme.AppColors

internal class JalvedorSwipeContent(
    private val modifier: Modifier,
    private val size: CardSize,
    private val onDismiss: () -> Unit,
    private val dismissState: MutableState<Boolean>,
    private val jalvedor: PlacedJalvedorEntity
) {
    @Composable
    operator fun RowScope.invoke() {
        Card(
            modifier = modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.green),
            // Corner radius grows with the card size
            shape = RoundedCornerShape(
                when (size) {
                    // Radius steps 12, 16 and 20 dp for small, medium and large. The when is
                    // exhaustive over CardSize, so a new size forces a value here.
                    CardSize.SMALL -> 12.dp
                    CardSize.MEDIUM -> 16.dp
                    CardSize.LARGE -> 20.dp
                }
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = when (size) {
                    // Elevation follows the same three steps as the radius: 4, 6 and 8 dp.
                    CardSize.SMALL -> 4.dp
                    CardSize.MEDIUM -> 6.dp
                    CardSize.LARGE -> 8.dp
                }
            )
        ) {
            // run makes the new JalvedorCardContent the receiver, so its operator invoke can be
            // called inside the card's content block.
            JalvedorCardContent(onDismiss, size, dismissState, jalvedor).run { invoke() }
        }
    }
}
