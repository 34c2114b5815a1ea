// Stands in for kotlin.jvm.internal.Lambda under the shrinker's short name l_2.
package kotlin.jvm.internal;

/** Of Object, as the shrunk function types (nb.*) that its lambdas implement. */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
