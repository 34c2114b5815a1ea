package com.misavo.tips.ui.components;

import androidx.compose.ui.graphics.Color;

import app.match.sync.UiHelpers;

/**
 * Holds five packed Color longs. Equality, hash and text all cover the five fields in the same
 * order.
 */
public final class JalveDorColors {
    public final long cardBgColor;
    public final long oddsContainerColor;
    public final long headerBgColor;
    public final long selectedButtonColor;
    public final long defaultButtonColor;

    /**
     * All five parameters are plain longs, so swapping two arguments still compiles. The order is
     * card, odds container, header, selected button, default button.
     */
    public JalveDorColors(long cardBgColor, long oddsContainerColor, long headerBgColor, long selectedButtonColor, long defaultButtonColor) {
        this.cardBgColor = cardBgColor;
        this.oddsContainerColor = oddsContainerColor;
        this.headerBgColor = headerBgColor;
        this.selectedButtonColor = selectedButtonColor;
        this.defaultButtonColor = defaultButtonColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalveDorColors)) {
            return false;
        }
        JalveDorColors jalveDorColors = (JalveDorColors) other;
        // Every color goes through Color.equals_impl0 on its packed value, and all five must
        // match.
        return Color.equals_impl0(this.cardBgColor, jalveDorColors.cardBgColor) && Color.equals_impl0(this.oddsContainerColor, jalveDorColors.oddsContainerColor) && Color.equals_impl0(this.headerBgColor, jalveDorColors.headerBgColor) && Color.equals_impl0(this.selectedButtonColor, jalveDorColors.selectedButtonColor) && Color.equals_impl0(this.defaultButtonColor, jalveDorColors.defaultButtonColor);
    }

    @Override
    public final int hashCode() {
        // The first and last colors are hashed directly with Color.hashCode_impl. The last is
        // added without a final multiply by 31.
        int result = Color.hashCode_impl(this.cardBgColor) * 31;
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.oddsContainerColor, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.headerBgColor, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.selectedButtonColor, result, 31);
        return Color.hashCode_impl(this.defaultButtonColor) + result;
    }

    @Override
    public final String toString() {
        String cardBg = Color.toString_impl(this.cardBgColor);
        String oddsContainer = Color.toString_impl(this.oddsContainerColor);
        String headerBg = Color.toString_impl(this.headerBgColor);
        String selectedButton = Color.toString_impl(this.selectedButtonColor);
        String defaultButton = Color.toString_impl(this.defaultButtonColor);
        // Log output labels these values "MatchCardColors", so search logs by that name.
        StringBuilder builder = androidx.compose.material3.h2_2.r("MatchCardColors(cardBgColor=", cardBg,
                ", oddsContainerColor=", oddsContainer, ", headerBgColor=");
        androidx.compose.material3.h2_2.x(builder, headerBg, ", selectedButtonColor=", selectedButton, ", defaultButtonColor=");
        return UiHelpers.appendAndBuild(builder, defaultButton, ")");
    }
}
