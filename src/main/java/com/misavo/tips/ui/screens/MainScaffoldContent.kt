/*
 * Composes the main screen as a full-size Box that wraps a Scaffold. MainTopBar builds the top
 * bar, SnackbarHostContent builds the snackbar host, and ScaffoldBodyContent builds the body. The
 * class only holds state holders, view models and styling values, and passes them on positionally.
 * The same MutableState instances, such as selectedTab, searchQuery, listState, filter, sortOrder,
 * showSheet, showDialog and showFilters, go to both the top bar and the body. A write made through
 * one of them is therefore read by the other on recomposition.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Each field is forwarded by position. Adding a parameter to MainTopBar or ScaffoldBodyContent
 * means adding it here and keeping the argument order the same at the call site.
 */
class MainScaffoldContent(
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val selectedTab: MutableState<Int>,
    val isWide: Boolean,
    val bets: MutableState<Any>,
    val filter: MutableState<Any>,
    val listState: MutableState<Any>,
    val sortOrder: MutableState<Any>,
    val sortState: MutableState<Any>,
    val searchQuery: MutableState<String>,
    val showSheet: MutableState<Boolean>,
    val archiveModel: ArchiveViewModel,
    val showDialog: MutableState<Boolean>,
    val showFilters: MutableState<Boolean>,
    val showSearch: MutableState<Boolean>,
    val snackbarState: SnackbarHostState,
    val cornerRadius: Float,
    val containerColor: Long,
    val jalveDorModel: JalveDorViewModel,
    val namingModel: NamingViewModel,
    val topInset: Float,
    val loadingState: State<Boolean>,
    val errorState: MutableState<Any>,
    val messageState: MutableState<Any>,
    val refreshState: MutableState<Any>,
) {
    @Composable
    operator fun invoke() {
        // pointerInput is keyed on Unit, so its handler, built from scope and drawerState, is
        // started once for this Box. A recomposition does not restart the handler, even if
        // different scope or drawerState values arrive.
        val modifier =
            Modifier.fillMaxSize().pointerInput(Unit, DrawerAnimationCoroutine(scope, drawerState))
        Box(modifier = modifier) {
            // The Scaffold's content lambda receives scaffoldPadding, the space the Scaffold
            // reserves for its bars. That padding is passed as the final argument to
            // ScaffoldBodyContent.
            Scaffold(
                topBar = {
                    MainTopBar(
                        selectedTab, isWide, bets, filter, listState,
                        sortOrder, sortState, searchQuery, showSheet,
                        scope, drawerState, archiveModel,
                        showDialog, showFilters, showSearch,
                    )
                },
                snackbarHost = {
                    SnackbarHostContent(
                        snackbarState,
                        cornerRadius,
                        containerColor,
                    )
                },
                content = { scaffoldPadding ->
                    ScaffoldBodyContent(
                        selectedTab, jalveDorModel, namingModel, showSheet,
                        searchQuery, topInset, listState, loadingState,
                        filter, sortOrder, errorState, messageState, refreshState,
                        showDialog, showFilters,
                        scaffoldPadding,
                    )
                },
            )
        }
    }
}
