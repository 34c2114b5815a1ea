/*
 * Logs one screen view for the contact screen through the view model's analytics manager each time
 * the effect runs. invoke casts its arguments to a CoroutineScope and a Continuation, builds a
 * fresh instance holding the same view model through create, and runs invokeSuspend on it. That
 * call finishes in one pass and returns za.y_2.a.
 */
package com.misavo.tips.ui.screens;

import kotlinx.coroutines.CoroutineScope;

public final class ContactUsScreenViewEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new ContactUsScreenViewEffect(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContactUsScreenViewEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        this.viewModel.analyticsManager.logScreenView("Contact Us", "ContactUsScreen");
        return za.y_2.a;
    }

    public ContactUsScreenViewEffect(ContactUsViewModel viewModel, eb.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final ContactUsViewModel viewModel;

}
