package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.CardSize
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.BookingCode

/** The booking-code card's looks: STANDARD is the dark card of the code lists. */
enum class CardStyle { STANDARD }

/** The booking-code card's colours, elevation and inner padding. */
object CardPaddingUtils {
    @Composable
    fun standardCardColors(style: CardStyle): CardColors = when (style) {
        CardStyle.STANDARD -> CardDefaults.cardColors(containerColor = Color(0xFF112240), contentColor = Color.White)
    }

    @Composable
    fun standardCardElevation(elevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation)

    /** Inner padding that grows with the card size: 8, 12 or 16 dp. */
    fun standardContentPadding(cardSize: CardSize): Modifier = Modifier.padding(
        when (cardSize) {
            CardSize.SMALL -> 8.dp
            CardSize.MEDIUM -> 12.dp
            CardSize.LARGE -> 16.dp
        }
    )
}

/** The icons of the booking-code card's actions. */
object ThemeHelper {
    fun getDetailsIcon(): ImageVector = Icons.Filled.Info

    /** The share action (the card shares a code to WhatsApp). */
    fun getWhatsAppIcon(): ImageVector = Icons.AutoMirrored.Filled.Send

    fun getStarIcon(): ImageVector = com.misavo.tips.ui.screens.getStarIcon()
}

// The claim button's colour by the number of picks.
internal val app.theme.AppColors.AdBannerGreen: Color get() = Color(0xFF2E7D32)
internal val app.theme.AppColors.AdBannerYellow: Color get() = Color(0xFFF9A825)
internal val app.theme.AppColors.AdBannerBlue: Color get() = Color(0xFF1565C0)

/** A booking code's selection as the card lists it: fixture and pick. */
internal val BetSelection.outcome: String get() = "$match: $selection"

/** The winnings a code's owner stored with it (metadata "possibleWinning"), if any. */
internal val BookingCode.possibleWinning: Int? get() = (metadata["possibleWinning"] as? Number)?.toInt()
