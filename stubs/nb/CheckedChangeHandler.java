// Stands in for kotlin.jvm.functions.Function1 as a switch's onCheckedChange under the name nb.CheckedChangeHandler.
package nb;

/** Not generic, as the compiled-form code names it raw (like nb.c_2). */
public interface CheckedChangeHandler extends kotlin.jvm.functions.Function1<Object, Object> {}
