package com.misavo.tips.ui.components;

import com.misavo.tips.domain.model.Match;

public final class BetAnalyzer {
    public final Match match;
    public final double margin;

    public BetAnalyzer(Match match) {
        this.match = match;
        this.margin = 5.0d;
    }

    // Converts decimal odds to an implied probability in percent.
    public static double toPercent(double d) {
        // Odds of 2.0 give 50.0, and 4.0 give 25.0. Zero odds give Infinity rather than throwing.
        return 1 / d * 100;
    }
}
