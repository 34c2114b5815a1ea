/*
 * Captures the state of a suspended JalvedorMonitorWorker.fetchMatchResult call, keeping one
 * string next to result and label.
 */
package app.chat2;

import com.misavo.tips.service.JalvedorMonitorWorker;

// Saved state of a suspended call to JalvedorMonitorWorker.fetchMatchResult.
public final class JalvedorCheckContinuation extends gb.c_2 {
    public final JalvedorMonitorWorker worker;
    public Object result;
    public int label;
    public String savedString;

    public JalvedorCheckContinuation(JalvedorMonitorWorker jalvedorMonitorWorker,
                                    eb.e_2 continuation) {
        super(continuation);
        this.worker = jalvedorMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both regular parameters and this object last, after label gets
        // its sign bit.
        return this.worker.fetchMatchResult(null, null, this);
    }
}
