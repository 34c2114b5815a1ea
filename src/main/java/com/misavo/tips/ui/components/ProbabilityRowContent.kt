package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Probability row
 */
@Composable
private fun ProbabilityRowContent(
    label: String,
    count: Int,
    probability: Double,
    modifier: Modifier = Modifier
) = MomentumCard(label, count, probability, modifier)
