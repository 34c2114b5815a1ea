/*
 * Reacts to one UI effect from the free-tips screen by showing toasts, logging analytics and
 * navigating from the fragment. invoke builds a fresh handler through create, which stores the
 * effect in the effect field, and then runs invokeSuspend. invokeSuspend picks a branch by the
 * effect's runtime type. ShowError and AddedToJalvedor only show a toast, ErrorEvent also logs an
 * error event, and NoneEvent and SendTipsToJalvedor log a navigation event, move to the jalvedor
 * destination and show a toast. An effect of any other type does nothing, and every path returns
 * the same unit value.
 */
package app.di.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.misavo.tips.R;
import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.presentation.tips.FreeTipsFragment;

// ─────────────────────────────────────────────────────────────
// EFFECTS → Side effects
// ─────────────────────────────────────────────────────────────
public final class FreeTipsEffectHandler extends gb.i_2 implements nb.e_2 {
    /**
     * The effect being handled, set by create before invokeSuspend reads it. A handler made only
     * through the constructor holds null here, and null matches no instanceof branch.
     */
    public Object effect;

    /**
     * The fragment shared by every handler that create makes; it supplies the context, view and
     * view model used by each branch.
     */
    public final FreeTipsFragment fragment;

    public FreeTipsEffectHandler(FreeTipsFragment freeTipsFragment, eb.e_2 continuation) {
        super(2, continuation);
        this.fragment = freeTipsFragment;
    }

    /**
     * Returns a new handler for each effect instead of reusing this one, so each call gets its own
     * effect field.
     */
    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        FreeTipsEffectHandler freeTipsEffectHandler = new FreeTipsEffectHandler(this.fragment, continuation);
        freeTipsEffectHandler.effect = obj;
        return freeTipsEffectHandler;
    }

    /**
     * Casts the first argument to ErrorAlert, so an argument of any other type throws
     * ClassCastException before any branch runs; the unit value is passed into invokeSuspend and
     * also returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        FreeTipsEffectHandler freeTipsEffectHandler = (FreeTipsEffectHandler) create((ErrorAlert) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        freeTipsEffectHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutine_SUSPENDED = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        ErrorAlert freeTipsEvent = (ErrorAlert) this.effect;
        int unsetValue = FreeTipsFragment.UNSET_VALUE;
        if (freeTipsEvent instanceof ShowError) {
            FreeTipsFragment freeTipsFragment12 = this.fragment;
            Context context4 = freeTipsFragment12.getContext();
            // Shows a short toast (duration 0) with the error's own message text.
            Toast.makeText(context4, ((ShowError) freeTipsEvent).message, 0).show();
        } else if (freeTipsEvent instanceof NoneEvent) {
            try {
                FreeTipsFragment freeTipsFragment = this.fragment;
                // This analytics entry records the trigger as the send-all button and carries no
                // tip count.
                freeTipsFragment.getViewModel().analytics.logEvent("free_tips_navigate_to_jalvedor", s7.a.r0(new za.i_2("source", "send_all_button")));

                FreeTipsFragment freeTipsFragment2 = this.fragment;
                View view = freeTipsFragment2.getView();
                // getView returns null when the fragment has no view; navigation is then skipped
                // and the success toast below still shows.
                NavController navController = view != null ? Navigation.findNavController(view) : null;
                if (navController != null) {
                    navController.navigate(R.id.action_freetips_to_jalvedor);
                }
                FreeTipsFragment freeTipsFragment3 = this.fragment;
                Toast.makeText(freeTipsFragment3.getContext(), "Navigating to jalvedor", 0).show();
            } catch (Exception e) {
                // Any exception from analytics, findNavController (which throws
                // IllegalStateException when no NavController is found) or navigate is caught
                // here. It is logged under the FreeTipsFragment tag, an error toast is shown, and
                // nothing is rethrown.
                Log.e("FreeTipsFragment", "Navigation error: " + e.getMessage(), e);
                FreeTipsFragment freeTipsFragment4 = this.fragment;
                Toast.makeText(freeTipsFragment4.getContext(), "Error navigating to jalvedor", 0).show();
            }
        } else if (freeTipsEvent instanceof SendTipsToJalvedor) {
            try {
                ((SendTipsToJalvedor) freeTipsEvent).tips.size();

                FreeTipsFragment freeTipsFragment5 = this.fragment;
                AnalyticsManager analyticsManager = freeTipsFragment5.getViewModel().analytics;
                // tip_count is the list size boxed as an Integer, the same number the toast below
                // reports.
                Integer numValueOf = Integer.valueOf(((SendTipsToJalvedor) freeTipsEvent).tips.size());
                analyticsManager.logEvent("free_tips_navigate_to_jalvedor", s7.a.r0(new za.i_2("tip_count", numValueOf)));

                FreeTipsFragment freeTipsFragment6 = this.fragment;
                View view2 = freeTipsFragment6.getView();
                NavController navController2 = view2 != null ? Navigation.findNavController(view2) : null;
                if (navController2 != null) {
                    navController2.navigate(R.id.action_freetips_to_jalvedor);
                }
                FreeTipsFragment freeTipsFragment7 = this.fragment;
                Context context = freeTipsFragment7.getContext();
                // For 3 tips the toast reads "Sent 3 tips to jalvedor".
                StringBuilder message = new StringBuilder("Sent ");
                message.append(((SendTipsToJalvedor) freeTipsEvent).tips.size());
                message.append(" tips to jalvedor");
                Toast.makeText(context, message.toString(), 0).show();
            } catch (Exception e2) {
                // Handled the same way as the NoneEvent branch: logged under the same tag with the
                // same error toast, and the coroutine still completes normally.
                Log.e("FreeTipsFragment", "Navigation error: " + e2.getMessage(), e2);
                FreeTipsFragment freeTipsFragment8 = this.fragment;
                Toast.makeText(freeTipsFragment8.getContext(), "Error navigating to jalvedor", 0).show();
            }
        } else if (freeTipsEvent instanceof AddedToJalvedor) {
            FreeTipsFragment freeTipsFragment9 = this.fragment;
            Context context2 = freeTipsFragment9.getContext();
            // For a count of 2 the toast reads "Added 2 tip(s) to jalvedor".
            StringBuilder message2 = new StringBuilder("Added ");
            message2.append(((AddedToJalvedor) freeTipsEvent).count);
            message2.append(" tip(s) to jalvedor");
            Toast.makeText(context2, message2.toString(), 0).show();
        } else if (freeTipsEvent instanceof ErrorEvent) {
            FreeTipsFragment freeTipsFragment10 = this.fragment;
            Context context3 = freeTipsFragment10.getContext();
            // The toast and the logged error use the same errorMessage, and logError also tags the
            // screen as free_tips.
            Toast.makeText(context3, ((ErrorEvent) freeTipsEvent).errorMessage, 0).show();
            FreeTipsFragment freeTipsFragment11 = this.fragment;
            freeTipsFragment11.getViewModel().analytics.logError("free_tips_effect_error", ((ErrorEvent) freeTipsEvent).errorMessage, "free_tips");
        }
        // The same unit value is returned on every path, including unmatched effects and caught
        // exceptions.
        return za.y_2.a;
    }
}
