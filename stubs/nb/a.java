// Stands in for kotlin.jvm.functions.Function0 under the shrinker's short name nb.a.
package nb;

/** Generic, as the code's lambdas name it (nb.a<za.y_2>); Java names it raw. */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {}
