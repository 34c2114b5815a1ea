/*
 * Holds the locals and resume point of the view model's filterValidSelections suspend call across
 * a suspension; invokeSuspend stores the result and re-enters that method with this object.
 */
package app.alleto;

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public int label;
    public Object result;
    public final JalveDorViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags that the next call is a resume through this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.filterValidSelections(this);
    }

    public LoadContinuation(JalveDorViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
