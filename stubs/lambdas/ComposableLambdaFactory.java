// s0.t_2.b (rememberComposableLambda) under the readable name lambdas.ComposableLambdaFactory that some screens give it.
package lambdas;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static Object composable(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static Object composableLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static Object remember(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }
}
