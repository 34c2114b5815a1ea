/*
 * Immutable holder for five colors, each kept as a packed long, with value semantics: two
 * instances built from the same five longs are equal and share a hash. Equality and hashing work
 * on the raw longs. toString turns each long into text through PackedValueText.color and lists the
 * fields in declaration order.
 */
package com.misavo.tips.ui.components;

import androidx.compose.ui.graphics.Color;

import app.match.sync.UiHelpers;

public final class JalveDorColors {
    public final long cardBgColor;
    public final long oddsContainerColor;
    public final long headerBgColor;
    public final long selectedButtonColor;
    public final long defaultButtonColor;

    /**
     * Stores the five values exactly as passed, with no checks, and the parameters follow the
     * field order one for one.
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
        // The class is final, so this test accepts only this exact type. A null argument also
        // fails it and yields false.
        if (!(other instanceof JalveDorColors)) {
            return false;
        }
        JalveDorColors jalveDorColors = (JalveDorColors) other;
        // Every color is compared on its packed value, and all five must match.
        return this.cardBgColor == jalveDorColors.cardBgColor && this.oddsContainerColor == jalveDorColors.oddsContainerColor && this.headerBgColor == jalveDorColors.headerBgColor && this.selectedButtonColor == jalveDorColors.selectedButtonColor && this.defaultButtonColor == jalveDorColors.defaultButtonColor;
    }

    @Override
    public final int hashCode() {
        // The first and last colors are hashed directly as their packed longs. The last is added
        // without a final multiply by 31.
        int result = Long.hashCode(this.cardBgColor) * 31;
        // The three middle colors are folded in through a shared helper that takes the color, the
        // running result and the multiplier 31.
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.oddsContainerColor, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.headerBgColor, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a.b(this.selectedButtonColor, result, 31);
        return Long.hashCode(this.defaultButtonColor) + result;
    }

    @Override
    public final String toString() {
        // Every color is converted to text before anything is appended. Adding or reordering a
        // field means changing both these conversions and the label strings passed to the builder
        // below.
        String cardBg = PackedValueText.color(this.cardBgColor);
        String oddsContainer = PackedValueText.color(this.oddsContainerColor);
        String headerBg = PackedValueText.color(this.headerBgColor);
        String selectedButton = PackedValueText.color(this.selectedButtonColor);
        String defaultButton = PackedValueText.color(this.defaultButtonColor);
        StringBuilder builder = androidx.compose.material3.h2_2.r("MatchCardColors(cardBgColor=", cardBg,
                ", oddsContainerColor=", oddsContainer, ", headerBgColor=");
        androidx.compose.material3.h2_2.x(builder, headerBg, ", selectedButtonColor=", selectedButton, ", defaultButtonColor=");
        return UiHelpers.appendAndBuild(builder, defaultButton, ")");
    }
}
