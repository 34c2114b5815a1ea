// Stands in for a task listener the shrinker merged under androidx.compose.animation.core.d0_2 (kind): kind 19 is the failure listener of the splash's best-effort ID-token fetch, which lets a failure pass.
package androidx.compose.animation.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class d0_2 implements OnFailureListener {
    public final int kind;

    public d0_2(int kind) {
        if (kind != 19) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 19: the fetch is best effort, so a failure changes nothing.
    }
}
