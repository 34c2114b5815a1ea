// Stands in for kotlin.jvm.internal.Lambda under the shrinker's short name l_2.
package kotlin.jvm.internal;

/** Its lambdas return Unit, as za.y_2 names it (nb.a<za.y_2>, nb.f_2<..., za.y_2>). */
public abstract class l_2 extends Lambda<za.y_2> {
    public l_2(int arity) {
        super(arity);
    }
}
