/*
 * Immutable description of one tutorial step, identified by the content description of the element
 * it targets. It gives value equality over all nine fields, a matching hash and a readable text
 * form. The four-argument constructor fills the other five fields with fixed values, so all steps
 * built through it share the same offset, route, target screen, interaction flag and action text.
 */
package com.misavo.tips.ui.components;

import androidx.compose.ui.geometry.Offset;

import com.misavo.mpesa.ui.UiUtils;

import app.util.compat.AppUtilsKt;
import app.match.sync.UiHelpers;

public final class TutorialStep {
    public final String targetContentDescription;
    public final String title;
    public final String description;
    public final long customOffset;
    public final String navigationRoute;
    public final String targetScreen;
    public final boolean interactionRequired;
    public final String actionDescription;
    public final String category;

    /**
     * Fixed values for the non-argument fields: a zero offset, route "matches", no target screen,
     * no required interaction and an empty action description.
     */
    public TutorialStep(String targetContentDescription, String title, String description, String category) {
        // Offset.Zero packs to 0.
        long zero = 0L;
        this.targetContentDescription = targetContentDescription;
        this.title = title;
        this.description = description;
        this.customOffset = zero;
        this.navigationRoute = "matches";
        this.targetScreen = null;
        this.interactionRequired = false;
        this.actionDescription = "";
        this.category = category;
    }

    /** The step's id: the content description of the element it highlights, one per step. */
    public final String getId() {
        return this.targetContentDescription;
    }

    @Override
    public final int hashCode() {
        // targetContentDescription and category are hashed with a direct call, so a null in either
        // makes hashCode throw NullPointerException. navigationRoute and targetScreen are
        // null-checked and contribute 0 when absent.
        int result = this.targetContentDescription.hashCode() * 31;
        result = UiUtils.hashString(this.title, result, 31);
        result = UiUtils.hashString(this.description, result, 31);
        result = (Long.hashCode(this.customOffset) + result) * 31;
        // Each field's term is added and the sum multiplied by 31 before the next one. For
        // example, a null route adds 0, so the running value is only multiplied by 31.
        result = (result + (this.navigationRoute == null ? 0 : this.navigationRoute.hashCode())) * 31;
        result = (result + (this.targetScreen != null ? this.targetScreen.hashCode() : 0)) * 31;
        result = UiHelpers.hashBoolean(this.interactionRequired, result, 31);
        result = UiUtils.hashString(this.actionDescription, result, 31);
        // category is added last without a following multiply by 31, closing the chain.
        return this.category.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The offset is the only field that needs conversion before printing, because it is a
        // packed long. Every other field is appended as is.
        String offsetText = PackedValueText.offset(this.customOffset);
        StringBuilder builder = new StringBuilder("TutorialStep(targetContentDescription=");
        builder.append(this.targetContentDescription);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        androidx.compose.material3.h2_2.x(builder, this.description, ", customOffset=", offsetText, ", navigationRoute=");
        return UiHelpers.appendAndBuild(builder.append(this.navigationRoute).append(", targetScreen=").append(this.targetScreen)
                .append(", interactionRequired=").append(this.interactionRequired).append(", actionDescription=")
                .append(this.actionDescription).append(", category="), this.category, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialStep)) {
            return false;
        }
        // Every one of the nine fields takes part, so two steps with the same target but, for
        // example, a different title are not equal.
        TutorialStep tutorialStep = (TutorialStep) other;
        // customOffset is a packed long, so it is compared as a long rather than
        // areEqual.
        return AppUtilsKt.areEqual(this.targetContentDescription, tutorialStep.targetContentDescription) && AppUtilsKt.areEqual(this.title, tutorialStep.title) && AppUtilsKt.areEqual(this.description, tutorialStep.description) && this.customOffset == tutorialStep.customOffset && AppUtilsKt.areEqual(this.navigationRoute, tutorialStep.navigationRoute) && AppUtilsKt.areEqual(this.targetScreen, tutorialStep.targetScreen) && this.interactionRequired == tutorialStep.interactionRequired && AppUtilsKt.areEqual(this.actionDescription, tutorialStep.actionDescription) && AppUtilsKt.areEqual(this.category, tutorialStep.category);
    }
}
