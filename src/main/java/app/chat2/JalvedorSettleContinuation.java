/*
 * Captures the state of a suspended JalvedorMonitorWorker.doWork call: a worker reference, a List,
 * a value, two Maps, an Iterator, four int counters, two PlacedJalvedorEntity objects and an item,
 * next to result and label.
 */
package app.chat2;

import com.misavo.tips.data.entities.PlacedJalvedorEntity;
import com.misavo.tips.service.JalvedorMonitorWorker;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Saved state of a suspended call to JalvedorMonitorWorker.settleBetslips.
public final class JalvedorSettleContinuation extends gb.c_2 {
    public final JalvedorMonitorWorker worker;
    public Object result;
    public int label;
    public JalvedorMonitorWorker savedWorker;
    public List savedList;
    public Object savedValue;
    public Map savedMap;
    public Iterator savedIterator;
    public Map savedOtherMap;
    /**
     * The four counters are plain ints, so they hold whatever doWork stored before suspending and
     * are not reset by this class.
     */
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
    public PlacedJalvedorEntity savedJalvedor;
    public PlacedJalvedorEntity savedOtherJalvedor;
    public Object savedItem;

    public JalvedorSettleContinuation(JalvedorMonitorWorker jalvedorMonitorWorker,
                                     eb.e_2 continuation) {
        super(continuation);
        this.worker = jalvedorMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters doWork with only this object, using the worker captured by the
        // constructor.
        return this.worker.doWork(this);
    }
}
