/*
 * Renders the full-width subscription button. Its colour and label switch to an M-Pesa variant
 * when the country state equals "Kenya", ignoring case, and payments are enabled; otherwise it
 * shows "Premium Subscription" on the brand purple. A click passes every state holder, the view
 * model, context, analytics, email preferences and the pager state to SubscriptionPaymentClick.
 * This composable itself only reads isLoading, country and paymentEnabledState, so changes to
 * those values elsewhere recompose the button.
 */
package com.misavo.tips.ui.screens

import app.theme.AppColors
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import app.match.sync.EmailPreferences

@Composable
private fun PaymentButtonContent(
    sizeConfig: LayoutConfig,
    isLoading: MutableState<Boolean>,
    country: MutableState<String?>,
    paymentEnabledState: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    viewModel: MpesaViewModel,
    context: Context,
    analyticsManager: AnalyticsManager,
    emailPreferences: EmailPreferences,
    mpesaStatus: MutableState<String?>,
    paymentError: MutableState<String?>,
    transactionId: MutableState<String?>,
    paymentMessage: MutableState<String?>,
    pagerState: PagerState
) {
    // The button is disabled whenever isLoading is true, so taps during loading never reach
    // SubscriptionPaymentClick.
    Button(
        onClick = {
            SubscriptionPaymentClick(
                coroutineScope = coroutineScope,
                country = country,
                paymentEnabledState = paymentEnabledState,
                isLoading = isLoading,
                viewModel = viewModel,
                context = context,
                analyticsManager = analyticsManager,
                emailPreferences = emailPreferences,
                mpesaStatus = mpesaStatus,
                paymentError = paymentError,
                transactionId = transactionId,
                paymentMessage = paymentMessage,
                pagerState = pagerState
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(
                when (sizeConfig.windowType) {
                    // Heights reuse shared Dimens entries per PlanTier, so changing those
                    // entries also resizes this button.
                    PlanTier.COMPACT -> Dimens.buttonHeight
                    PlanTier.MEDIUM -> Dimens.avatarSize
                    PlanTier.EXPANDED -> Dimens.cardHeight
                }
            ),
        enabled = !isLoading.value,
        shape = RoundedCornerShape(
            when (sizeConfig.windowType) {
                // The corner radius grows by 2dp per tier, from 24dp for COMPACT to 28dp for
                // EXPANDED.
                PlanTier.COMPACT -> 24.dp
                PlanTier.MEDIUM -> 26.dp
                PlanTier.EXPANDED -> 28.dp
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (country.value?.equals("Kenya", ignoreCase = true) == true && paymentEnabledState.value) {
                Color(0xFF00AA4E)
            } else {
                AppColors.brandPurple
            }
        )
    ) {
        // This repeats the colour condition exactly. If one is edited without the other, the
        // M-Pesa label could appear on the purple background, or the generic label on the M-Pesa
        // colour.
        if (country.value?.equals("Kenya", ignoreCase = true) == true && paymentEnabledState.value) {
            Text(
                text = "Subscribe with M-Pesa",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        } else {
            Text(
                text = "Premium Subscription",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
