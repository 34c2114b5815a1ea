/*
 * Coroutine body run for a SubscriptionMonitor. It calls d() on the database that AppServices
 * returns for the monitor's application context, then sets the monitor's mutableExpired flow to
 * true. That assignment comes after the try/catch, so the flag is raised whether or not the
 * database call threw.
 */
package app.match.sync;

import android.content.Context;

import com.misavo.tips.data.database.AppDatabase;

import kotlinx.coroutines.CoroutineScope;

import app.core.AppServices;

public final class ClearTablesCoroutine extends gb.i_2 implements nb.e_2 {
    public final SubscriptionMonitor this$0;

    public ClearTablesCoroutine(SubscriptionMonitor $receiver, eb.e_2 $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        ClearTablesCoroutine clearTablesCoroutine = new ClearTablesCoroutine(this.this$0, completion);
        return clearTablesCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the same monitor and runs its body at once. The value
        // returned is always the unit object, not whatever invokeSuspend produced.
        ClearTablesCoroutine clearTablesCoroutine = (ClearTablesCoroutine) create((CoroutineScope) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2));
        za.y_2 unit = za.y_2.a;
        clearTablesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SubscriptionMonitor monitor = this.this$0;
        fb.a aVar = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        try {
            AppServices instance = AppServices.INSTANCE;
            Context appContext = monitor.appContext;
            eb.h_2.P(appContext, "access$getAppContext$p(...)");
            instance.getDatabase(appContext).d();
            String logTag = monitor.logTag;
        } catch (Exception e) {
            String logTag = monitor.logTag;
            // The failure is reported with the "Error clearing tables: " prefix and the monitor's
            // log tag, then swallowed instead of rethrown.
            org.bouncycastle.jcajce.provider.digest.a.q("Error clearing tables: ", e.getMessage(), logTag);
        }
        monitor.mutableExpired.setValue(Boolean.TRUE);
        return za.y_2.a;
    }
}
