/*
 * Result state carrying a list of teams; equality, hash code and the Success(teams=...) text all
 * come from that list.
 */
package com.misavo.tips.ui.components;

import java.util.List;

public final class SuccessState extends ResultState {
    public final List teams;

    @Override
    public String toString() {
        return "Success(teams=" + this.teams + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return eb.h_2.s(this.teams, successState.teams);
    }

    @Override
    public int hashCode() {
        return this.teams.hashCode();
    }

    public SuccessState(List list) {
        // The list is stored as given, so later changes to it show through this state, and a null
        // list makes hashCode throw.
        this.teams = list;
    }
}
