/*
 * Recomputes bet slip totals from a list of selections. create stores the incoming value in L$0,
 * and invoke runs the step at once with Unit. invokeSuspend sums the stakes and the potential
 * winnings in two passes, publishes the list size to the view model's mutableState2, and then
 * sends the list and both totals through updateState as SetSelections.
 */
package app.alleto;

import collections.unsigned.Unit;
import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import app.util.compat.Continuation2;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.theme2.ThemeHelper;

import java.util.Iterator;
import java.util.List;

public final class UpdateTotalsCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final JalveDorViewModel viewModel;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        UpdateTotalsCoroutine coroutine = new UpdateTotalsCoroutine(viewModel, completion);
        // L$0 is the only channel by which the list reaches invokeSuspend, so create must set it
        // before the step runs.
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a List fails here with ClassCastException before any total is
        // computed.
        UpdateTotalsCoroutine coroutine = (UpdateTotalsCoroutine)this.create((List)value, (Continuation2)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);
        List selections = (List) L$0;
        // An empty list leaves both totals at 0.0 and publishes a count of 0.
        double totalStake = 0.0;

        double amount;
        // The sum is added in the loop's update clause after each read; for stakes 2.0 and 3.5 the
        // total is 5.5.
        for(Iterator iterator = ((Iterable)selections).iterator(); iterator.hasNext(); totalStake += amount) {
            amount = ((BetSelection)iterator.next()).getStake();
        }

        double totalWinnings = 0.0;

        // Same pattern for potential winnings; winnings 4.0 and 7.0 give 11.0.
        for(Iterator iterator = ((Iterable)selections).iterator(); iterator.hasNext(); totalWinnings += amount) {
            amount = ((BetSelection)iterator.next()).getPotentialWinnings();
        }

        JalveDorViewModel viewModel = this.viewModel;
        MutableStateFlow selectionCount = viewModel.mutableState2;
        // The count is set before the state update, so collectors of mutableState2 can see the new
        // size slightly before the totals change.
        selectionCount.setValue(Integer.valueOf(selections.size()));
        viewModel.updateState(new SetSelections(selections, totalStake, totalWinnings));
        return Unit.INSTANCE;
    }

    public UpdateTotalsCoroutine(JalveDorViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
}
