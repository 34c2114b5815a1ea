/*
 * Turns a chosen market on a match into a bet slip entry. It scans the selections in the view
 * model's current state for one with the same match id and selection type and, if found, removes
 * it with RemoveSelection. It then builds a new BetSelection from the match and sends
 * AddSelection. An IllegalStateException is reported as the SELECTION_ERROR effect, and any other
 * exception is wrapped in an ErrorEffect, so no exception leaves the coroutine.
 */
package app.alleto;

import collections.unsigned.Unit;
import app.obnetro.AddSelection;
import app.obnetro.JalveDorState;
import app.obnetro.RemoveSelection;
import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import app.util.compat.AppUtilsKt;
import app.util.compat.Continuation2;
import corners.CornerTreatment;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import text.StringsKt;
import app.ui.theme2.ThemeHelper;

import java.util.Iterator;
import java.util.Locale;

public final class ResolveSelectionCoroutine extends SuspendLambda implements Function2 {
    public final JalveDorViewModel viewModel;
    public final String selectionType;
    public final String selectionValue;
    public final Match match;
    public final double odds;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ResolveSelectionCoroutine(viewModel, selectionType, selectionValue, match, odds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the freshly created instance at once with Unit, so the whole replace-and-add
        // happens inside this invoke call.
        ResolveSelectionCoroutine coroutine = (ResolveSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JalveDorViewModel viewModel = this.viewModel;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);
        try {
            // Reads a snapshot of the state value once; the removal below changes state but does
            // not affect this loop, which stops at the first match anyway.
            Iterator iterator = ((Iterable)((JalveDorState)viewModel.state.getValue()).selections).iterator();
            BetSelection existing = null;
            while (iterator.hasNext()) {
                BetSelection candidate = (BetSelection)iterator.next();
                // Both ids and types are compared null-safely, so a selection with a null match id
                // matches a match whose id is also null.
                if (AppUtilsKt.equalsNullSafe(candidate.getMatchId(), match.getId())
                        && AppUtilsKt.equalsNullSafe(candidate.getSelectionType(), selectionType)) {
                    existing = candidate;
                    break;
                }
            }

            // A previous pick for the same match and market is replaced
            if (existing != null) {
                // Removal is sent before the new selection is built, so if building fails below,
                // the old pick is already gone and only an error effect is emitted.
                viewModel.handleEvent(new RemoveSelection(existing.getId()));
            }

            // Lowercasing with Locale.ROOT keeps the check independent of the device language, so
            // "CorrectScore" becomes "correctscore" and matches.
            String type = selectionType.toLowerCase(Locale.ROOT);
            boolean correctScore = StringsKt.contains(type, "correctscore", false);
            // Only correct-score values are reformatted; every other market keeps its raw value.
            String value = correctScore ? CornerTreatment.formatCorrectScore(selectionValue) : selectionValue;
            // No id is passed, and the kickoff text is the match date and kickoff time joined by a
            // single space; the unformatted selectionType is stored, not the lowercased copy.
            BetSelection selection = new BetSelection(null, match.getId(), match.getMatch(), match.getCompetition(), match.getCountry(), match.getMatchDate() + " " + match.getKickoffTime(), this.selectionType, value, this.odds, 0.0, 0L, 1537, null);
            viewModel.handleEvent(new AddSelection(selection));
        } catch (IllegalStateException e) {
            // IllegalStateException is caught first, so it gets the dedicated selection error and
            // never reaches the generic handler.
            viewModel.emitLazy(IntentKt.SELECTION_ERROR);
        } catch (Exception e) {
            viewModel.emitLazy(new ErrorEffect(e, 7));
        }
        return Unit.INSTANCE;
    }

    public ResolveSelectionCoroutine(JalveDorViewModel viewModel, String selectionType, String selectionValue, Match match, double odds, Continuation2 completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.viewModel = viewModel;
        this.selectionType = selectionType;
        this.selectionValue = selectionValue;
        this.match = match;
        this.odds = odds;
    }
}
