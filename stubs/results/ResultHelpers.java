// Stands in for kotlin.ResultKt's throwOnFailure as the code also names it, results.ResultHelpers.
package results;

public final class ResultHelpers {
    private ResultHelpers() {}

    /** Rethrows the exception that a failed resumption carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
