/*
 * Gathers 37 card sizes into one value whose fields are all final primitives, with field-by-field
 * equality, so two instances built from the same numbers compare and hash alike. Lengths such as
 * paddings, heights and icon sizes are floats read as Dp, while text sizes, letter spacings and
 * the team name line height are longs holding packed Compose TextUnit values. toString renders
 * each field through PackedValueText.dp or PackedValueText.textUnit according to that split, and
 * equals and hashCode visit the same fields in declaration order.
 */
package com.misavo.tips.ui.components;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

/**
 * Dimensional specifications for match cards
 */
public final class MatchCardDimensions {
    
    /**
     * Float fields hold Dp lengths as raw floats; each is rendered with PackedValueText.dp in
     * toString and compared with Float.compare in equals.
     */
    public final float cardPadding;
    public final float cardElevation;
    public final float cornerRadius;
    public final float contentPadding;
    public final float smallPadding;
    public final float oddsButtonHeight;
    /**
     * Long fields hold packed TextUnit values; each is rendered with PackedValueText.textUnit and
     * compared with plain != in equals, so two sizes count as equal only when their packed bits
     * match exactly.
     */
    public final long competitionTextSize;
    public final long teamNameTextSize;
    public final long oddsTextSize;
    public final float iconButtonSize;
    public final float iconSize;
    public final float cardMinHeight;
    public final float oddsRowHorizontalPadding;
    public final long positionTextSize;
    public final long fullTimeResultHeaderTextSize;
    public final long dateTimeTextSize;
    public final long formLabelTextSize;
    /**
     * formBadgeSize is a Dp float, unlike its neighbours formLabelTextSize and formBadgeTextSize,
     * which are packed longs; keep that split when passing constructor arguments.
     */
    public final float formBadgeSize;
    public final long formBadgeTextSize;
    public final long oddsLabelTextSize;
    public final long tipLabelTextSize;
    public final long moreOddsTextSize;
    public final float moreOddsIconSize;
    public final long sortModeTextSize;
    public final float teamNamePaddingTop;
    public final float teamNamePaddingBottom;
    public final float oddsContainerPaddingTop;
    public final float oddsContainerPaddingBottom;
    public final float oddsSectionDividerPadding;
    public final float oddsLabelSpacerHeight;
    public final float tipSectionContainerPaddingTop;
    public final float tipSectionContainerPaddingBottom;
    public final float competitionDotSize;
    /**
     * The last four fields are all longs: the letter spacings and the team name line height use
     * the same packed form as the text sizes.
     */
    public final long dateTimeLetterSpacing;
    public final long teamNameLineHeight;
    public final long teamNameLetterSpacing;
    public final long competitionLetterSpacing;

