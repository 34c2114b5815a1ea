// s0.t_2.b (rememberComposableLambda) under the readable name lambdas.ComposableLambdas that some screens give it.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static Object rememberLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static Object composableLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static Object create(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }
}
