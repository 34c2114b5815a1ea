/*
 * Builds the two-page bet slip screen: JalveDorTab labels the header tabs from the pager's current
 * page, JalveDorPage puts JalveDorScreen from the screens package on page 0 and
 * PublicBookingCodesPage on any other page, and JalveDorLaunchedEffect is a load step for an
 * effect. PublicBookingCodesPage reads JalveDorViewModel's state and AuthViewModel's auth state,
 * orders the codes, and gives each card's CLAIM to ClaimBookingCodeAction with two of its own
 * states: the page goes to the bets list when tab turns 0 and shows the access dialog when
 * claimRefused turns true.
 */
package com.misavo.tips.ui.fragments

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.match.sync.LastUsedBookingStore
import com.misavo.tips.domain.model.BookingCode
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.ui.screens.ClaimBookingCodeAction
import com.misavo.tips.ui.screens.LoadJalveDorEffect
import com.misavo.tips.ui.screens.PublicBookingCodesComponentsLambda1
import dialogs.AccessRequiredDialog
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
        // Any index other than 0 gets the public codes label; the selected tab is bold and in
        // accent, the rest white and normal weight.
        Text(
            text = if (index == 0) "Bet Slip" else "Public Booking Codes",
            color = if (selected) accent else Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

/** One page of the pager: the bet slip (0) or the public booking codes (1). */
@Composable
fun JalveDorPage(page: Int, contentPadding: Dp, navController: NavController) {
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        if (page == 0) {
            com.misavo.tips.ui.screens.JalveDorScreen(navController = navController)
        } else {
            PublicBookingCodesPage(navController)
        }
    }
}

/**
 * The day's booking codes that users posted (zbooking/{date}/codes), newest first; the code that a
 * booking-code alert opened (extra booking_code) comes first and is outlined. CLAIM puts a code's
 * picks in the slip and opens it; a free user may claim only a code that won.
 */
@Composable
fun PublicBookingCodesPage(navController: NavController) {
    val viewModel: JalveDorViewModel = hiltViewModel()
    val authViewModel: AuthViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val auth by authViewModel.authState.collectAsState()
    val context = LocalContext.current
    val claimStore = remember { LastUsedBookingStore(context) }
    // Read once on first composition; null when the context is not an Activity or the intent has
    // no booking_code, and then no card is outlined or moved first.
    val alertCode = remember { (context as? Activity)?.intent?.getStringExtra("booking_code") }
    // The claim sets the tab to 0 once the code's picks are in the slip
    val tab = remember { mutableStateOf<Any?>(1) }
    val claimRefused = remember { mutableStateOf(false) }
    // Keyed on Unit, the load runs once while the page stays composed, not on every recomposition.
    LaunchedEffect(Unit) { LoadJalveDorEffect(viewModel) }
    // Restarts whenever tab changes and navigates only for 0; popUpTo with inclusive removes the
    // existing betsList entry, so repeated claims do not stack copies of it.
    LaunchedEffect(tab.value) {
        if (tab.value == 0) navController.navigate("betsList/0") { popUpTo("betsList/{initialTab}") { inclusive = true } }
    }
    if (claimRefused.value) AccessRequiredDialog { claimRefused.value = false }

    // Non-BookingCode entries are dropped. true sorts above false, so the alert's code leads, then
    // the rest newest first: createdAt 10, 30 and 20 with the 30 one as alert give 30, 20, 10;
    // with the 10 one as alert, 10, 30, 20.
    val codes = state.publicBookingCodes.filterIsInstance<BookingCode>()
        .sortedWith(compareByDescending<BookingCode> { it.code == alertCode }.thenByDescending { it.createdAt })
    // An empty list after filtering shows the message and returns before the list is built.
    if (codes.isEmpty()) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text("No Public Booking Codes", color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text("No booking codes available at the moment.\nCheck back later!", color = Color.White.copy(alpha = 0.7f), textAlign = TextAlign.Center)
        }
        return
    }
    val premium = auth.premiumStatus == true
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Codes are the item keys, so each must be unique in the list; LazyColumn throws on a
        // repeated key.
        items(codes, key = { it.code }) { code ->
            val picks = if (code.numberOfPicks > 0) code.numberOfPicks else code.selections.size
            // With no stored total the odds are the selections' product: 1.5, 2.0 and 1.2 give
            // 3.6, printed "3.60" (String.format uses the default locale); no selections give 1.0.
            val odds = if (code.totalOdds > 0) code.totalOdds else code.selections.fold(1.0) { acc, sel -> acc * sel.odds }
            Card(
                modifier = Modifier.fillMaxWidth(),
                border = if (code.code == alertCode) BorderStroke(2.dp, Color(0xFFF8D848)) else null
            ) {
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(code.code, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                        // The name is userTitle, else user, else userId when user is empty, else
                        // nothing.
                        Text(code.userTitle ?: code.user.ifEmpty { code.userId ?: "" })
                        Text("$picks selections · ${"%.2f".format(odds)} odds")
                    }
                    val claim = ClaimBookingCodeAction(premium, code, viewModel, claimStore, tab, claimRefused)
                    // A free user's CLAIM carries the lock
                    if (premium) Button(onClick = claim) { Text("CLAIM") } else Button(onClick = claim, content = PublicBookingCodesComponentsLambda1)
                }
            }
        }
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
    // changed is not read; any default with the 2 bit set, such as 2 or 3, passes null instead of
    // viewModel.
    r_2.compose(composer) { JalveDorScreen(onAction, if (default and 2 != 0) null else viewModel, navController) }
}
