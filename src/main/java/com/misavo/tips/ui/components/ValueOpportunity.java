/*
 * Holds one entry made of a market and a selection name, the bookmaker odds, a calculated and an
 * implied probability, a value percentage and a recommendation text. The fields are final and set
 * only by the constructor, which stores each number as given and derives none of them from the
 * others. equals and hashCode both cover all seven fields.
 */
package com.misavo.tips.ui.components;

import kotlin.jvm.internal.Intrinsics;

public final class ValueOpportunity {
    public final String market;
    public final String selection;
    public final double bookmakerOdds;
    public final double calculatedProbability;
    public final double impliedProbability;
    public final double valuePercentage;
    public final String recommendation;

    public ValueOpportunity(String market, String selection, double bookmakerOdds, double calculatedProbability, double impliedProbability, double valuePercentage, String recommendation) {
        this.market = market;
        this.selection = selection;
        this.bookmakerOdds = bookmakerOdds;
        this.calculatedProbability = calculatedProbability;
        this.impliedProbability = impliedProbability;
        this.valuePercentage = valuePercentage;
        this.recommendation = recommendation;
    }

    public String toString() {
        return "ValueOpportunity(market=" + this.market + ", selection=" + this.selection + ", bookmakerOdds=" + this.bookmakerOdds + ", calculatedProbability=" + this.calculatedProbability + ", impliedProbability=" + this.impliedProbability + ", valuePercentage=" + this.valuePercentage + ", recommendation=" + this.recommendation + ")";
    }

    public int hashCode() {
        // Calls hashCode on each String, so market, selection and recommendation must be non-null
        // here, even though equals accepts nulls. Doubles hash as (int)(bits ^ (bits >>> 32)); for
        // example, odds of 2.0 have bits 0x4000000000000000 and hash to 1073741824.
        return (((((((((((this.market.hashCode() * 31) + this.selection.hashCode()) * 31) + Double.hashCode(this.bookmakerOdds)) * 31) + Double.hashCode(this.calculatedProbability)) * 31) + Double.hashCode(this.impliedProbability)) * 31) + Double.hashCode(this.valuePercentage)) * 31) + this.recommendation.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueOpportunity)) {
            return false;
        }
        ValueOpportunity that = (ValueOpportunity) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode; the strings go through Intrinsics.areEqual, so
        // two nulls count as equal.
        return Intrinsics.areEqual(this.market, that.market) && Intrinsics.areEqual(this.selection, that.selection) && Double.compare(this.bookmakerOdds, that.bookmakerOdds) == 0 && Double.compare(this.calculatedProbability, that.calculatedProbability) == 0 && Double.compare(this.impliedProbability, that.impliedProbability) == 0 && Double.compare(this.valuePercentage, that.valuePercentage) == 0 && Intrinsics.areEqual(this.recommendation, that.recommendation);
    }
}
