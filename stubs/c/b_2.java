// Stands in for activity's OnContextAvailableListener under the shrinker's short name c.b_2.
package c;

public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {}
