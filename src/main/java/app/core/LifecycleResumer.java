/*
 * Resumes a suspended coroutine with Unit when its method e is called with a lifecycle owner; the
 * owner itself is not read, and no other state is kept.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g_2;

import collections.unsigned.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LifecycleResumer implements g_2 {
    public final CancellableContinuation continuation;

    public LifecycleResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void e(LifecycleOwner owner) {
        Object unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
    }
}
