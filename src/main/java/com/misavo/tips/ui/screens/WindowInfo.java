/*
 * Value holder for a window's type and its width and height in dp, with equality, hashing and a
 * readable string written by hand.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.ui.unit.Dp;

import app.match.sync.UiHelpers;

public final class WindowInfo {
    public final PlanTier windowType;
    public final float screenWidthDp;
    public final float screenHeightDp;

    public WindowInfo(PlanTier tier, float f2, float f3) {
        this.windowType = tier;
        this.screenWidthDp = f2;
        this.screenHeightDp = f3;
    }

    @Override
    public int hashCode() {
        // The type's hash times 31 is folded into the width through UiHelpers.hashWithDp, then the
        // height's Float.hashCode is added. These are the same three values that equals checks.
        return Float.hashCode(this.screenHeightDp) + UiHelpers.hashWithDp(this.screenWidthDp, this.windowType.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WindowInfo(windowType=");
        builder.append(this.windowType);
        builder.append(", screenWidthDp=");
        builder.append((this.screenWidthDp + ".dp"));
        builder.append(", screenHeightDp");
        builder.append("=");
        return UiHelpers.appendTwo(builder, (this.screenHeightDp + ".dp"), ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInfo)) {
            return false;
        }
        WindowInfo windowInfo = (WindowInfo) o;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The
        // type is compared by reference.
        if (this.windowType != windowInfo.windowType || Float.compare(this.screenWidthDp, windowInfo.screenWidthDp) != 0 || Float.compare(this.screenHeightDp, windowInfo.screenHeightDp) != 0) {
            return false;
        }
        return true;
    }
}
