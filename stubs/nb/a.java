// Stands in for kotlin.jvm.functions.Function0 under the shrinker's short name nb.a.
package nb;

/** Not generic, as the shrunk code names it raw (like nb.c_2 and nb.e_2). */
public interface a extends kotlin.jvm.functions.Function0<Object> {}