    /**
     * Takes all 37 values positionally in field order and only assigns them, with no checks, so
     * any float, including NaN or a negative, is kept as given. Because Java widens long to float
     * implicitly, a packed text size passed into a float slot still compiles but becomes an
     * unrelated large float, whereas a float in a long slot is rejected; keep the argument order
     * aligned with the field list.
     */
    public MatchCardDimensions(float cardPadding, float cardElevation, float cornerRadius, 
        float contentPadding, float smallPadding, float oddsButtonHeight, 
        long competitionTextSize, long teamNameTextSize, long oddsTextSize, 
        float iconButtonSize, float iconSize, float cardMinHeight, 
        float oddsRowHorizontalPadding, long positionTextSize, 
        long fullTimeResultHeaderTextSize, long dateTimeTextSize, 
        long formLabelTextSize, float formBadgeSize, long formBadgeTextSize, 
        long oddsLabelTextSize, long tipLabelTextSize, long moreOddsTextSize, 
        float moreOddsIconSize, long sortModeTextSize, float teamNamePaddingTop, 
        float teamNamePaddingBottom, float oddsContainerPaddingTop, 
        float oddsContainerPaddingBottom, float oddsSectionDividerPadding, 
        float oddsLabelSpacerHeight, float tipSectionContainerPaddingTop, 
        float tipSectionContainerPaddingBottom, float competitionDotSize, 
        long dateTimeLetterSpacing, long teamNameLineHeight, 
        long teamNameLetterSpacing, long competitionLetterSpacing) {
        this.cardPadding = cardPadding;
        this.cardElevation = cardElevation;
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.smallPadding = smallPadding;
        this.oddsButtonHeight = oddsButtonHeight;
        this.competitionTextSize = competitionTextSize;
        this.teamNameTextSize = teamNameTextSize;
        this.oddsTextSize = oddsTextSize;
        this.iconButtonSize = iconButtonSize;
        this.iconSize = iconSize;
        this.cardMinHeight = cardMinHeight;
        this.oddsRowHorizontalPadding = oddsRowHorizontalPadding;
        this.positionTextSize = positionTextSize;
        this.fullTimeResultHeaderTextSize = fullTimeResultHeaderTextSize;
        this.dateTimeTextSize = dateTimeTextSize;
        this.formLabelTextSize = formLabelTextSize;
        this.formBadgeSize = formBadgeSize;
        this.formBadgeTextSize = formBadgeTextSize;
        this.oddsLabelTextSize = oddsLabelTextSize;
        this.tipLabelTextSize = tipLabelTextSize;
        this.moreOddsTextSize = moreOddsTextSize;
        this.moreOddsIconSize = moreOddsIconSize;
        this.sortModeTextSize = sortModeTextSize;
        this.teamNamePaddingTop = teamNamePaddingTop;
        this.teamNamePaddingBottom = teamNamePaddingBottom;
        this.oddsContainerPaddingTop = oddsContainerPaddingTop;
        this.oddsContainerPaddingBottom = oddsContainerPaddingBottom;
        this.oddsSectionDividerPadding = oddsSectionDividerPadding;
        this.oddsLabelSpacerHeight = oddsLabelSpacerHeight;
        this.tipSectionContainerPaddingTop = tipSectionContainerPaddingTop;
        this.tipSectionContainerPaddingBottom = tipSectionContainerPaddingBottom;
        this.competitionDotSize = competitionDotSize;
        this.dateTimeLetterSpacing = dateTimeLetterSpacing;
        this.teamNameLineHeight = teamNameLineHeight;
        this.teamNameLetterSpacing = teamNameLetterSpacing;
        this.competitionLetterSpacing = competitionLetterSpacing;
    }

