// s0.t_2.b (rememberComposableLambda) under the readable name lambdas.ComposableLambdaFactory that some screens give it.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static ComposableLambda composable(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }
}
