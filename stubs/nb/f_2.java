// Stands in for kotlin.jvm.functions.Function3 under the shrinker's short name nb.f_2.
package nb;

/** Generic, as the code's content lambdas name it (nb.f_2<ColumnScope, n_2, Int, za.y_2>). */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {}
