package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CoroutineScope

/** The bet slip screen's start: loads the slip's selections once the screen enters composition. */
fun JalveDorLaunchedEffect(viewModel: JalveDorViewModel?): suspend CoroutineScope.() -> Unit = {
    viewModel?.loadInitialData()
}

/** A header tab: "Bet Slip" (0) or "Public Booking Codes" (1), in the accent colour while its page shows. */
@Composable
fun JalveDorTab(pagerState: PagerState, accent: Color, index: Int) {
    val selected = pagerState.currentPage == index
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = if (index == 0) "Bet Slip" else "Public Booking Codes",
            color = if (selected) accent else Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

/** One page of the pager: the bets screen opened on that page's tab. */
@Composable
fun JalveDorPage(page: Int, contentPadding: Dp, navController: NavController) {
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        com.misavo.tips.ui.screens.JalveDorScreen(navController = navController, initialTab = page)
    }
}

/** JalveDorScreen as compiled-form callers call it (composer, changed, default last); bit 1 of default leaves the view model out. */
fun JalveDorScreen(
    onAction: (Any?) -> Unit,
    viewModel: JalveDorViewModel?,
    navController: NavController,
    composer: Any?,
    changed: Int,
    default: Int,
) {
    r_2.compose(composer) { JalveDorScreen(onAction, if (default and 2 != 0) null else viewModel, navController) }
}
