package com.misavo.tips.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// MatchCardDimensions.java is the card sizes in compiled form: each Dp is held as its float and
// each TextUnit as its packed long. These helpers let the Kotlin card code build and read it in
// Dp and TextUnit.

/** A TextUnit packed as the compiled form holds it: unit in bits 32 to 39 (1 sp, 2 em), value below. */
internal fun TextUnit.packed(): Long {
    val unit = when (type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return unit or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The TextUnit a packed long of the compiled form holds. */
internal val Long.packedTextUnit: TextUnit
    get() = when (this and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(toInt()).sp
        0x200000000L -> Float.fromBits(toInt()).em
        else -> TextUnit.Unspecified
    }

/** Builds the card sizes from Dp and TextUnit values, in the class's field order. */
fun MatchCardDimensions(
    cardPadding: Dp, cardElevation: Dp, cornerRadius: Dp, contentPadding: Dp, smallPadding: Dp,
    oddsButtonHeight: Dp, competitionTextSize: TextUnit, teamNameTextSize: TextUnit,
    oddsTextSize: TextUnit, iconButtonSize: Dp, iconSize: Dp, cardMinHeight: Dp,
    oddsRowHorizontalPadding: Dp, positionTextSize: TextUnit, fullTimeResultHeaderTextSize: TextUnit,
    dateTimeTextSize: TextUnit, formLabelTextSize: TextUnit, formBadgeSize: Dp,
    formBadgeTextSize: TextUnit, oddsLabelTextSize: TextUnit, tipLabelTextSize: TextUnit,
    moreOddsTextSize: TextUnit, moreOddsIconSize: Dp, sortModeTextSize: TextUnit,
    teamNamePaddingTop: Dp, teamNamePaddingBottom: Dp, oddsContainerPaddingTop: Dp,
    oddsContainerPaddingBottom: Dp, oddsSectionDividerPadding: Dp, oddsLabelSpacerHeight: Dp,
    tipSectionContainerPaddingTop: Dp, tipSectionContainerPaddingBottom: Dp, competitionDotSize: Dp,
    dateTimeLetterSpacing: TextUnit, teamNameLineHeight: TextUnit, teamNameLetterSpacing: TextUnit,
    competitionLetterSpacing: TextUnit,
): MatchCardDimensions = MatchCardDimensions(
    cardPadding.value, cardElevation.value, cornerRadius.value, contentPadding.value, smallPadding.value,
    oddsButtonHeight.value, competitionTextSize.packed(), teamNameTextSize.packed(),
    oddsTextSize.packed(), iconButtonSize.value, iconSize.value, cardMinHeight.value,
    oddsRowHorizontalPadding.value, positionTextSize.packed(), fullTimeResultHeaderTextSize.packed(),
    dateTimeTextSize.packed(), formLabelTextSize.packed(), formBadgeSize.value,
    formBadgeTextSize.packed(), oddsLabelTextSize.packed(), tipLabelTextSize.packed(),
    moreOddsTextSize.packed(), moreOddsIconSize.value, sortModeTextSize.packed(),
    teamNamePaddingTop.value, teamNamePaddingBottom.value, oddsContainerPaddingTop.value,
    oddsContainerPaddingBottom.value, oddsSectionDividerPadding.value, oddsLabelSpacerHeight.value,
    tipSectionContainerPaddingTop.value, tipSectionContainerPaddingBottom.value, competitionDotSize.value,
    dateTimeLetterSpacing.packed(), teamNameLineHeight.packed(), teamNameLetterSpacing.packed(),
    competitionLetterSpacing.packed(),
)

// Names the card and odds composables read for some of the fields, in Dp and TextUnit.
val MatchCardDimensions.minCardHeight: Dp get() = Dp(cardMinHeight)
val MatchCardDimensions.contentHorizontalPadding: Dp get() = Dp(oddsRowHorizontalPadding)
val MatchCardDimensions.horizontalPadding: Dp get() = Dp(cardPadding)
val MatchCardDimensions.oddsRowHeight: Dp get() = Dp(oddsButtonHeight)
val MatchCardDimensions.extraTopPadding: Dp get() = Dp(tipSectionContainerPaddingTop)
val MatchCardDimensions.extraBottomPadding: Dp get() = Dp(tipSectionContainerPaddingBottom)
val MatchCardDimensions.oddValueTextSize: TextUnit get() = oddsTextSize.packedTextUnit
val MatchCardDimensions.smallTextSize: TextUnit get() = oddsLabelTextSize.packedTextUnit
val MatchCardDimensions.labelFontSize: TextUnit get() = tipLabelTextSize.packedTextUnit

// The compiled components name the same card sizes CardStyle.
typealias CardStyle = MatchCardDimensions
