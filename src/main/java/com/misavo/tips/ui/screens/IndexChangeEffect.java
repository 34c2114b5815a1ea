/*
 * Reports an index change through the onChange callback when the effect runs, passing the index
 * boxed as an Integer. invoke builds a fresh instance through create, carrying the same index,
 * initial index and callback, and runs invokeSuspend once.
 */
package com.misavo.tips.ui.screens;

import kotlinx.coroutines.CoroutineScope;

public final class IndexChangeEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new IndexChangeEffect(this.index, this.initialIndex, this.onChange, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IndexChangeEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Negative indexes and an index equal to initialIndex are skipped. Example: index 3 with
        // initialIndex 0 calls onChange with 3, while index 0 or -1 calls nothing.
        if (this.index >= 0 && this.index != this.initialIndex) {
            this.onChange.invoke(Integer.valueOf(this.index));
        }

        return za.y_2.a;
    }

    public IndexChangeEffect(int index, int initialIndex, nb.c_2 onChange, eb.e_2 completion) {
        super(2, completion);
        this.index = index;
        this.initialIndex = initialIndex;
        this.onChange = onChange;
    }

    public final int index;
    public final int initialIndex;
    public final nb.c_2 onChange;

}
