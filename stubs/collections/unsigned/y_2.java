// Stands in for kotlin.Unit under the shrinker's short name collections.unsigned.y_2 (as za.y_2); a is kotlin.Unit.INSTANCE itself.
package collections.unsigned;

public interface y_2 {
    y_2 a = Holder.unit();

    final class Holder {
        private Holder() {}

        static y_2 unit() {
            try {
                return (y_2) za.Alias.to(y_2.class).invokeExact((Object) kotlin.Unit.INSTANCE);
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }
}
