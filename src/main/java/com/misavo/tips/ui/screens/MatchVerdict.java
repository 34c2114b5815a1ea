/*
 * Holds one match prediction in final fields: outcome and confidence texts, several market
 * predictions, reasoning, analysis and a goal probability in three forms. The constructor rejects
 * null for six fields and accepts it for the rest. equals, hashCode and toString each cover all
 * fifteen fields, so two verdicts built from the same values compare equal.
 */
package com.misavo.tips.ui.screens;

import java.util.List;

import com.misavo.mpesa.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MatchVerdict {
    /**
     * Goal probability as a whole-number percentage. It is kept separately from goalProbability
     * and goalProbabilityOdds, and the constructor does not check that the three agree.
     */
    public final int goalProbabilityPercentage;
    public final String primaryOutcome;
    public final String confidenceLevel;
    public final String goalExpectation;
    public final String valueOpportunity;
    public final String riskLevel;
    /**
     * Raw List with no element type; equals compares it with the list's own equals, so for List
     * implementations both the elements and their order must match.
     */
    public final List reasoning;
    public final String dnbPrediction;
    public final String dcPrediction;
    public final String bttsPredicton;
    public final String overUnderPrediction;
    public final String oddEvenPrediction;
    public final String detailedAnalysis;
    /**
     * equals compares this with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    public final double goalProbability;
    public final String goalProbabilityOdds;

    public MatchVerdict(String primaryOutcome, String confidenceLevel, String goalExpectation, String valueOpportunity, String riskLevel, List reasoning, String dnbPrediction, String dcPrediction, String bttsPredicton, String overUnderPrediction, String oddEvenPrediction, String detailedAnalysis, double goalProbability, String goalProbabilityOdds, int goalProbabilityPercentage) {
        // Only six parameters are checked, each throwing NullPointerException before any field is
        // set. confidenceLevel, valueOpportunity, riskLevel, reasoning, bttsPredicton,
        // oddEvenPrediction and detailedAnalysis may be null.
        Intrinsics.checkNotNullParameter(primaryOutcome, "primaryOutcome");
        Intrinsics.checkNotNullParameter(goalExpectation, "goalExpectation");
        Intrinsics.checkNotNullParameter(dnbPrediction, "dnbPrediction");
        Intrinsics.checkNotNullParameter(dcPrediction, "dcPrediction");
        Intrinsics.checkNotNullParameter(overUnderPrediction, "overUnderPrediction");
        Intrinsics.checkNotNullParameter(goalProbabilityOdds, "goalProbabilityOdds");
        this.primaryOutcome = primaryOutcome;
        this.confidenceLevel = confidenceLevel;
        this.goalExpectation = goalExpectation;
        this.valueOpportunity = valueOpportunity;
        this.riskLevel = riskLevel;
        this.reasoning = reasoning;
        this.dnbPrediction = dnbPrediction;
        this.dcPrediction = dcPrediction;
        this.bttsPredicton = bttsPredicton;
        this.overUnderPrediction = overUnderPrediction;
        this.oddEvenPrediction = oddEvenPrediction;
        this.detailedAnalysis = detailedAnalysis;
        this.goalProbability = goalProbability;
        this.goalProbabilityOdds = goalProbabilityOdds;
        this.goalProbabilityPercentage = goalProbabilityPercentage;
    }

    /**
     * Only four fields have getters; the others are read directly from their public final fields.
     */
    public final String getDetailedAnalysis() {
        return this.detailedAnalysis;
    }

    public final List getReasoning() {
        return this.reasoning;
    }

    public final String getRiskLevel() {
        return this.riskLevel;
    }

    public final String getValueOpportunity() {
        return this.valueOpportunity;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as primaryOutcome's hash times 31. Each later step folds in one
        // more field with multiplier 31, in the same order as the constructor's parameters, so
        // reordering the steps changes every resulting value.
        int hash = this.primaryOutcome.hashCode() * 31;
        int combineStringHash = UiUtils.combineStringHash(this.confidenceLevel, hash, 31);
        int combineStringHash2 = UiUtils.combineStringHash(this.goalExpectation, combineStringHash, 31);
        String str = this.valueOpportunity;
        // valueOpportunity is folded in inline: null contributes 0 before the multiply, so a
        // running value of 5 with null gives (5 + 0) * 31 = 155.
        int hashCode = (combineStringHash2 + (str == null ? 0 : str.hashCode())) * 31;
        int combineStringHash3 = UiUtils.combineStringHash(this.riskLevel, hashCode, 31);
        int combineListHash = androidx.compose.material3.h2_2.d(this.reasoning, combineStringHash3, 31);
        int combineStringHash4 = UiUtils.combineStringHash(this.dnbPrediction, combineListHash, 31);
        int combineStringHash5 = UiUtils.combineStringHash(this.dcPrediction, combineStringHash4, 31);
        int combineStringHash6 = UiUtils.combineStringHash(this.bttsPredicton, combineStringHash5, 31);
        int combineStringHash7 = UiUtils.combineStringHash(this.overUnderPrediction, combineStringHash6, 31);
        int combineStringHash8 = UiUtils.combineStringHash(this.oddEvenPrediction, combineStringHash7, 31);
        int combineStringHash9 = UiUtils.combineStringHash(this.detailedAnalysis, combineStringHash8, 31);
        int combineDoubleHash = UiUtils.combineDoubleHash(this.goalProbability, combineStringHash9, 31);
        // The last field is added with no further multiply. Integer.hashCode of an int is the int
        // itself, so a percentage of 62 adds exactly 62 to the chain.
        return Integer.hashCode(this.goalProbabilityPercentage) + UiUtils.combineStringHash(this.goalProbabilityOdds, combineDoubleHash, 31);
    }

    @Override
    public final String toString() {
        // Text begins with MatchVerdict(primaryOutcome= and lists the fields as name=value pairs
        // in constructor order; a null String field prints as null through append.
        StringBuilder sb = new StringBuilder("MatchVerdict(primaryOutcome=");
        sb.append(this.primaryOutcome);
        sb.append(", confidenceLevel=");
        sb.append(this.confidenceLevel);
        sb.append(", goalExpectation=");
        sb.append(this.goalExpectation);
        sb.append(", valueOpportunity=");
        sb.append(this.valueOpportunity);
        sb.append(", riskLevel=");
        sb.append(this.riskLevel);
        sb.append(", reasoning=");
        sb.append(this.reasoning);
        sb.append(", dnbPrediction=");
        sb.append(this.dnbPrediction);
        sb.append(", dcPrediction=");
        sb.append(this.dcPrediction);
        sb.append(", bttsPredicton=");
        sb.append(this.bttsPredicton);
        sb.append(", overUnderPrediction=");
        sb.append(this.overUnderPrediction);
        sb.append(", oddEvenPrediction=");
        sb.append(this.oddEvenPrediction);
        sb.append(", detailedAnalysis=");
        sb.append(this.detailedAnalysis);
        sb.append(", goalProbability=");
        sb.append(this.goalProbability);
        sb.append(", goalProbabilityOdds=");
        sb.append(this.goalProbabilityOdds);
        sb.append(", goalProbabilityPercentage=");
        return androidx.compose.material3.h2_2.m(sb, this.goalProbabilityPercentage, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Identity check first; after that, anything that is not a MatchVerdict, including null,
        // is unequal because instanceof is false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchVerdict)) {
            return false;
        }
        MatchVerdict matchVerdict = (MatchVerdict) other;
        // Fields are compared in constructor order, and the chain stops at the first difference.
        // areEqual treats two nulls as equal, so verdicts whose optional fields are both null
        // still match.
        if (!Intrinsics.areEqual(this.primaryOutcome, matchVerdict.primaryOutcome) || !Intrinsics.areEqual(this.confidenceLevel, matchVerdict.confidenceLevel) || !Intrinsics.areEqual(this.goalExpectation, matchVerdict.goalExpectation) || !Intrinsics.areEqual(this.valueOpportunity, matchVerdict.valueOpportunity) || !Intrinsics.areEqual(this.riskLevel, matchVerdict.riskLevel) || !Intrinsics.areEqual(this.reasoning, matchVerdict.reasoning) || !Intrinsics.areEqual(this.dnbPrediction, matchVerdict.dnbPrediction) || !Intrinsics.areEqual(this.dcPrediction, matchVerdict.dcPrediction) || !Intrinsics.areEqual(this.bttsPredicton, matchVerdict.bttsPredicton) || !Intrinsics.areEqual(this.overUnderPrediction, matchVerdict.overUnderPrediction) || !Intrinsics.areEqual(this.oddEvenPrediction, matchVerdict.oddEvenPrediction) || !Intrinsics.areEqual(this.detailedAnalysis, matchVerdict.detailedAnalysis) || Double.compare(this.goalProbability, matchVerdict.goalProbability) != 0 || !Intrinsics.areEqual(this.goalProbabilityOdds, matchVerdict.goalProbabilityOdds)) {
            return false;
        }
        // Reached only when every other field matched; the percentage is compared last as a plain
        // int.
        return this.goalProbabilityPercentage == matchVerdict.goalProbabilityPercentage;
    }
}
