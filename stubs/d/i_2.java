// Stands in for activity's ActivityResultRegistry under the shrinker's short name d.i_2. The maps and bundle that the copied register observer reads (keyToCallback, parsedPendingResults, pendingResults) are private there, so it has none of them.
package d;

import androidx.activity.result.ActivityResultRegistry;

public abstract class i_2 extends ActivityResultRegistry {
}
