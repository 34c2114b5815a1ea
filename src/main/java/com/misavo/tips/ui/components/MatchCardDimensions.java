package com.misavo.tips.ui.components;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

/**
 * Dimensional specifications for match cards
 */
public final class MatchCardDimensions {
    
    /**
     * Fields typed float carry Dp values and fields typed long carry packed TextUnit values, which
     * encode both unit and number. Read or compare them only through the Dp and TextUnit helpers.
     * A raw float or long comparison ignores those semantics.
     */
    public final float cardPadding;
    public final float cardElevation;
    public final float cornerRadius;
    public final float contentPadding;
    public final float smallPadding;
    public final float oddsButtonHeight;
    /**
     * This long is a packed TextUnit, not a plain number. Printing or doing arithmetic on it
     * directly gives meaningless results.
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
    public final long dateTimeLetterSpacing;
    public final long teamNameLineHeight;
    public final long teamNameLetterSpacing;
    public final long competitionLetterSpacing;

    /**
     * Arguments are positional and many neighbours share a type. Swapping two floats, or two
     * longs, still compiles and silently moves a value to the wrong slot. Mixing a float with a
     * long does not compile.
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
     * Each value is formatted by its unit class rather than as a raw float or packed long. The
     * printed text therefore shows the value the UI sees, not its storage bits.
     */
    public final String toString() {
        String cardPaddingString = Dp.toString_impl(this.cardPadding);
        String cardElevationString = Dp.toString_impl(this.cardElevation);
        String cornerRadiusString = Dp.toString_impl(this.cornerRadius);
        String contentPaddingString = Dp.toString_impl(this.contentPadding);
        String smallPaddingString = Dp.toString_impl(this.smallPadding);
        String oddsButtonHeightString = Dp.toString_impl(this.oddsButtonHeight);
        String competitionTextSizeString = TextUnit.toString_impl(this.competitionTextSize);
        String teamNameTextSizeString = TextUnit.toString_impl(this.teamNameTextSize);
        String oddsTextSizeString = TextUnit.toString_impl(this.oddsTextSize);
        String iconButtonSizeString = Dp.toString_impl(this.iconButtonSize);
        String iconSizeString = Dp.toString_impl(this.iconSize);
        String cardMinHeightString = Dp.toString_impl(this.cardMinHeight);
        String oddsRowHorizontalPaddingString = Dp.toString_impl(this.oddsRowHorizontalPadding);
        String positionTextSizeString = TextUnit.toString_impl(this.positionTextSize);
        String fullTimeResultHeaderTextSizeString = TextUnit.toString_impl(this.fullTimeResultHeaderTextSize);
        String dateTimeTextSizeString = TextUnit.toString_impl(this.dateTimeTextSize);
        String formLabelTextSizeString = TextUnit.toString_impl(this.formLabelTextSize);
        String formBadgeSizeString = Dp.toString_impl(this.formBadgeSize);
        String formBadgeTextSizeString = TextUnit.toString_impl(this.formBadgeTextSize);
        String oddsLabelTextSizeString = TextUnit.toString_impl(this.oddsLabelTextSize);
        String tipLabelTextSizeString = TextUnit.toString_impl(this.tipLabelTextSize);
        String moreOddsTextSizeString = TextUnit.toString_impl(this.moreOddsTextSize);
        String moreOddsIconSizeString = Dp.toString_impl(this.moreOddsIconSize);
        String sortModeTextSizeString = TextUnit.toString_impl(this.sortModeTextSize);
        String teamNamePaddingTopString = Dp.toString_impl(this.teamNamePaddingTop);
        String teamNamePaddingBottomString = Dp.toString_impl(this.teamNamePaddingBottom);
        String oddsContainerPaddingTopString = Dp.toString_impl(this.oddsContainerPaddingTop);
        String oddsContainerPaddingBottomString = Dp.toString_impl(this.oddsContainerPaddingBottom);
        String oddsSectionDividerPaddingString = Dp.toString_impl(this.oddsSectionDividerPadding);
        String oddsLabelSpacerHeightString = Dp.toString_impl(this.oddsLabelSpacerHeight);
        String tipSectionContainerPaddingTopString = Dp.toString_impl(this.tipSectionContainerPaddingTop);
        String tipSectionContainerPaddingBottomString = Dp.toString_impl(this.tipSectionContainerPaddingBottom);
        String competitionDotSizeString = Dp.toString_impl(this.competitionDotSize);
        String dateTimeLetterSpacingString = TextUnit.toString_impl(this.dateTimeLetterSpacing);
        String teamNameLineHeightString = TextUnit.toString_impl(this.teamNameLineHeight);
        String teamNameLetterSpacingString = TextUnit.toString_impl(this.teamNameLetterSpacing);
        String competitionLetterSpacingString = TextUnit.toString_impl(this.competitionLetterSpacing);
        // The text lists fields in declaration order. A new field must be added here as well as in
        // the constructor, hashCode and equals, or the four drift apart.
        StringBuilder stringBuilder = new StringBuilder("MatchCardDimensions(cardPadding=");
        stringBuilder.append(cardPaddingString).append(", cardElevation=").append(cardElevationString).append(", cornerRadius=").append(cornerRadiusString).append(", contentPadding=").append(contentPaddingString).append(", smallPadding=").append(smallPaddingString).append(", oddsButtonHeight=").append(oddsButtonHeightString).append(", competitionTextSize=").append(competitionTextSizeString).append(", teamNameTextSize=").append(teamNameTextSizeString).append(", oddsTextSize=").append(oddsTextSizeString).append(", iconButtonSize=").append(iconButtonSizeString).append(", iconSize=").append(iconSizeString).append(", cardMinHeight=").append(cardMinHeightString).append(", oddsRowHorizontalPadding=").append(oddsRowHorizontalPaddingString).append(", positionTextSize=").append(positionTextSizeString).append(", fullTimeResultHeaderTextSize=").append(fullTimeResultHeaderTextSizeString).append(", dateTimeTextSize=").append(dateTimeTextSizeString).append(", formLabelTextSize=").append(formLabelTextSizeString).append(", formBadgeSize=").append(formBadgeSizeString).append(", formBadgeTextSize=").append(formBadgeTextSizeString).append(", oddsLabelTextSize=").append(oddsLabelTextSizeString).append(", tipLabelTextSize=").append(tipLabelTextSizeString).append(", moreOddsTextSize=").append(moreOddsTextSizeString).append(", moreOddsIconSize=").append(moreOddsIconSizeString).append(", sortModeTextSize=").append(sortModeTextSizeString).append(", teamNamePaddingTop=").append(teamNamePaddingTopString).append(", teamNamePaddingBottom=").append(teamNamePaddingBottomString).append(", oddsContainerPaddingTop=").append(oddsContainerPaddingTopString).append(", oddsContainerPaddingBottom=").append(oddsContainerPaddingBottomString).append(", oddsSectionDividerPadding=").append(oddsSectionDividerPaddingString).append(", oddsLabelSpacerHeight=").append(oddsLabelSpacerHeightString).append(", tipSectionContainerPaddingTop=").append(tipSectionContainerPaddingTopString).append(", tipSectionContainerPaddingBottom=").append(tipSectionContainerPaddingBottomString).append(", competitionDotSize=").append(competitionDotSizeString).append(", dateTimeLetterSpacing=").append(dateTimeLetterSpacingString).append(", teamNameLineHeight=").append(teamNameLineHeightString).append(", teamNameLetterSpacing=").append(teamNameLetterSpacingString).append(", competitionLetterSpacing=").append(competitionLetterSpacingString).append(")");
        return stringBuilder.toString();
    }

