// Stands in for kotlin.jvm.functions.Function2 under the shrinker's short name nb.e_2.
package nb;

/**
 * Not generic: the shrunk suspend lambdas (gb.i_2, a Function of Object) implement it raw, and a raw
 * generic interface would clash with that.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
