/*
 * Tracks an in-app tutorial, holding each value in a MutableStateFlow. The values are the current
 * one-based step (capped by maxStep, 50), the category in view, a picked item, an active flag, and
 * hints for the matches screen. The step and last category are written to the
 * "tutorial_preferences" SharedPreferences and read back in the constructor, so progress survives
 * a restart. selectCategory maps a category to its step and routes through setTutorialStep, which
 * holds the range check.
 */
package app.match.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.misavo.tips.ui.components.NavRouteTarget;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TutorialManager {
    /**
     * The constructor assigns each ...Flow field the same object as its state partner, so both
     * names read and write one flow.
     */
    public final MutableStateFlow categoryState;
    public final MutableStateFlow categoryFlow;
    public final SharedPreferences preferences;
    public final MutableStateFlow selectedItem;
    public final MutableStateFlow selectedItemFlow;
    public final MutableStateFlow stepState;
    public final MutableStateFlow stepFlow;
    public final MutableStateFlow maxStep;
    public final MutableStateFlow maxStepFlow;
    public final MutableStateFlow tutorialActive;
    public final MutableStateFlow tutorialActiveFlow;
    // The match the tour points at; the matches list opens it once it is loaded, then clears it.
    public final MutableStateFlow<String> targetMatchId = StateFlowKt.MutableStateFlow(null);
    // The route the tour waits to open ("matchDetails" opens the first listed match), and the
    // number of matches the tour's list shows.
    public final MutableStateFlow<String> pendingRoute = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> matchCountState = StateFlowKt.MutableStateFlow(0);

    @Inject
    public TutorialManager(@ApplicationContext Context context) {
        eb.h_2.Q(context, "context");
        SharedPreferences sharedPrefs = context.getSharedPreferences("tutorial_preferences", 0);
        eb.h_2.P(sharedPrefs, "getSharedPreferences(...)");
        this.preferences = sharedPrefs;
        this.tutorialActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.tutorialActiveFlow = tutorialActive;
        this.stepState = StateFlowKt.MutableStateFlow(1);
        this.stepFlow = stepState;
        this.maxStep = StateFlowKt.MutableStateFlow(50);
        this.maxStepFlow = maxStep;
        this.categoryState = StateFlowKt.MutableStateFlow("Welcome");
        this.categoryFlow = categoryState;
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        this.selectedItemFlow = selectedItem;
        // The stored step goes straight onto the flow and skips the range check in
        // setTutorialStep. A missing key gives 1.
        stepFlow.setValue(this.preferences.getInt("tutorial_step", 1));
        String category = this.preferences.getString("last_viewed_category", "Welcome");
        // The null check guards the getString result, so the category falls back to "Welcome"
        // whether the key is absent or a null comes back.
        categoryFlow.setValue(category != null ? category : "Welcome");
    }

    /**
     * @param category category to jump to
     * @param actions  tutorial steps to search
     */
    public final void selectCategory(String category, List actions) {
        eb.h_2.Q(category, "category");
        eb.h_2.Q(actions, "steps");
        // Linear search for the first step whose category matches. index ends at that step's
        // zero-based position, or at -1 when the list runs out. Example: categories [Welcome,
        // Matches, Tips] with "Tips" give index 2, so step 3.
        Iterator iterator = actions.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // Each element is cast to NavRouteTarget, so any other element type throws
            // ClassCastException.
            if (eb.h_2.s(((NavRouteTarget) iterator.next()).category, category)) {
                break;
            }
            index++;
        }
        if (index != -1) {
            // The step is set before the category. If index + 1 exceeds maxStep, setTutorialStep
            // only logs, yet the category below is still updated and saved.
            setTutorialStep(index + 1);
            categoryState.setValue(category);
            this.preferences.edit().putString("last_viewed_category", category).apply();
        } else {
            Log.e("TutorialManager", "Category not found: " + category);
        }
    }

    /** The item picked in the tour's radio list; read back through selectedItemFlow. */
    public final void saveUserSelection(String item) {
        selectedItem.setValue(item);
    }

    public final void clearTargetMatch() {
        targetMatchId.setValue(null);
    }

    /**
     * @param index one-based tutorial step
     */
    public final void setTutorialStep(int index) {
        // Accepts 1 through maxStep inclusive. With maxStep 50, steps 1 and 50 are stored, while 0
        // and 51 are logged and ignored.
        if (1 <= index && index <= ((Number) this.maxStep.getValue()).intValue()) {
            this.stepState.setValue(index);
            // apply() queues the write asynchronously and reports no failure to the caller.
            this.preferences.edit().putInt("tutorial_step", ((Number) this.stepState.getValue()).intValue()).apply();
            Objects.toString(this.stepState.getValue());
        } else {
            Log.e("TutorialManager", "Invalid step index: " + index);
        }
    }
}
