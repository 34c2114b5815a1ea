// Stands in for activity's ActivityResultContract under the shrinker's short name e.b_2: c is parseResult.
package e;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class b_2 extends ActivityResultContract<Object, Object> {
    /** parseResult(resultCode, intent) */
    public abstract Object c(int resultCode, Intent intent);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }
}
