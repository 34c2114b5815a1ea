// s0.t_2.b (rememberComposableLambda) under the readable name that one screen gives it.
package s0;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static Object create(int key, Object block, Object composer) {
        return t_2.b(key, block, composer);
    }
}
