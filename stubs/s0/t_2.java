// Stands in for ComposableLambdaKt.rememberComposableLambda under the shrinker's short name s0.t_2.b.
package s0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.r_2;

public final class t_2 {
    private t_2() {}

    /**
     * rememberComposableLambda(key, tracked = true, block): the block is compiled-form content, so the
     * library's calls of it are handed on with the composer wrapped.
     */
    public static ComposableLambda b(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, r_2.lift(block), r_2.real(composer), 0);
    }
}