    /**
     * Converts every field to text first, then appends the pieces in declaration order, giving
     * MatchCardDimensions(cardPadding=..., cardElevation=..., ...) with each float shown through
     * PackedValueText.dp and each long through PackedValueText.textUnit. A new field has to be
     * added in both steps to appear in the output.
     */
    public final String toString() {
        String cardPaddingString = PackedValueText.dp(this.cardPadding);
        String cardElevationString = PackedValueText.dp(this.cardElevation);
        String cornerRadiusString = PackedValueText.dp(this.cornerRadius);
        String contentPaddingString = PackedValueText.dp(this.contentPadding);
        String smallPaddingString = PackedValueText.dp(this.smallPadding);
        String oddsButtonHeightString = PackedValueText.dp(this.oddsButtonHeight);
        String competitionTextSizeString = PackedValueText.textUnit(this.competitionTextSize);
        String teamNameTextSizeString = PackedValueText.textUnit(this.teamNameTextSize);
        String oddsTextSizeString = PackedValueText.textUnit(this.oddsTextSize);
        String iconButtonSizeString = PackedValueText.dp(this.iconButtonSize);
        String iconSizeString = PackedValueText.dp(this.iconSize);
        String cardMinHeightString = PackedValueText.dp(this.cardMinHeight);
        String oddsRowHorizontalPaddingString = PackedValueText.dp(this.oddsRowHorizontalPadding);
        String positionTextSizeString = PackedValueText.textUnit(this.positionTextSize);
        String fullTimeResultHeaderTextSizeString = PackedValueText.textUnit(this.fullTimeResultHeaderTextSize);
        String dateTimeTextSizeString = PackedValueText.textUnit(this.dateTimeTextSize);
        String formLabelTextSizeString = PackedValueText.textUnit(this.formLabelTextSize);
        String formBadgeSizeString = PackedValueText.dp(this.formBadgeSize);
        String formBadgeTextSizeString = PackedValueText.textUnit(this.formBadgeTextSize);
        String oddsLabelTextSizeString = PackedValueText.textUnit(this.oddsLabelTextSize);
        String tipLabelTextSizeString = PackedValueText.textUnit(this.tipLabelTextSize);
        String moreOddsTextSizeString = PackedValueText.textUnit(this.moreOddsTextSize);
        String moreOddsIconSizeString = PackedValueText.dp(this.moreOddsIconSize);
        String sortModeTextSizeString = PackedValueText.textUnit(this.sortModeTextSize);
        String teamNamePaddingTopString = PackedValueText.dp(this.teamNamePaddingTop);
        String teamNamePaddingBottomString = PackedValueText.dp(this.teamNamePaddingBottom);
        String oddsContainerPaddingTopString = PackedValueText.dp(this.oddsContainerPaddingTop);
        String oddsContainerPaddingBottomString = PackedValueText.dp(this.oddsContainerPaddingBottom);
        String oddsSectionDividerPaddingString = PackedValueText.dp(this.oddsSectionDividerPadding);
        String oddsLabelSpacerHeightString = PackedValueText.dp(this.oddsLabelSpacerHeight);
        String tipSectionContainerPaddingTopString = PackedValueText.dp(this.tipSectionContainerPaddingTop);
        String tipSectionContainerPaddingBottomString = PackedValueText.dp(this.tipSectionContainerPaddingBottom);
        String competitionDotSizeString = PackedValueText.dp(this.competitionDotSize);
        String dateTimeLetterSpacingString = PackedValueText.textUnit(this.dateTimeLetterSpacing);
        String teamNameLineHeightString = PackedValueText.textUnit(this.teamNameLineHeight);
        String teamNameLetterSpacingString = PackedValueText.textUnit(this.teamNameLetterSpacing);
        String competitionLetterSpacingString = PackedValueText.textUnit(this.competitionLetterSpacing);
        // The builder starts with the class name and the first label, so each append pair below
        // adds one value and the label of the next field, with the closing parenthesis last.
        StringBuilder stringBuilder = new StringBuilder("MatchCardDimensions(cardPadding=");
        stringBuilder.append(cardPaddingString).append(", cardElevation=").append(cardElevationString).append(", cornerRadius=").append(cornerRadiusString).append(", contentPadding=").append(contentPaddingString).append(", smallPadding=").append(smallPaddingString).append(", oddsButtonHeight=").append(oddsButtonHeightString).append(", competitionTextSize=").append(competitionTextSizeString).append(", teamNameTextSize=").append(teamNameTextSizeString).append(", oddsTextSize=").append(oddsTextSizeString).append(", iconButtonSize=").append(iconButtonSizeString).append(", iconSize=").append(iconSizeString).append(", cardMinHeight=").append(cardMinHeightString).append(", oddsRowHorizontalPadding=").append(oddsRowHorizontalPaddingString).append(", positionTextSize=").append(positionTextSizeString).append(", fullTimeResultHeaderTextSize=").append(fullTimeResultHeaderTextSizeString).append(", dateTimeTextSize=").append(dateTimeTextSizeString).append(", formLabelTextSize=").append(formLabelTextSizeString).append(", formBadgeSize=").append(formBadgeSizeString).append(", formBadgeTextSize=").append(formBadgeTextSizeString).append(", oddsLabelTextSize=").append(oddsLabelTextSizeString).append(", tipLabelTextSize=").append(tipLabelTextSizeString).append(", moreOddsTextSize=").append(moreOddsTextSizeString).append(", moreOddsIconSize=").append(moreOddsIconSizeString).append(", sortModeTextSize=").append(sortModeTextSizeString).append(", teamNamePaddingTop=").append(teamNamePaddingTopString).append(", teamNamePaddingBottom=").append(teamNamePaddingBottomString).append(", oddsContainerPaddingTop=").append(oddsContainerPaddingTopString).append(", oddsContainerPaddingBottom=").append(oddsContainerPaddingBottomString).append(", oddsSectionDividerPadding=").append(oddsSectionDividerPaddingString).append(", oddsLabelSpacerHeight=").append(oddsLabelSpacerHeightString).append(", tipSectionContainerPaddingTop=").append(tipSectionContainerPaddingTopString).append(", tipSectionContainerPaddingBottom=").append(tipSectionContainerPaddingBottomString).append(", competitionDotSize=").append(competitionDotSizeString).append(", dateTimeLetterSpacing=").append(dateTimeLetterSpacingString).append(", teamNameLineHeight=").append(teamNameLineHeightString).append(", teamNameLetterSpacing=").append(teamNameLetterSpacingString).append(", competitionLetterSpacing=").append(competitionLetterSpacingString).append(")");
        return stringBuilder.toString();
    }

