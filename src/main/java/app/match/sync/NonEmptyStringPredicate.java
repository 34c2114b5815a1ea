/*
 * Suspend predicate over a String: it returns true whenever the input is not null, without looking
 * at the text, so an empty string also yields true.
 */
package app.match.sync;

public final class NonEmptyStringPredicate extends gb.i_2 implements nb.e_2 {
    public Object input;

    @Override
    public final eb.e_2 create(Object input, eb.e_2 completion) {
        // Each call gets a fresh instance carrying its own input.
        NonEmptyStringPredicate predicate = new NonEmptyStringPredicate(2, completion);
        predicate.input = input;
        return predicate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NonEmptyStringPredicate) create((String) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        // The result is a boxed Boolean.
        return (String) input != null;
    }

    public NonEmptyStringPredicate(int arity, eb.e_2 continuation) {
        super(arity, continuation);
    }
}
