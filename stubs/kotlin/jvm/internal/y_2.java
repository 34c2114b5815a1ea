// Stands in for kotlin.jvm.internal.Ref.IntRef under the shrinker's short name y_2 (only held in fields).
package kotlin.jvm.internal;

public final class y_2 {
    public int element;
}