    /**
     * Folds the 37 fields in declaration order with the usual multiply-by-31 step: each partial
     * result gets the next field's hash added and is then multiplied by 31, and the last field is
     * added without a multiply. Floats hash with Float.hashCode, which uses floatToIntBits, and
     * longs with Long.hashCode, which XORs the high and low 32 bits.
     */
    public final int hashCode() {
        // Example: a cardPadding of 1f has Float.hashCode 1065353216; times 31 is 33025949696,
        // which wraps in int arithmetic to -1333788672. Wrapping like this is part of the scheme
        // and needs no guard.
        int result = Float.hashCode(this.cardPadding) * 31;
        result = (result + Float.hashCode(this.cardElevation)) * 31;
        result = (result + Float.hashCode(this.cornerRadius)) * 31;
        result = (result + Float.hashCode(this.contentPadding)) * 31;
        result = (result + Float.hashCode(this.smallPadding)) * 31;
        result = (result + Float.hashCode(this.oddsButtonHeight)) * 31;
        // Long.hashCode folds a packed value as (int)(v ^ (v >>> 32)), so two text sizes that
        // differ only in their upper 32 bits still give different contributions here.
        result = (result + Long.hashCode(this.competitionTextSize)) * 31;
        result = (result + Long.hashCode(this.teamNameTextSize)) * 31;
        result = (result + Long.hashCode(this.oddsTextSize)) * 31;
        result = (result + Float.hashCode(this.iconButtonSize)) * 31;
        result = (result + Float.hashCode(this.iconSize)) * 31;
        result = (result + Float.hashCode(this.cardMinHeight)) * 31;
        result = (result + Float.hashCode(this.oddsRowHorizontalPadding)) * 31;
        result = (result + Long.hashCode(this.positionTextSize)) * 31;
        result = (result + Long.hashCode(this.fullTimeResultHeaderTextSize)) * 31;
        result = (result + Long.hashCode(this.dateTimeTextSize)) * 31;
        result = (result + Long.hashCode(this.formLabelTextSize)) * 31;
        result = (result + Float.hashCode(this.formBadgeSize)) * 31;
        result = (result + Long.hashCode(this.formBadgeTextSize)) * 31;
        result = (result + Long.hashCode(this.oddsLabelTextSize)) * 31;
        result = (result + Long.hashCode(this.tipLabelTextSize)) * 31;
        result = (result + Long.hashCode(this.moreOddsTextSize)) * 31;
        result = (result + Float.hashCode(this.moreOddsIconSize)) * 31;
        result = (result + Long.hashCode(this.sortModeTextSize)) * 31;
        result = (result + Float.hashCode(this.teamNamePaddingTop)) * 31;
        result = (result + Float.hashCode(this.teamNamePaddingBottom)) * 31;
        result = (result + Float.hashCode(this.oddsContainerPaddingTop)) * 31;
        result = (result + Float.hashCode(this.oddsContainerPaddingBottom)) * 31;
        result = (result + Float.hashCode(this.oddsSectionDividerPadding)) * 31;
        result = (result + Float.hashCode(this.oddsLabelSpacerHeight)) * 31;
        result = (result + Float.hashCode(this.tipSectionContainerPaddingTop)) * 31;
        result = (result + Float.hashCode(this.tipSectionContainerPaddingBottom)) * 31;
        result = (result + Float.hashCode(this.competitionDotSize)) * 31;
        result = (result + Long.hashCode(this.dateTimeLetterSpacing)) * 31;
        result = (result + Long.hashCode(this.teamNameLineHeight)) * 31;
        result = (result + Long.hashCode(this.teamNameLetterSpacing)) * 31;
        // This must stay in step with equals: a field hashed here but not compared there would let
        // equal objects hash differently.
        return result + Long.hashCode(this.competitionLetterSpacing);
    }

