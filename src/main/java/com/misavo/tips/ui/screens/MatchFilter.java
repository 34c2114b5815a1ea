/*
 * Fixed set of match-list filters, each pairing a lowercase key with an uppercase label through
 * LabeledOption.
 */
package com.misavo.tips.ui.screens;

public final class MatchFilter extends LabeledOption {
    public static final MatchFilter ALL_EVENTS = new MatchFilter("matches", "ALL EVENTS");
    public static final MatchFilter FINISHED = new MatchFilter("finished", "FINISHED");
    /**
     * The key "inplay" has no hyphen, while the label "IN-PLAY" does, so match on the key, not the
     * label.
     */
    public static final MatchFilter IN_PLAY = new MatchFilter("inplay", "IN-PLAY");
    public static final MatchFilter NEXT_HOUR = new MatchFilter("nexthour", "NEXT HOUR");
    public static final MatchFilter UPCOMING = new MatchFilter("upcoming", "UPCOMING");

    public MatchFilter(String str, String str2) {
        super(str, str2);
    }
}
