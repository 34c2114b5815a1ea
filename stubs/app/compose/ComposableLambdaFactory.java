// s0.t_2.b (rememberComposableLambda) under the readable name app.compose.ComposableLambdaFactory that the theme and menu code give it.
package app.compose;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static Object create(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }

    public static Object rememberLambda(int key, Object block, Object composer) {
        return s0.t_2.b(key, block, composer);
    }
}
