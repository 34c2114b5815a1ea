// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons as the code also names it, coroutinestate.CoroutineSingletons.
package coroutinestate;

/** COROUTINE_SUSPENDED is the library's own marker, so suspended calls compare equal to it (as fb.a). */
public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = Holder.suspended();

    final class Holder {
        private Holder() {}

        static CoroutineSingletons suspended() {
            try {
                return (CoroutineSingletons) za.Alias.to(CoroutineSingletons.class).invokeExact(
                        (Object) kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }
}
