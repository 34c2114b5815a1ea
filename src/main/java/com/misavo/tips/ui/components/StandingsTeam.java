/*
 * Immutable standings row for one team: seven values set once in the constructor, two derived
 * counts, and value equality over all seven fields.
 */
package com.misavo.tips.ui.components;

public final class StandingsTeam {

    public final String name;

    public final int wins;

    public final int draws;

    public final int losses;

    public final int goalsFor;

    public final int goalsAgainst;

    public final int points;

    /**
     * Stores the values as given; nothing checks that points agrees with wins and draws, or that
     * any count is non-negative.
     */
    public StandingsTeam(String name2, int w, int d, int l, int gf, int ga, int pts) {
        super();
        this.name = name2;
        this.wins = w;
        this.draws = d;
        this.losses = l;
        this.goalsFor = gf;
        this.goalsAgainst = ga;
        this.points = pts;
    }

    public final String getName() {
        return this.name;
    }

    public final int getWins() {
        return this.wins;
    }

    public final int getDraws() {
        return this.draws;
    }

    public final int getLosses() {
        return this.losses;
    }

    public final int getGoalsFor() {
        return this.goalsFor;
    }

    public final int getGoalsAgainst() {
        return this.goalsAgainst;
    }

    public final int getPoints() {
        return this.points;
    }

    /**
     * Example: goalsFor 12 and goalsAgainst 15 give -3.
     */
    public final int getGoalDifference() {
        return this.goalsFor - this.goalsAgainst;
    }

    /**
     * Example: 5 wins, 2 draws and 1 loss give 8; points plays no part.
     */
    public final int getGamesPlayed() {
        return (this.wins + this.draws) + this.losses;
    }

    @Override
    public int hashCode() {
        // Folds in name, then the six ints, with the usual multiply-by-31 step. These are exactly
        // the fields equals compares, so equal rows hash alike. A null name throws
        // NullPointerException here.
        int result = this.name.hashCode();
        result = (((result * 31) + Integer.hashCode(this.wins)) * 31) + Integer.hashCode(this.draws);
        result = (((result * 31) + Integer.hashCode(this.losses)) * 31) + Integer.hashCode(this.goalsFor);
        result = (((result * 31) + Integer.hashCode(this.goalsAgainst)) * 31) + Integer.hashCode(this.points);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StandingsTeam)) return false;
        StandingsTeam that = (StandingsTeam) other;
        // Rows are equal only when the name and all six counts match; goal difference and games
        // played follow from these fields and are not compared.
        return eb.h_2.s(this.name, that.name)
                && this.wins == that.wins
                && this.draws == that.draws
                && this.losses == that.losses
                && this.goalsFor == that.goalsFor
                && this.goalsAgainst == that.goalsAgainst
                && this.points == that.points;
    }

    @Override
    public String toString() {
        return "StandingsTeam(name=" + this.name + ", w=" + this.wins + ", d=" + this.draws + ", l=" + this.losses
                + ", gf=" + this.goalsFor + ", ga=" + this.goalsAgainst + ", pts=" + this.points + ")";
    }
}