    /**
     * Every term uses the same Dp or TextUnit helper that equals uses for that field. This keeps
     * equal instances hashing equally. Overflow wraps silently, which is fine for a hash.
     */
    public final int hashCode() {
        // The chain multiplies the running result by 31 before adding the next field. With two
        // fields hashing to 2 and 3, the result is 2*31+3 = 65.
        int result = Dp.hashCode_impl(this.cardPadding) * 31;
        result = (result + Dp.hashCode_impl(this.cardElevation)) * 31;
        result = (result + Dp.hashCode_impl(this.cornerRadius)) * 31;
        result = (result + Dp.hashCode_impl(this.contentPadding)) * 31;
        result = (result + Dp.hashCode_impl(this.smallPadding)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsButtonHeight)) * 31;
        result = (result + TextUnit.hashCode_impl(this.competitionTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.teamNameTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.oddsTextSize)) * 31;
        result = (result + Dp.hashCode_impl(this.iconButtonSize)) * 31;
        result = (result + Dp.hashCode_impl(this.iconSize)) * 31;
        result = (result + Dp.hashCode_impl(this.cardMinHeight)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsRowHorizontalPadding)) * 31;
        result = (result + TextUnit.hashCode_impl(this.positionTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.fullTimeResultHeaderTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.dateTimeTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.formLabelTextSize)) * 31;
        result = (result + Dp.hashCode_impl(this.formBadgeSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.formBadgeTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.oddsLabelTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.tipLabelTextSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.moreOddsTextSize)) * 31;
        result = (result + Dp.hashCode_impl(this.moreOddsIconSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.sortModeTextSize)) * 31;
        result = (result + Dp.hashCode_impl(this.teamNamePaddingTop)) * 31;
        result = (result + Dp.hashCode_impl(this.teamNamePaddingBottom)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsContainerPaddingTop)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsContainerPaddingBottom)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsSectionDividerPadding)) * 31;
        result = (result + Dp.hashCode_impl(this.oddsLabelSpacerHeight)) * 31;
        result = (result + Dp.hashCode_impl(this.tipSectionContainerPaddingTop)) * 31;
        result = (result + Dp.hashCode_impl(this.tipSectionContainerPaddingBottom)) * 31;
        result = (result + Dp.hashCode_impl(this.competitionDotSize)) * 31;
        result = (result + TextUnit.hashCode_impl(this.dateTimeLetterSpacing)) * 31;
        result = (result + TextUnit.hashCode_impl(this.teamNameLineHeight)) * 31;
        result = (result + TextUnit.hashCode_impl(this.teamNameLetterSpacing)) * 31;
        // The last field is added without a further multiply, closing the chain.
        return result + TextUnit.hashCode_impl(this.competitionLetterSpacing);
    }

    /**
     * All fields are final and set once in the constructor. Equality and hash never change after
     * construction, so an instance stays valid as a map key.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any other type is unequal, and so is null, because instanceof is false for null.
        if (!(other instanceof MatchCardDimensions)) return false;
        MatchCardDimensions that = (MatchCardDimensions) other;
        // The checks stop at the first differing field. They follow the same field order as
        // hashCode, though only the set of fields matters for correctness.
        if (!Dp.equals_impl0(this.cardPadding, that.cardPadding)) return false;
        if (!Dp.equals_impl0(this.cardElevation, that.cardElevation)) return false;
        if (!Dp.equals_impl0(this.cornerRadius, that.cornerRadius)) return false;
        if (!Dp.equals_impl0(this.contentPadding, that.contentPadding)) return false;
        if (!Dp.equals_impl0(this.smallPadding, that.smallPadding)) return false;
        if (!Dp.equals_impl0(this.oddsButtonHeight, that.oddsButtonHeight)) return false;
        // TextUnit equality compares the packed long, so the same number in sp and in em counts as
        // different.
        if (!TextUnit.equals_impl0(this.competitionTextSize, that.competitionTextSize)) return false;
        if (!TextUnit.equals_impl0(this.teamNameTextSize, that.teamNameTextSize)) return false;
        if (!TextUnit.equals_impl0(this.oddsTextSize, that.oddsTextSize)) return false;
        if (!Dp.equals_impl0(this.iconButtonSize, that.iconButtonSize)) return false;
        if (!Dp.equals_impl0(this.iconSize, that.iconSize)) return false;
        if (!Dp.equals_impl0(this.cardMinHeight, that.cardMinHeight)) return false;
        if (!Dp.equals_impl0(this.oddsRowHorizontalPadding, that.oddsRowHorizontalPadding)) return false;
        if (!TextUnit.equals_impl0(this.positionTextSize, that.positionTextSize)) return false;
        if (!TextUnit.equals_impl0(this.fullTimeResultHeaderTextSize, that.fullTimeResultHeaderTextSize)) return false;
        if (!TextUnit.equals_impl0(this.dateTimeTextSize, that.dateTimeTextSize)) return false;
        if (!TextUnit.equals_impl0(this.formLabelTextSize, that.formLabelTextSize)) return false;
        if (!Dp.equals_impl0(this.formBadgeSize, that.formBadgeSize)) return false;
        if (!TextUnit.equals_impl0(this.formBadgeTextSize, that.formBadgeTextSize)) return false;
        if (!TextUnit.equals_impl0(this.oddsLabelTextSize, that.oddsLabelTextSize)) return false;
        if (!TextUnit.equals_impl0(this.tipLabelTextSize, that.tipLabelTextSize)) return false;
        if (!TextUnit.equals_impl0(this.moreOddsTextSize, that.moreOddsTextSize)) return false;
        if (!Dp.equals_impl0(this.moreOddsIconSize, that.moreOddsIconSize)) return false;
        if (!TextUnit.equals_impl0(this.sortModeTextSize, that.sortModeTextSize)) return false;
        if (!Dp.equals_impl0(this.teamNamePaddingTop, that.teamNamePaddingTop)) return false;
        if (!Dp.equals_impl0(this.teamNamePaddingBottom, that.teamNamePaddingBottom)) return false;
        if (!Dp.equals_impl0(this.oddsContainerPaddingTop, that.oddsContainerPaddingTop)) return false;
        if (!Dp.equals_impl0(this.oddsContainerPaddingBottom, that.oddsContainerPaddingBottom)) return false;
        if (!Dp.equals_impl0(this.oddsSectionDividerPadding, that.oddsSectionDividerPadding)) return false;
        if (!Dp.equals_impl0(this.oddsLabelSpacerHeight, that.oddsLabelSpacerHeight)) return false;
        if (!Dp.equals_impl0(this.tipSectionContainerPaddingTop, that.tipSectionContainerPaddingTop)) return false;
        if (!Dp.equals_impl0(this.tipSectionContainerPaddingBottom, that.tipSectionContainerPaddingBottom)) return false;
        if (!Dp.equals_impl0(this.competitionDotSize, that.competitionDotSize)) return false;
        if (!TextUnit.equals_impl0(this.dateTimeLetterSpacing, that.dateTimeLetterSpacing)) return false;
        if (!TextUnit.equals_impl0(this.teamNameLineHeight, that.teamNameLineHeight)) return false;
        if (!TextUnit.equals_impl0(this.teamNameLetterSpacing, that.teamNameLetterSpacing)) return false;
        if (!TextUnit.equals_impl0(this.competitionLetterSpacing, that.competitionLetterSpacing)) return false;
        return true;
    }
}
