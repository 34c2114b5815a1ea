/*
 * Wraps SelectionCardContent for one bet selection in a full-width green card with a 2 dp green
 * border, both rounded by cornerSize. Every parameter except cornerSize is forwarded unchanged, in
 * order, to SelectionCardContent; cornerSize alone shapes the card itself.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.BetSelection
import sync.SelectionCardData
import app.theme.AppColors

/**
 * The RowScope receiver means it is called inside a Row, though the body uses none of that scope's
 * members.
 */
@Composable
fun RowScope.SwipeDismissItem(
    cornerSize: Dp,
    elevation: Dp,
    selection: BetSelection,
    textPrimary: Color,
    cardData: SelectionCardData,
    textSecondary: Color,
    accentColor: Color,
    dividerColor: Color,
    iconSize: Dp,
    iconColor: Color
) {
    // The card's elevation is fixed at 3 dp; the elevation parameter does not change it and only
    // reaches the content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .border(
                2.dp,
                Color.Green,
                RoundedCornerShape(cornerSize)
            ),
        shape = RoundedCornerShape(cornerSize),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.green),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        )
    ) {
        SelectionCardContent(
            elevation,
            selection,
            textPrimary,
            cardData,
            textSecondary,
            accentColor,
            dividerColor,
            iconSize,
            iconColor
        )
    }
}
