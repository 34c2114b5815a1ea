/*
 * Back-press callback that reads its action from a Compose state at each press, so replacing the
 * state's value changes what runs without registering the callback again.
 */
package app.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BackPressedHandler extends OnBackPressedCallback {
    public final State onBackAction;

    public BackPressedHandler(boolean _enabled, MutableState onBackAction) {
        super(_enabled);
        this.onBackAction = onBackAction;
    }

    @Override
    public final void handleOnBackPressed() {
        ((nb.a)this.onBackAction.getValue()).invoke();
    }
}
