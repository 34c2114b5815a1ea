/*
 * Builds the top-level screen by passing two contents to androidx.compose.material3.j4_2.c, each
 * wrapped through s0.t_2.b. One is a DrawerMenuContent for the menu and the other is a
 * MainScreenBody. The class reads none of its fields' values and only hands them on. Several
 * states, such as headerState, searchState, balanceState and eventsState, go to both contents
 * along with navController, so a write made through one content is seen by the other.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

import common.Tracker

import kotlinx.coroutines.CoroutineScope

class MainScreenContent2(val drawerState: DrawerState, val menuItems: List<MenuItem>, val onMenuAction: LaunchDrawerAction, val headerState: MutableState<String>, val searchState: MutableState<String>, val sessionState: MutableState<String?>, val coroutineScope: CoroutineScope, val balanceState: MutableState<String>, val eventsState: MutableState<*>, val matchesState: MutableState<*>, val navController: NavController, val userState: MutableState<*>, val bannerState: MutableState<String?>, val isTablet: Boolean, val promoState: MutableState<*>, val notificationState: MutableState<*>, val refreshState: MutableState<Int>, val lockState: MutableState<Boolean>, val allEventsViewModel: AllEventsViewModel, val matchesViewModel: MatchesViewModel, val menuVisibleState: MutableState<Boolean>, val dialogState: MutableState<Boolean>, val sheetState: MutableState<Boolean>, val onJalveDorAction: Function3<*, *, *, *>, val jalveDorViewModel: JalveDorViewModel, val namingViewModel: NamingViewModel, val tracker: Tracker, val loadingState: State<Boolean>): Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        // Content is emitted unless (changed and 0xb) equals 2 and H() is true, in which case only
        // W() runs. For example, changed = 3 masks to 3 and always emits, while changed = 2 emits
        // only when H() is false.
        if (changed and 0xb != 2 || !(composer as androidx.compose.runtime.r_2).H()) {
            // The same drawerState object goes to the j4_2.c call and into MainScreenBody, so both
            // act on one drawer state.
            val rememberPaneExpansionState = drawerState
            val rippleSizeStart = 0L
            // The literals true, 0L, 199686 and 18 are passed as they stand; the contents' keys
            // 1980479212 and 108696071 must stay distinct.
            androidx.compose.material3.j4_2.c(
                s0.t_2.b(1980479212, DrawerMenuContent(menuItems, drawerState, onMenuAction, headerState, searchState, sessionState, coroutineScope, balanceState, eventsState, matchesState, navController, userState), composer),
                null,
                rememberPaneExpansionState,
                true,
                rippleSizeStart,
                s0.t_2.b(108696071, MainScreenBody(coroutineScope, rememberPaneExpansionState, bannerState, isTablet, promoState, notificationState, refreshState, headerState, searchState, lockState, balanceState, eventsState, allEventsViewModel, matchesViewModel, navController, menuVisibleState, dialogState, sheetState, onJalveDorAction, jalveDorViewModel, namingViewModel, tracker, loadingState), composer),
                composer,
                199686,
                18
            )
        } else {
            (composer as androidx.compose.runtime.r_2).W()
        }
    }
}
