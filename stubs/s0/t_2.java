// Stands in for ComposableLambdaKt.rememberComposableLambda under the shrinker's short name s0.t_2.b.
package s0;

import androidx.compose.runtime.r_2;

public final class t_2 {
    private t_2() {}

    /**
     * rememberComposableLambda(key, tracked = true, block): the block is compiled-form content, which
     * compiled-form callers invoke with an r_2 and library code with a real Composer, so it is kept
     * lifted (r_2.remember) rather than as a real ComposableLambda. A block that takes the real
     * Composer is given it (RealComposerBlock).
     */
    public static Object b(int key, Object block, Object composer) {
        return r_2.remember(key, RealComposerBlock.adapt(block), composer);
    }
}
