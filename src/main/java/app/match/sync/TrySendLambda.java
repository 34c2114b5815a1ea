/*
 * Coroutine body that offers one CalculationRequest to BadgeCalculationManager.requestChannel with
 * trySend, which never suspends. The send result is discarded, so a refused offer goes unreported.
 * invoke creates a fresh instance carrying the same service and request and runs its body at once,
 * returning unit.
 */
package app.match.sync;

import kotlinx.coroutines.CoroutineScope;

public final class TrySendLambda extends gb.i_2 implements nb.e_2 {
    public final BadgeCalculationManager service;

    public final CalculationRequest update;

    public TrySendLambda(BadgeCalculationManager service, CalculationRequest update, eb.e_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.update = update;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return new TrySendLambda(service, update, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TrySendLambda lambda = (TrySendLambda) create((CoroutineScope) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2));
        za.y_2 unit = za.y_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        // trySend returns immediately whether or not the channel accepts the request.
        service.requestChannel.trySend_JP2dKIU(update);
        return za.y_2.a;
    }
}
