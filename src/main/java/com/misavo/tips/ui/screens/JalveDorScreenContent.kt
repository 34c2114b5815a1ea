/*
 * Lays out the JalveDor screen: a full-size container inset by the scaffold padding, an animated
 * error banner at the top, and the archive content below. Every piece of screen state arrives as
 * hoisted State or MutableState, so the caller owns all of it. This function reads their current
 * values and writes back only through the remembered callbacks built here. ArchiveContent can flip
 * useTopPadding through its callback, which switches the top inset between the scaffold's top
 * padding and zero.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import jalvedor.JalveDorUiState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import modifiers.screenModifier

@Composable
fun JalveDorScreenContent(
    useTopPadding: MutableState<Boolean>,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    showBanner: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    headerHeightPx: Float,
    uiState: State<JalveDorUiState>,
    martingaleRewrites: State<List<JalveDorItem>>,
    martingaleRewritesSearchQuery: MutableState<String>,
    martingaleRewritesFilterState: MutableState<MartingaleRewriteFilterState>,
    martingaleRewritesSelections: MutableState<Map<String, *>>,
    martingaleRewritesShowFilters: MutableState<Boolean>,
    deleteConfirmationItemId: MutableState<String?>,
    saveConfirmationItemId: MutableState<String?>,
    showDetailsSheet: MutableState<Boolean>,
    innerPadding: PaddingValues
) {
    // Horizontal padding is always resolved left-to-right
    val layoutDirection = LayoutDirection.Ltr

    // The outer box applies the screen modifier across the full area, unaffected by the scaffold
    // insets applied inside it.
    Box(modifier = Modifier.fillMaxSize().screenModifier()) {
        // Left and right insets come from the scaffold. The bottom inset is always zero, and the
        // top inset is used only while useTopPadding is true.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PaddingValues(
                        start = innerPadding.calculateLeftPadding(layoutDirection),
                        top = if (useTopPadding.value) innerPadding.calculateTopPadding() else 0.dp,
                        end = innerPadding.calculateRightPadding(layoutDirection),
                        bottom = 0.dp
                    )
                )
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner shows only when showBanner is true and the error message is non-null.
                // It expands and fades in, then shrinks and fades out.
                AnimatedVisibility(
                    visible = showBanner.value && errorMessage.value != null,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    AnimatedRowContent(
                        headerHeightPx = headerHeightPx,
                        errorMessage = errorMessage
                    )
                }

                // Each callback is remembered once, so ArchiveContent gets a stable lambda across
                // recompositions. It still acts on fresh data because it reads the MutableState
                // when invoked. Adding a key builds a new map that replaces any earlier value,
                // e.g. {a=1} plus (a to 2) gives {a=2}.
                val onEvent = remember {
                    { key: String, value: Any? ->
                        martingaleRewritesSelections.value = martingaleRewritesSelections.value + (key to value)
                    }
                }

                val onFilterChange = remember {
                    { filter: MartingaleRewriteFilterState ->
                        martingaleRewritesFilterState.value = filter
                    }
                }

                // A save request records the item id, which may be null, and opens the details
                // sheet.
                val onSaveRequest = remember {
                    { itemId: String? ->
                        saveConfirmationItemId.value = itemId
                        showDetailsSheet.value = true
                    }
                }

                val onTopPaddingChange = remember {
                    { visible: Boolean ->
                        useTopPadding.value = visible
                    }
                }

                // Reading each value here subscribes this composable to those states, so any
                // change re-runs it and passes the new values down.
                ArchiveContent(
                    uiState.value,
                    martingaleRewrites.value,
                    martingaleRewritesSearchQuery.value,
                    martingaleRewritesFilterState.value,
                    martingaleRewritesSelections.value,
                    onEvent,
                    onFilterChange,
                    onSaveRequest,
                    jalveDorViewModel,
                    namingViewModel,
                    onTopPaddingChange
                )
            }
        }
    }
}
