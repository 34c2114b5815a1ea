/*
 * A suspending two-argument function that hands back the Boolean it receives. invoke builds a new
 * instance through create, which keeps the flag in enabled, then runs invokeSuspend on that
 * instance.
 */
package app.repository;

/** Suspend lambda that returns its boolean argument. */
public final class BooleanSuspendLambdaA extends gb.i_2 implements nb.e_2 {

    public boolean enabled;

    public BooleanSuspendLambdaA(int i, eb.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        BooleanSuspendLambdaA BooleanSuspendLambdaA = new BooleanSuspendLambdaA(2, continuation);
        // A new instance per call keeps one call's flag from leaking into another call.
        BooleanSuspendLambdaA.enabled = ((Boolean) obj).booleanValue();
        return BooleanSuspendLambdaA;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanSuspendLambdaA) create(Boolean.valueOf(((Boolean) obj).booleanValue()), eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // The second invoke argument only becomes the continuation; the result depends on the flag
        // alone.
        return Boolean.valueOf(enabled);
    }
}
