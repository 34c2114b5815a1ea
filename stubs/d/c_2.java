// Stands in for activity's ActivityResultCallback under the shrinker's short name d.c_2: a is onActivityResult.
package d;

import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<Object> {
    /** onActivityResult */
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
