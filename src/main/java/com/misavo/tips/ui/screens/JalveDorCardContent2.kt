/*
 * Builds card content lambdas that run inside an AnimatedVisibilityScope. Both overloads draw a
 * full-width blue Card with rounded corners and 8 dp vertical padding, and use height as its
 * default elevation. The inner content is handed to JalveDorCardContent or JalveDorCardContent3.
 * The BoxScope overload pins the card to the top centre of its Box. The other overload passes
 * padding as a raw Float and also forwards the isFullScreen state.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import model.BetSlipData
import app.theme.AppColors

/**
 * The BoxScope receiver is what makes .align available here. The same padding value sets the
 * card's horizontal margin and is also passed to JalveDorCardContent for the inner content. That
 * inner lambda is built anew each time the returned lambda runs.
 */
internal fun BoxScope.JalveDorCardContent2(
    padding: Dp,
    cornerRadius: Dp,
    height: Dp,
    jalveDorData: BetSlipData,
    viewModel: JalveDorViewModel,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = 8.dp)
            .align(Alignment.TopCenter),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.blue),
        elevation = CardDefaults.cardElevation(defaultElevation = height),
        content = JalveDorCardContent(padding, jalveDorData, viewModel)
    )
}

/**
 * This overload has no BoxScope, so the card is not aligned. It also passes isFullScreen on to
 * JalveDorCardContent3.
 */
internal fun JalveDorCardContent2(
    padding: Dp,
    cornerRadius: Dp,
    height: Dp,
    jalveDorData: BetSlipData,
    isFullScreen: State<Boolean>,
    viewModel: JalveDorViewModel,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = 8.dp),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.blue),
        elevation = CardDefaults.cardElevation(defaultElevation = height),
        content = JalveDorCardContent3(padding.value, jalveDorData, isFullScreen, viewModel)
    )
}
