/*
 * Centres the phone dialog on screen under a height cap and turns the caller's mutable states into
 * plain arguments for it. The currency defaults when null, the amount is either kept or multiplied
 * by twelve, and the phone is passed only when marked valid. The three callbacks write back into
 * the shared states or scroll the pager back to its first page.
 */
package com.misavo.tips.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.misavo.mpesa.ui.MpesaPhoneDialog
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.common.utils.AnalyticsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


@Composable
internal fun MpesaPhoneDialogContent(
    height: Dp,
    dialogId: Int,
    viewModel: MpesaViewModel,
    currencyState: MutableState<String?>,
    expandedState: MutableState<Boolean>,
    amountState: MutableState<Int>,
    isPhoneValid: MutableState<Boolean>,
    phoneText: MutableState<String?>,
    selectedState: MutableState<Boolean>,
    analyticsManager: AnalyticsManager,
    scope: CoroutineScope,
    errorState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    sheetState: MutableState<Boolean>,
    context: Context,
    // Neither holder is read here; their classes are not in the app.
    stateHolder: Any?,
    callbacks: Any?,
    pagerState: PagerState
) {
    Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)) {
        // heightIn caps the dialog at the given height, and wrapContentHeight lets shorter content
        // keep its own height.
        Box(modifier = Modifier.heightIn(max = height).wrapContentHeight()) {
            val currency = currencyState.value ?: "KES"
            // A collapsed state bills twelve times the base amount, so a base of 100 becomes 1200,
            // while an expanded state passes 100 unchanged.
            val amount = if (expandedState.value) amountState.value else amountState.value * 12
            val phone = if (isPhoneValid.value) phoneText.value else null
            // remember keeps a single lambda instance across recompositions, and calling it clears
            // selectedState.
            val onDismiss = remember { { selectedState.value = false } }
            // The arguments are positional, so their order must match MpesaPhoneDialog's parameter
            // list.
            MpesaPhoneDialog(
                dialogId,
                currency,
                amount,
                viewModel,
                onDismiss,
                { _ ->
                    selectedState.value = false
                    // This callback ignores its argument, clears the selection and raises the
                    // loading flag.
                    loadingState.value = true
                },
                { scope.launch { pagerState.animateScrollToPage(0) } },
                phone
            )
        }
    }
}
