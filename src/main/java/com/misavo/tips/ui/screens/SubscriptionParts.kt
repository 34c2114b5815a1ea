package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.misavo.tips.debug.DebugButtonContent

// The names the subscription screen's parts call their neighbours by.

/** The "MOST POPULAR" badge behind the yearly plan's card (PlanCardContent). */
internal val PopularBadgeColor = Color(0xFFFFD700)

/** The "BILLING CYCLE" heading (BillingCycleContent). */
internal val SectionHeaderColor = Color(0xFFFFD700)

/** The plan's price and currency (OfferCardContent). */
internal val PriceTextColor = Color(0xFF00AA4E)

/** The plan card's body: the prices, savings and days of the chosen billing cycle. */
internal typealias PlanCardBody = OfferCardContent

/** The Monthly and Yearly choice of BillingCycleContent: the segmented pair of DebugButtonContent. */
@Composable
internal fun SingleChoiceSegmentedButtonRowScope.DebugButton(visibleState: MutableState<Boolean>) {
    // As Any?, so that the call takes the segmented pair rather than the RowScope labels.
    DebugButtonContent(visibleState, 5).invoke(this as Any?)
}

/** One premium feature of PremiumFeaturesContent: its icon and name on a tinted chip. */
@Composable
internal fun ResultStatusIcon(feature: String, icon: ImageVector, uiState: LayoutConfig) {
    val textSize = when (uiState.windowType) {
        PlanTier.COMPACT -> 12.sp
        PlanTier.MEDIUM -> 13.sp
        PlanTier.EXPANDED -> 14.sp
    }
    Row(
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = PopularBadgeColor)
        Text(feature, color = Color.White, fontSize = textSize, fontWeight = FontWeight.SemiBold)
    }
}

/** The screen's loading state. */
@Composable
internal fun ScreenStateContent() {
    CircularProgressIndicator(modifier = Modifier.size(56.dp), color = AppColors.loadingIndicator)
}
