// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the shrinker's short name fb.a.
package fb;

/** COROUTINE_SUSPENDED is the library's own marker, so suspended calls compare equal to it. */
public interface a {
    a COROUTINE_SUSPENDED = Holder.suspended();

    final class Holder {
        private Holder() {}

        static a suspended() {
            try {
                return (a) za.Alias.to(a.class).invokeExact(
                        (Object) kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }
}
