/*
 * Suspend predicate over an int progress value that answers true once the value reaches 100: 99
 * gives false and 100 gives true.
 */
package app.match.sync;

public final class ProgressReachedPredicate extends gb.i_2 implements nb.e_2 {
    public int I$0;

    public ProgressReachedPredicate(int arity, eb.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        ProgressReachedPredicate progressReachedPredicate = new ProgressReachedPredicate(2, completion);
        // Each call gets a new instance carrying its own value in I$0, so separate checks never
        // share that field.
        progressReachedPredicate.I$0 = ((Number) value).intValue();
        return progressReachedPredicate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        return ((ProgressReachedPredicate) create(Integer.valueOf(intValue), eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a aVar = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        return I$0 >= 100;
    }
}
