// Stands in for kotlin.jvm.functions.Function3 under the shrinker's short name nb.f_2.
package nb;

/** Not generic, as the shrunk code names it raw (like nb.c_2 and nb.e_2). */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