    /**
     * Compares all 37 fields one by one and returns false at the first mismatch; the order of the
     * checks only decides how soon it stops, not the answer.
     */
    public final boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can make the comparison one-sided.
        if (!(other instanceof MatchCardDimensions)) return false;
        MatchCardDimensions that = (MatchCardDimensions) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0f differs from -0f; this
        // matches Float.hashCode, which collapses every NaN to one bit pattern and gives -0f a
        // different hash from 0f.
        if (Float.compare(this.cardPadding, that.cardPadding) != 0) return false;
        if (Float.compare(this.cardElevation, that.cardElevation) != 0) return false;
        if (Float.compare(this.cornerRadius, that.cornerRadius) != 0) return false;
        if (Float.compare(this.contentPadding, that.contentPadding) != 0) return false;
        if (Float.compare(this.smallPadding, that.smallPadding) != 0) return false;
        if (Float.compare(this.oddsButtonHeight, that.oddsButtonHeight) != 0) return false;
        // Long fields need no special comparison: packed values are plain bit patterns, so !=
        // agrees exactly with Long.hashCode.
        if (this.competitionTextSize != that.competitionTextSize) return false;
        if (this.teamNameTextSize != that.teamNameTextSize) return false;
        if (this.oddsTextSize != that.oddsTextSize) return false;
        if (Float.compare(this.iconButtonSize, that.iconButtonSize) != 0) return false;
        if (Float.compare(this.iconSize, that.iconSize) != 0) return false;
        if (Float.compare(this.cardMinHeight, that.cardMinHeight) != 0) return false;
        if (Float.compare(this.oddsRowHorizontalPadding, that.oddsRowHorizontalPadding) != 0) return false;
        if (this.positionTextSize != that.positionTextSize) return false;
        if (this.fullTimeResultHeaderTextSize != that.fullTimeResultHeaderTextSize) return false;
        if (this.dateTimeTextSize != that.dateTimeTextSize) return false;
        if (this.formLabelTextSize != that.formLabelTextSize) return false;
        if (Float.compare(this.formBadgeSize, that.formBadgeSize) != 0) return false;
        if (this.formBadgeTextSize != that.formBadgeTextSize) return false;
        if (this.oddsLabelTextSize != that.oddsLabelTextSize) return false;
        if (this.tipLabelTextSize != that.tipLabelTextSize) return false;
        if (this.moreOddsTextSize != that.moreOddsTextSize) return false;
        if (Float.compare(this.moreOddsIconSize, that.moreOddsIconSize) != 0) return false;
        if (this.sortModeTextSize != that.sortModeTextSize) return false;
        if (Float.compare(this.teamNamePaddingTop, that.teamNamePaddingTop) != 0) return false;
        if (Float.compare(this.teamNamePaddingBottom, that.teamNamePaddingBottom) != 0) return false;
        if (Float.compare(this.oddsContainerPaddingTop, that.oddsContainerPaddingTop) != 0) return false;
        if (Float.compare(this.oddsContainerPaddingBottom, that.oddsContainerPaddingBottom) != 0) return false;
        if (Float.compare(this.oddsSectionDividerPadding, that.oddsSectionDividerPadding) != 0) return false;
        if (Float.compare(this.oddsLabelSpacerHeight, that.oddsLabelSpacerHeight) != 0) return false;
        if (Float.compare(this.tipSectionContainerPaddingTop, that.tipSectionContainerPaddingTop) != 0) return false;
        if (Float.compare(this.tipSectionContainerPaddingBottom, that.tipSectionContainerPaddingBottom) != 0) return false;
        if (Float.compare(this.competitionDotSize, that.competitionDotSize) != 0) return false;
        if (this.dateTimeLetterSpacing != that.dateTimeLetterSpacing) return false;
        if (this.teamNameLineHeight != that.teamNameLineHeight) return false;
        if (this.teamNameLetterSpacing != that.teamNameLetterSpacing) return false;
        if (this.competitionLetterSpacing != that.competitionLetterSpacing) return false;
        return true;
    }
}
