/*
 * Renders the subscription screen body as a gradient column that stacks header, title, terms
 * checkbox, plan selection, payment section, subscribe button and a tappable terms footer. All
 * state is hoisted into the caller's MutableState and State holders. The child composables read or
 * write those holders directly, so this function only wires them through. Padding, spacing and
 * font sizes are picked from uiState.windowType. Each block fades in with its own duration, and
 * tapping the Terms of Service span in the footer sets termsAccepted.
 */
package com.misavo.tips.ui.screens

import theme.ThemeColors
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import app.match.sync.EmailPreferences

/**
 * Every block sits in AnimatedVisibility with visible fixed to true, so only the enter transition
 * plays. All of them start together on first composition, and rising durations from 1200 to 2000
 * ms make lower blocks settle later.
 */
@Composable
internal fun ColumnScope.SubscriptionTermsContent(
    uiState: LayoutConfig,
    termsChecked: MutableState<Boolean>,
    selectedPlan: MutableState<PlanTier?>,
    isExpanded: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    focusedField: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    isVisible: State<Boolean>,
    selectedTab: MutableState<Int>,
    selectedItem: MutableState<Int>,
    listState: MutableState<Int>,
    scrollOffset: MutableState<Int>,
    countryCode: MutableState<String?>,
    coroutineScope: CoroutineScope,
    mpesaViewModel: MpesaViewModel,
    context: Context,
    analyticsManager: AnalyticsManager,
    navigator: EmailPreferences,
    pendingAmount: MutableState<Int>,
    pendingCurrency: MutableState<String?>,
    promoCode: MutableState<String>,
    discountState: MutableState<Double>,
    pagerState: PagerState,
    onSubscribeClick: () -> Unit,
    termsAccepted: MutableState<Boolean?>,
) {
    // Content container with gradient background, centered with full width
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        ThemeColors.gradientStart,
                        ThemeColors.gradientEnd
                    )
                )
            )
            .padding(
                horizontal = when (uiState.windowType) {
                    // Horizontal padding grows with window type; the vertical value below uses the
                    // same tiers as the spacer after the plan card.
                    PlanTier.COMPACT -> ScreenDimens.spacingMedium
                    PlanTier.MEDIUM -> ScreenDimens.paddingDefault
                    PlanTier.EXPANDED -> ScreenDimens.paddingXLarge
                },
                vertical = when (uiState.windowType) {
                    PlanTier.COMPACT -> ScreenDimens.paddingCompact
                    PlanTier.MEDIUM -> ScreenDimens.spacingLarge
                    PlanTier.EXPANDED -> ScreenDimens.iconSize
                }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header section with subtle animation
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 1200
                )
            ) + expandVertically(
                animationSpec = tween(
                    durationMillis = 1000
                )
            )
        ) {
            // The callback casts its argument to Boolean and writes it into termsChecked. Reading
            // selectedPlan.value here makes the header recompose when the plan changes.
            SubscriptionHeader(
                termsChecked = { termsChecked.value = it as Boolean },
                uiState = uiState,
                selectedPlan = selectedPlan.value
            )
        }

        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 1400
                )
            ) + slideInVertically(
                animationSpec = tween(
                    durationMillis = 1200
                )
            )
        ) {
            SubscriptionTitle(
                uiState = uiState
            )
        }

        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 1500
                )
            ) + slideInVertically(
                animationSpec = tween(
                    durationMillis = 1300
                )
            )
        ) {
            // The row gets the state holder itself rather than its value, so it can toggle it in
            // place.
            TermsCheckboxRow(
                termsChecked = termsChecked
            )
        }

        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 1600
                )
            ) + scaleIn(
                animationSpec = tween(
                    durationMillis = 1400
                )
            )
        ) {
            // The termsAccepted argument here is termsChecked, the checkbox state, not the
            // termsAccepted parameter that the footer link sets; the two stay separate.
            PlanSelectionCard(
                termsAccepted = termsChecked,
                isExpanded = isExpanded,
                errorMessage = errorMessage,
                focusedField = focusedField,
                isSubmitting = isSubmitting,
                uiState = uiState,
                isVisible = isVisible.value,
                selectedTab = selectedTab,
                selectedItem = selectedItem,
                selectedPlan = selectedPlan
            )
        }
        // Uses the same per-tier heights as the column's vertical padding, separating the plan
        // card from the payment section.
        Spacer(
            modifier = Modifier.height(
                when (uiState.windowType) {
                    PlanTier.COMPACT -> ScreenDimens.paddingCompact
                    PlanTier.MEDIUM -> ScreenDimens.spacingLarge
                    PlanTier.EXPANDED -> ScreenDimens.iconSize
                }
            )
        )

        // An initialOffsetY of it / 3 starts the payment section a third of its own height below
        // its final place, so a 300 px tall section slides up from 100 px down.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 1800
                )
            ) + slideInVertically(
                initialOffsetY = { it / 3 },
                animationSpec = tween(
                    durationMillis = 1600
                )
            )
        ) {
            // Receives the payment state holders and the M-Pesa view model as given, so any writes
            // it makes go straight to the caller's state.
            PaymentSection(
                uiState = uiState,
                listState = listState,
                scrollOffset = scrollOffset,
                countryCode = countryCode,
                coroutineScope = coroutineScope,
                mpesaViewModel = mpesaViewModel,
                context = context,
                analyticsManager = analyticsManager,
                navigator = navigator,
                pendingAmount = pendingAmount,
                pendingCurrency = pendingCurrency,
                promoCode = promoCode,
                discountState = discountState,
                pagerState = pagerState
            )
        }

        // A small gap between the payment section and the button: 4, 6 or 8 dp by tier.
        Spacer(
            modifier = Modifier.height(
                when (uiState.windowType) {
                    PlanTier.COMPACT -> Dp(4f)
                    PlanTier.MEDIUM -> Dp(6f)
                    PlanTier.EXPANDED -> Dp(8f)
                })
        )
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 2000
                )
            )
        ) {
            // onSubscribeClick is forwarded as given, with no wrapper in this function.
            SubscribeButton(
                onSubscribeClick = onSubscribeClick,
                uiState = uiState
            )
        }


        // All three tiers map to 40 dp, so this gap does not vary with window size.
        Spacer(
            modifier = Modifier.height(
                when (uiState.windowType) {
                    PlanTier.COMPACT -> Dp(40f)
                    PlanTier.MEDIUM -> Dp(40f)
                    PlanTier.EXPANDED -> Dp(40f)
                }
            )
        )

        // Builds the footer text with a single annotation tagged terms that covers only the words
        // Terms of Service; the click handler below looks it up by character offset.
        val annotatedTerms = buildAnnotatedString {
            append("By continuing, you agree to our ")

            pushStringAnnotation(tag = "terms", annotation = "terms")
            // The gold underline marks the tappable span, and the style applies only inside this
            // block.
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFD700),
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("Terms of Service")
            }
            // pop closes the annotation opened by pushStringAnnotation. Without it, the tag would
            // also cover the closing sentence and taps there would count too.
            pop()

            append(
                " and Privacy Policy. Use of this app is subject to these terms which include responsible gambling guidelines and data handling practices."
            )
        }

        // Footer terms text
        ClickableText(
            text = annotatedTerms,
            modifier = Modifier
                .padding(
                    horizontal = Dp(16f)
                ),
            style = TextStyle(
                color = ThemeColors.textPrimary.copy(alpha = 0.7f),
                fontSize = when (uiState.windowType) {
                    // Footer font size is 12, 14 or 16 sp by tier, drawn at 70% opacity of the
                    // primary text color.
                    PlanTier.COMPACT -> 12.sp
                    PlanTier.MEDIUM -> 14.sp
                    PlanTier.EXPANDED -> 16.sp
                },
                textAlign = TextAlign.Center
            ),
            onClick = { offset ->
                annotatedTerms.getStringAnnotations(
                    tag = "terms",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    // A query with start and end both at the tapped offset returns the terms
                    // annotation only when that character lies inside Terms of Service; elsewhere
                    // the list is empty and nothing changes. A hit sets termsAccepted to true, and
                    // this handler never sets it back to false.
                    termsAccepted.value = true
                }
            }
        )

    }
}
