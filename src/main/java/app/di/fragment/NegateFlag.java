/*
 * Suspend function of one Boolean that returns its negation. create unboxes the argument into Z$0
 * on a fresh instance, and invoke builds that instance and runs it. invokeSuspend returns the
 * boxed negation of Z$0 without suspending, so TRUE gives FALSE and FALSE gives TRUE.
 */
package app.di.fragment;

import app.coroutine.internal.SuspendLambda;
import app.ui.theme2.ThemeHelper;
import app.util.compat.Continuation2;

import collections.unsigned.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class NegateFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public NegateFlag(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create always builds the new instance with arity 2, whatever arity this instance was
        // constructed with.
        NegateFlag negateFlag = new NegateFlag(2, continuation);
        // A null argument throws NullPointerException while unboxing, so callers must pass a
        // non-null Boolean.
        negateFlag.Z$0 = ((Boolean) obj).booleanValue();
        return negateFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NegateFlag) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(obj);
        return Boolean.valueOf(!this.Z$0);
    }
}
