package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.h2_2
import androidx.navigation.NavController
import app.layout.CardSize
import app.match.sync.LastUsedBookingStore
import app.theme.AppColors
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

// Full-size surface that hosts the bet slip screen content.
internal fun ScreenScaffoldContent(
    tabIndex: Int,
    authViewModel: AuthViewModel,
    uiState: State<LoginUiState>,
    sessionState: CardSize,
    sheetState: State<Boolean>,
    jalveDorViewModel: JalveDorViewModel,
    navController: NavController,
    topPadding: Float,
    selectedItem: MutableState<String?>,
    horizontalPadding: Float,
    verticalPadding: Float,
    bottomPadding: Float,
    listState: LazyListState,
    itemSpacing: Float,
    backgroundColor: Long,
    scrollState: State<WelcomeScrollState>,
    contentColor: Long,
    layoutDirection: h2_2,
    context: Context,
    errorState: MutableState<Boolean>,
    elevation: Float,
    density: LastUsedBookingStore
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.navyLight,
        content = JalveDorScreenContent2(tabIndex, authViewModel, uiState, sessionState, sheetState, jalveDorViewModel, navController, topPadding, selectedItem, horizontalPadding, verticalPadding, bottomPadding, listState, itemSpacing, backgroundColor, scrollState, contentColor, layoutDirection, context, errorState, elevation, density)
    )
}
