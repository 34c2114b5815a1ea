// nb.f_2 (Function3) under the readable name that one screen gives its column content.
package nb;

public interface ColumnContentFunction extends f_2<Object, Object, Object, Object> {}
