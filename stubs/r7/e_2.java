// Stands in for kotlin.ResultKt under the shrinker's short name r7.e_2.
package r7;

public final class e_2 {
    private e_2() {}

    /** throwOnFailure: rethrows the exception that a failed resumption carries. */
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
