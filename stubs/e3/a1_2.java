// Stands in for core's ViewPropertyAnimatorListener under the shrinker's short name e3.a1_2: a is onAnimationCancel, b onAnimationStart, c onAnimationEnd (the view argument dropped).
package e3;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface a1_2 extends ViewPropertyAnimatorListener {
    /** onAnimationCancel */
    void a();

    /** onAnimationStart */
    void b();

    /** onAnimationEnd */
    void c();

    @Override
    default void onAnimationStart(View view) {
        b();
    }

    @Override
    default void onAnimationEnd(View view) {
        c();
    }

    @Override
    default void onAnimationCancel(View view) {
        a();
    }
}
