// Stands in for nothing: reaches a runtime member that is internal to Kotlin but public in bytecode.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** ComposableLambdaImpl.update, which rememberComposableLambda calls on each composition. */
public final class RuntimeInternals {
    private RuntimeInternals() {}

    public static void update(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }
}
