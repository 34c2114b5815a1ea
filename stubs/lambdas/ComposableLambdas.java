// s0.t_2.b (rememberComposableLambda) under the readable name lambdas.ComposableLambdas that some screens give it.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }
}
