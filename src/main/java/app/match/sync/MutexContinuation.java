/*
 * Coroutine frame for AuthMatchRepository.markSynced; on resume it stores the result, flags itself
 * as resuming and passes the repository and itself back to that static method.
 */
package app.match.sync;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends gb.c_2 {
    public MutexContinuation(AuthMatchRepository match, eb.e_2 continuation) {
        super(continuation);
        this.outer = match;
    }
    public AuthMatchRepository owner;
    public Mutex mutex;
    public Object result;
    public int resumeState;

    public final AuthMatchRepository outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // outer is passed explicitly because markSynced takes the repository as its first
        // argument.
        return AuthMatchRepository.markSynced(this.outer, this);
    }
}
