/*
 * Runs as the success callback for an M-Pesa payment. It first updates the shared UI states, logs
 * the amount and currency to analytics, and then launches PostPaymentUpdateCoroutine in the given
 * scope with the same states, so the follow-up work starts only after the UI already shows
 * completion.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.ui.screens.ScreenStateHelpers.setFlag
import app.match.sync.CollectionDateFetcher
import app.match.sync.EmailPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MpesaPaymentSuccessHandler(private val analyticsManager: com.misavo.tips.common.utils.AnalyticsManager, private val amount: Int, private val scope: kotlinx.coroutines.CoroutineScope, private val showProgress: MutableState<Boolean>, private val showError: MutableState<Boolean>, private val paymentReference: MutableState<Boolean>, private val paymentCompleted: MutableState<Boolean>, private val currency: MutableState<String?>, private val context: Context, private val navigationState: EmailPreferences?, private val repository: CollectionDateFetcher, private val subscriptionState: MutableState<Boolean>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        hideProgress(showProgress)
        setFlag(showError, false)
        paymentReference.value = ScreenStateHelpers.loadSubscriptionState()
        setPaymentCompleted(paymentCompleted, true)
        // A null currency is logged as "Unknown", so the event always carries both keys.
        analyticsManager.logEvent("mpesa_payment_success", kotlin.collections.mapOf("amount" to amount, "currency" to (currency.value ?: "Unknown")))
        // launch returns at once, and every state above is already set before the coroutine body
        // runs.
        scope.launch {
            PostPaymentUpdateCoroutine(context, navigationState, repository, analyticsManager, paymentReference, paymentCompleted, subscriptionState).run()
        }
    }

}
