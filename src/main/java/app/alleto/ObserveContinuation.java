/*
 * Holds the locals and resume point of the view model's loadRecyclerBinSelections suspend call;
 * invokeSuspend stores the result and re-enters that method with this object.
 */
package app.alleto;

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public JalveDorViewModel L$0;
    public int label;
    public Object result;
    public final JalveDorViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags that the next call is a resume through this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRecyclerBinSelections(this);
    }

    public ObserveContinuation(JalveDorViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
