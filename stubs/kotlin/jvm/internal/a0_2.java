// Stands in for kotlin.jvm.internal.Ref.ObjectRef under the shrinker's short name a0_2 (only held in fields).
package kotlin.jvm.internal;

public final class a0_2<T> {
    public T element;
}
