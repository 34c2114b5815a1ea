package com.misavo.tips.ui.components

import androidx.compose.ui.graphics.Color

/**
 * The match card palette. JalveDorColors.java is its compiled form (it prints itself as
 * "MatchCardColors"): five packed colours, card, odds container, header, selected button and
 * default button.
 */
typealias MatchCardColors = JalveDorColors

/** Builds the palette from Compose colours, in the constructor's order. */
fun MatchCardColors(
    cardBgColor: Color,
    oddsContainerColor: Color,
    headerBgColor: Color,
    selectedButtonColor: Color,
    defaultButtonColor: Color,
): MatchCardColors = JalveDorColors(
    cardBgColor.value.toLong(),
    oddsContainerColor.value.toLong(),
    headerBgColor.value.toLong(),
    selectedButtonColor.value.toLong(),
    defaultButtonColor.value.toLong(),
)

// The five packed fields, read back as Compose colours under the names the card code uses.
val MatchCardColors.darkBlueStart: Color get() = Color(cardBgColor.toULong())
val MatchCardColors.cardBackground: Color get() = Color(cardBgColor.toULong())
val MatchCardColors.contentBackground: Color get() = Color(oddsContainerColor.toULong())
val MatchCardColors.headerBackground: Color get() = Color(headerBgColor.toULong())
val MatchCardColors.betSelectedContainer: Color get() = Color(selectedButtonColor.toULong())
val MatchCardColors.unselectedOddsContainer: Color get() = Color(defaultButtonColor.toULong())

// Text and accent colours, fixed for every palette; all read on the dark card background.
val MatchCardColors.primaryText: Color get() = Color.White
val MatchCardColors.tealText: Color get() = Color(0xFF1DE9B6)
val MatchCardColors.cyanLightText: Color get() = Color(0xFF80DEEA)
val MatchCardColors.orangeText: Color get() = Color(0xFFFFB74D)
val MatchCardColors.orangeStart: Color get() = Color(0xFFFF9800)
val MatchCardColors.orangeEnd: Color get() = Color(0xFFFFE0B2)
