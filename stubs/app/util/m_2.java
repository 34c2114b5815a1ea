// Stands in for Guava's Supplier under the shrinker's short name app.util.m_2 (get hands out the value).
package app.util;

public interface m_2 extends com.google.common.base.Supplier<Object> {
    @Override
    Object get();
}
