/*
 * Builds a composable lambda that renders one of four section widgets, chosen by variant and all
 * wired to the same onClick. Variants 0 and 1 are buttons that differ only in colors and prebuilt
 * content. Variant 2 puts an ArchiveUnavailableCard inside a card, and any other value puts
 * LikeLimitContent inside a card with rounder corners and more elevation.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.misavo.tips.ui.screens.ArchiveUnavailableCard
import com.misavo.tips.ui.screens.LikeLimitContent

/**
 * The when runs inside the returned lambda, so the branch is picked each time the content
 * composes, not when SectionContent is called.
 */
fun SectionContent(onClick: () -> Unit, variant: Int): @Composable () -> Unit = {
    when (variant) {
        // Variant 0 uses a yellow container with dark text.
        0 -> Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFF8D848),
                contentColor = Color(0xFF0A192F)
            ),
            content = `ComposableSingletons$PremiumPellaDexFragmentKt`.lambda_3
        )
        // Variant 1 uses a gray container with white text.
        1 -> Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Gray,
                contentColor = Color.White
            ),
            content = `ComposableSingletons$PremiumPellaDexFragmentKt`.lambda_4
        )
        // Variant 2 and the else branch both fill the width with 16dp padding and differ in corner
        // radius (16 vs 20dp), background color and elevation (8 vs 12dp). In the else branch
        // LikeLimitContent(onClick) yields a lambda that is invoked with the card's ColumnScope as
        // receiver.
        2 -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            content = { ArchiveUnavailableCard(onClick) }
        )
        else -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackgroundAlt),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
            content = { LikeLimitContent(onClick)(this) }
        )
    }
}
