// Stands in for kotlin.jvm.functions.Function0 under the shrinker's short name nb.a.
package nb;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {}
