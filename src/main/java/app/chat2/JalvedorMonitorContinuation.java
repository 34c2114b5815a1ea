/*
 * Captures the state of a suspended JalvedorMonitorWorker.fetchMatchResults call: a worker
 * reference, an Iterator, two strings, a Map and an item, next to result and label.
 */
package app.chat2;

import com.misavo.tips.service.JalvedorMonitorWorker;

import java.util.Iterator;
import java.util.Map;

// Saved state of a suspended call to JalvedorMonitorWorker.fetchMatchResults.
public final class JalvedorMonitorContinuation extends gb.c_2 {
    public final JalvedorMonitorWorker worker;
    public Object result;
    public int label;
    public JalvedorMonitorWorker savedWorker;
    public Iterator savedIterator;
    public String savedString;
    public String savedOtherString;
    public Map savedMap;
    public Object savedItem;

    public JalvedorMonitorContinuation(JalvedorMonitorWorker jalvedorMonitorWorker,
                                      eb.e_2 continuation) {
        super(continuation);
        this.worker = jalvedorMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both regular parameters and this object last.
        return this.worker.fetchMatchResults(null, null, this);
    }
}
