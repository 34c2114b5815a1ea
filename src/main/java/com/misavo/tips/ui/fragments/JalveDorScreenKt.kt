/*
 * Lays out a two-page screen: a 48 dp tab strip, a 3 dp gradient divider, and a horizontal pager
 * that fills the rest. One pager state drives both the pages and the tab elevation. Tab clicks
 * launch animated scrolls on a remembered coroutine scope, so taps and swipes stay in sync.
 * Padding values are picked from the screen width in dp, with breakpoints at 480, 600 and 840. A
 * LaunchedEffect hands the optional view model to JalveDorLaunchedEffect when the screen enters
 * composition.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch
import theme.LocalAppColors

@Composable
fun JalveDorScreen(
    onAction: (Any?) -> Unit = {},
    viewModel: JalveDorViewModel? = null,
    navController: NavController,
    initialTab: Int = 0
) {
    // The page count is fixed at 2, so initialTab is expected to be 0 or 1, the only valid page
    // indices.
    val pagerState = rememberPagerState(initialPage = initialTab, pageCount = { 2 })
    // animateScrollToPage is a suspend function, so click handlers launch it in this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the effect runs once per entry into composition; recomposition, or a
    // different viewModel passed later, does not restart it.
    LaunchedEffect(Unit, JalveDorLaunchedEffect(viewModel))
    // Read from the current configuration, so a width change such as rotation recomposes and
    // re-picks every padding below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Page padding grows with the screen width class
    val contentPadding = if (screenWidth < 480.dp) {
        2.dp
    } else {
        // Example: a 520 dp width fails the 480 test and passes this one, giving 4 dp.
        if (screenWidth < 600.dp) {
            4.dp
        } else {
            if (screenWidth < 840.dp) {
                8.dp
            } else {
                12.dp
            }
        }
    }
    val accent = LocalAppColors.current.accent
    // Same breakpoints as contentPadding, stepping 0, 2, 4 and 6 dp.
    val topPadding = if (screenWidth < 480.dp) {
        0.dp
    } else {
        if (screenWidth < 600.dp) {
            2.dp
        } else {
            if (screenWidth < 840.dp) {
                4.dp
            } else {
                6.dp
            }
        }
    }
    // Same breakpoints again; for example, a 900 dp width fails every test and gets 48 dp.
    val bottomPadding = if (screenWidth < 480.dp) {
        24.dp
    } else {
        if (screenWidth < 600.dp) {
            32.dp
        } else {
            if (screenWidth < 840.dp) {
                40.dp
            } else {
                48.dp
            }
        }
    }
    val tabSpacing = if (screenWidth < 600.dp) {
        2.dp
    } else {
        3.dp
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each tab Surface has weight 1f, so the two tabs split the strip width equally after the
        // 4 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color(0xFF0F1923), RectangleShape)
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // currentPage also changes during a swipe, so the raised 4 dp shadow follows drags as
            // well as taps.
            Surface(
                onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                shadowElevation = if (pagerState.currentPage == 0) 4.dp else 0.dp
            ) {
                JalveDorTab(pagerState, accent, 0)
            }
            Surface(
                onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                shadowElevation = if (pagerState.currentPage == 1) 4.dp else 0.dp
            ) {
                JalveDorTab(pagerState, accent, 1)
            }
        }
        // The divider sits between the tab strip and the pager and is not clickable.
        Box(
            Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(Brush.horizontalGradient(listOf(Color(0xFFF8D848), Color(0xFF38BDF8))))
        )
        // weight(1f) gives the pager all of the column height left after the 48 dp strip and the 3
        // dp divider.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            JalveDorPage(page, contentPadding, navController)
        }
    }
}
