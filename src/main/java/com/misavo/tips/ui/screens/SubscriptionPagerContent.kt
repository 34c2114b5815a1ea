/*
 * Renders each page of a subscription pager from state objects that the creator owns and shares.
 * Page 1 shows the bet input fields on their own. Page 0 sits on a gradient background and shows a
 * spinner, the plan card or an error panel. Page 2 passes the pricing state to the payment page
 * through a composition local. Most of the held states go unchanged into SubscriptionCardContent,
 * so writes made there show up here on the next recomposition, and every size is picked from the
 * ordinal of windowInfo.windowType.
 */
package com.misavo.tips.ui.screens

import app.theme.AppColors
import android.content.Context
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.R
import com.misavo.tips.common.utils.AnalyticsManager
import components.BetInputFields
import kotlinx.coroutines.CoroutineScope
import app.match.sync.EmailPreferences

/**
 * Renders pager content for the subscription pager.
 */
internal class SubscriptionPagerContent(
    private val scrollState: ScrollState,
    private val windowInfo: WindowInfo,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val countryName: MutableState<String?>,
    private val currencyCode: MutableState<String?>,
    private val displayPrice: MutableState<String?>,
    private val displayPriceAlt: MutableState<String?>,
    private val onSubscribeClick: () -> Unit,
    private val contentAlpha: State<Float>,
    private val termsChecked: MutableState<Boolean>,
    private val selectedPlan: MutableState<Boolean?>,
    private val isSubmitting: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
    private val discountState: State<Float?>,
    private val subscriptionDays: MutableState<Int>,
    private val promoCode: MutableState<String>,
    private val selectedTab: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val mpesaViewModel: MpesaViewModel,
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val emailPreferences: EmailPreferences,
    private val pendingAmount: MutableState<String?>,
    private val pendingCurrency: MutableState<String?>,
    private val navigatorState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean?>,
    private val pagerState: PagerState,
    private val listState: MutableState<Boolean?>
) {
    /**
     * The pager calls the instance like a function once per visible page. Every State value read
     * inside makes that page recompose when the value changes, which is how updates from the card
     * or the view models reach the screen.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // Returning here keeps page 1 off the gradient Box, so the branch for index 1 inside the
        // when below never runs.
        if (pageIndex == 1) {
            BetInputFields()
            return
        }
        // Every page except 1 gets this full-size purple-to-blue vertical gradient, with its
        // content centered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(AppColors.brandPurple, AppColors.primaryBlue))),
            contentAlignment = Alignment.Center
        ) {
            // Indices other than 0 to 2 fall through to an empty branch and leave just the
            // gradient.
            when (pageIndex) {
                0 -> {
                    // Loading wins over all other states, so the spinner shows even when an error
                    // message is already set. The plan card needs no error and a known country and
                    // currency, but either display price may still be null.
                    if (isLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(56.dp),
                            color = AppColors.loadingIndicator
                        )
                    } else if (errorMessage.value == null && countryName.value != null && currencyCode.value != null) {
                        // Price states are read here so this scope recomposes when they change
                        displayPrice.value
                        displayPriceAlt.value
                        // Each of these when blocks maps ordinals 0, 1 and 2 to a compact, medium
                        // or expanded value and throws NoWhenBranchMatchedException for anything
                        // else. A new window type therefore needs a branch added to every block in
                        // this method. Here the horizontal padding is 12, 16 or 24 dp.
                        val horizontalPadding = when (windowInfo.windowType.ordinal) {
                            0 -> 12.dp
                            1 -> 16.dp
                            2 -> 24.dp
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Vertical padding grows the same way: 8, 12 or 16 dp.
                        val verticalPadding = when (windowInfo.windowType.ordinal) {
                            0 -> 8.dp
                            1 -> 12.dp
                            2 -> 16.dp
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // The scroll position is stored in the shared scrollState, so it survives
                        // recomposition and can be read or driven by whoever created it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(scrollState)
                                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // ScreenDimens supplies both the gap under the logo and the logo size
                            // for each window class.
                            val logoBottomPadding = when (windowInfo.windowType.ordinal) {
                                0 -> ScreenDimens.logoBottomPaddingCompact
                                1 -> ScreenDimens.logoBottomPaddingMedium
                                2 -> ScreenDimens.logoBottomPaddingExpanded
                                else -> throw kotlin.NoWhenBranchMatchedException()
                            }
                            val logoSize = when (windowInfo.windowType.ordinal) {
                                0 -> ScreenDimens.logoSizeCompact
                                1 -> ScreenDimens.logoSizeMedium
                                2 -> ScreenDimens.logoSizeExpanded
                                else -> throw kotlin.NoWhenBranchMatchedException()
                            }
                            // Putting the alpha on this outer Box fades the glow ring and the
                            // image together as contentAlpha changes.
                            Box(
                                modifier = Modifier
                                    .padding(bottom = logoBottomPadding)
                                    .size(logoSize)
                                    .alpha(contentAlpha.value),
                                contentAlignment = Alignment.Center
                            ) {
                                // The glow is the same size as its container, so the ring fills
                                // the whole logo area.
                                val glowSize = when (windowInfo.windowType.ordinal) {
                                    0 -> ScreenDimens.logoSizeCompact
                                    1 -> ScreenDimens.logoSizeMedium
                                    2 -> ScreenDimens.logoSizeExpanded
                                    else -> throw kotlin.NoWhenBranchMatchedException()
                                }
                                // The circle fades from 20% white at its center to logoGlow at its
                                // edge, with a 2 dp half-transparent white ring around it.
                                Box(
                                    modifier = Modifier
                                        .size(glowSize)
                                        .clip(CircleShape)
                                        .background(
                                            Brush.radialGradient(
                                                listOf(Color.White.copy(alpha = 0.2f), AppColors.logoGlow)
                                            )
                                        )
                                        .border(2.dp, Color.White.copy(alpha = 0.5f), CircleShape)
                                )
                                val logoPainter = painterResource(R.drawable.logo)
                                // The image is inset from the glow so the ring stays visible. A
                                // compact or medium logo box of size S holds an image of S−8 dp,
                                // leaving 4 dp of glow on each side, and an expanded box leaves 8
                                // dp per side.
                                val imageSize = when (windowInfo.windowType.ordinal) {
                                    0 -> ScreenDimens.logoSizeCompact - 8.dp
                                    1 -> ScreenDimens.logoSizeMedium - 8.dp
                                    2 -> ScreenDimens.logoSizeExpanded - 16.dp
                                    else -> throw kotlin.NoWhenBranchMatchedException()
                                }
                                Image(
                                    painter = logoPainter,
                                    contentDescription = "App Logo",
                                    modifier = Modifier.size(imageSize).clip(CircleShape)
                                )
                            }
                            // The card takes 95% of the column width on compact windows, 80% on
                            // medium and 60% on expanded.
                            val cardWidthFraction = when (windowInfo.windowType.ordinal) {
                                0 -> 0.95f
                                1 -> 0.8f
                                2 -> 0.6f
                                else -> throw kotlin.NoWhenBranchMatchedException()
                            }
                            // The card has a fixed dark container color, 16 dp rounded corners and
                            // 6 dp of elevation, so it does not follow the theme colors.
                            Card(
                                modifier = Modifier.fillMaxWidth(cardWidthFraction).wrapContentHeight(),
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = Color(0xFF18181A)),
                                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                            ) {
                                // The arguments are positional and many share a type, for example
                                // displayPriceAlt before displayPrice. Any reordering of
                                // SubscriptionCardContent's parameters must be matched here, or
                                // states will swap without a compile error.
                                SubscriptionCardContent(
                                    windowInfo,
                                    termsChecked,
                                    displayPriceAlt,
                                    selectedPlan,
                                    displayPrice,
                                    isSubmitting,
                                    isExpanded,
                                    discountState,
                                    subscriptionDays,
                                    currencyCode,
                                    promoCode,
                                    countryName,
                                    selectedTab,
                                    coroutineScope,
                                    mpesaViewModel,
                                    context,
                                    analyticsManager,
                                    emailPreferences,
                                    pendingAmount,
                                    pendingCurrency,
                                    navigatorState,
                                    dialogState,
                                    pagerState,
                                    onSubscribeClick,
                                    listState
                                )
                            }
                        }
                    } else {
                        // This flag is remembered only while the error branch stays in
                        // composition. The log fires once per entry into the branch: going to the
                        // spinner and back to an error logs again.
                        val errorLogged = remember { mutableStateOf(false) }
                        if (!errorLogged.value) {
                            errorLogged.value = true
                            // The first matching check sets the reason: an error message first,
                            // then a missing country, then a missing currency. Given the condition
                            // that led here, one of those three normally holds, so "unknown" is
                            // only a fallback.
                            val reason = when {
                                errorMessage.value != null -> errorMessage.value
                                countryName.value == null -> "countryName is null"
                                currencyCode.value == null -> "currencyCode is null"
                                else -> {
                                    displayPrice.value
                                    displayPriceAlt.value
                                    "unknown"
                                }
                            }
                            // The reason goes to Logcat at error level under the tag
                            // "SubscriptionScreen". The user sees only the generic text below.
                            Log.e("SubscriptionScreen", "Error state: $reason")
                        }
                        Column(
                            modifier = Modifier.padding(24.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "An Error Occurred",
                                color = AppColors.gold,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "Please try again later",
                                color = AppColors.whiteMuted,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            // Retry calls the same onSubscribeClick callback used for subscribing,
                            // so whatever that callback does decides what a retry does.
                            Button(
                                onClick = onSubscribeClick,
                                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                            ) {
                                Text(text = "Retry")
                            }
                        }
                    }
                }
                // Shown without the background Box above
                1 -> {}
                // The data class is rebuilt from the current values on every recomposition of this
                // page, and nulls pass through unchanged. Only country, currency, both prices and
                // the day count are provided; the plan choice, promo code and tab stay out of this
                // composition local.
                2 -> {
                    CompositionLocalProvider(
                        LocalSubscriptionData provides SubscriptionData(
                            countryName.value,
                            currencyCode.value,
                            displayPrice.value,
                            subscriptionDays.value,
                            displayPriceAlt.value
                        )
                    ) {
                        // The payment page gets its pricing only through LocalSubscriptionData, so
                        // it sees the values captured in the provider above.
                        SubscriptionPaymentPage()
                    }
                }
                else -> {}
            }
        }
    }
}
