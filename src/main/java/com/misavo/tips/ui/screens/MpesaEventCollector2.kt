/*
 * Collects the MpesaViewModel event stream through a single MpesaEventCollector. That collector
 * receives the context, session store, scope, analytics manager and every piece of payment screen
 * state passed in. Because collect suspends the caller while events arrive, the calling coroutine
 * stays inside this function for as long as collection runs.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.CoroutineScope

// ── Inner coroutine: MpesaEventCollector2 ────────────────────────────────────
suspend fun MpesaEventCollector2(
    viewModel: MpesaViewModel?,
    context: Context,
    sessionStore: EmailPreferences,
    scope: CoroutineScope,
    analyticsManager: AnalyticsManager,
    phoneInput: MutableState<String>,
    amountInput: MutableState<String>,
    transactionHolder: CollectionDateFetcher,
    errorMessage: MutableState<String?>,
    isProcessing: MutableState<Boolean>,
    isSuccess: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    checkoutId: MutableState<String?>,
    showDialog: MutableState<Boolean>,
    retryCount: MutableState<Int>,
    paymentStatus: MutableState<String?>,
    selectedPlan: MutableState<String?>,
    isRefreshing: MutableState<Boolean>,
    lastResult: MutableState<String?>,
    isVisible: MutableState<Boolean>,
    accountReference: MutableState<String?>,
) {
    // A null view model or a null events stream ends the function at once, with nothing collected
    // and no state touched.
    viewModel ?: return
    val events = viewModel.events ?: return
    // The collector gets the caller's own MutableState objects, so whatever it writes is what the
    // screen reads.
    events.collect(
        MpesaEventCollector(
            context, sessionStore, scope,
            analyticsManager, phoneInput, amountInput,
            transactionHolder, errorMessage, isProcessing,
            isSuccess, statusMessage, checkoutId,
            showDialog, retryCount, paymentStatus,
            selectedPlan, isRefreshing, lastResult,
            isVisible, accountReference,
        )
    )
}
