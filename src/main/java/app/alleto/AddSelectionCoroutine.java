/*
 * Runs one step that hands a fixed BetSelection to the view model as an AddSelection event. create
 * builds a fresh instance bound to the same view model and selection. invoke makes such an
 * instance and calls invokeSuspend on it directly with Unit, so the event is dispatched before
 * invoke returns, with no suspension point in between.
 */
package app.alleto;

import collections.unsigned.Unit;
import app.obnetro.AddSelection;
import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import app.util.compat.Continuation2;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.ui.theme2.ThemeHelper;

public final class AddSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalveDorViewModel viewModel;
    public final BetSelection selection;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AddSelectionCoroutine(viewModel, selection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is not kept, because create ignores its first parameter; only the
        // completion is carried into the new instance.
        AddSelectionCoroutine coroutine = (AddSelectionCoroutine)this.create((CoroutineScope)scope, Continuation2.of((kotlin.coroutines.Continuation<?>)completion));
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);
        // The selection is passed through unchanged, so this event carries whatever id, stake and
        // odds the caller built.
        this.viewModel.handleEvent(new AddSelection(this.selection));
        return Unit.INSTANCE;
    }

    public AddSelectionCoroutine(JalveDorViewModel viewModel, BetSelection selection, Continuation2 completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.viewModel = viewModel;
        this.selection = selection;
    }
}
