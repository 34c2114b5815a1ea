/*
 * Captures the state of a suspended JalvedorMonitorWorker.getCurrentCollection call, keeping one
 * worker reference next to result and label.
 */
package app.chat2;

import com.misavo.tips.service.JalvedorMonitorWorker;

// Saved state of a suspended call to JalvedorMonitorWorker.resolveCollectionName.
public final class JalvedorRefreshContinuation extends gb.c_2 {
    public final JalvedorMonitorWorker worker;
    public Object result;
    public int label;
    public JalvedorMonitorWorker savedWorker;

    public JalvedorRefreshContinuation(JalvedorMonitorWorker jalvedorMonitorWorker,
                                      eb.e_2 continuation) {
        super(continuation);
        this.worker = jalvedorMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getCurrentCollection takes only this object, so nothing else is passed on resumption.
        return this.worker.getCurrentCollection(this);
    }
}
