/*
 * Copies a booking code's like data into two caller-owned Compose states: the like count, and
 * whether the given user appears among those who liked it. Both states are shared with the caller,
 * so whatever reads them sees the new values. The body runs in a single step.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import com.misavo.tips.domain.model.BookingCode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BookingLikeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingCode bookingCode;
    /**
     * Receives getLikeCount() as returned, replacing any earlier value.
     */
    public final MutableState likeCountState;
    public final MutableState likedState;
    /**
     * May be null; in that case the liked state is set to false without consulting likedBy.
     */
    public final String userId;

    public BookingLikeLoader(BookingCode bookingCode, String str, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.bookingCode = bookingCode;
        this.userId = str;
        this.likeCountState = mutableState;
        this.likedState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same booking code, user id and state objects pass to every new instance, so all
        // copies write to the same two states.
        return new BookingLikeLoader(this.bookingCode, this.userId, this.likeCountState, this.likedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookingLikeLoader bookingLikeLoader = (BookingLikeLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookingLikeLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BookingCode bookingCode = this.bookingCode;
        this.likeCountState.setValue(bookingCode.getLikeCount());
        // The && short-circuit keeps a null userId away from contains. With userId "u1" and
        // likedBy ["u1","u2"], the state becomes true; with userId null, it becomes false.
        this.likedState.setValue(Boolean.valueOf(this.userId != null && bookingCode.getLikedBy().contains(this.userId)));
        return Unit.INSTANCE;
    }
}
