// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the shrinker's short name j_2.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
