/*
 * Disposal handle whose kind picks the teardown that dispose applies to target. The teardowns are
 * unregistering a result launcher, removing back callbacks, clearing a field or the prefetch
 * provider, repeating a release on a counted state, dismissing a popup or detaching a window, and
 * turning off a view model flag. Each branch casts target, so kind must match target's runtime
 * type.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.foundation.lazy.layout.v0_2;
import androidx.compose.runtime.q0_2;
import androidx.compose.ui.platform.n2_2;

import com.misavo.tips.ui.screens.MainViewModel;

import collections.unsigned.y_2;

import activityresult.ResultLauncher;

import support.ComposeModifierUtils;

public final class DisposableAction implements q0_2 {
    public final int kind;
    public final Object target;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        y_2 result = null;
        Object target = this.target;
        switch(kind) {
            case 0: {
                ResultLauncher launcher = ((LauncherHolder)target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    result = y_2.a;
                }

                // Kind 0 requires the holder's launcher to be set. A null launcher leaves result
                // null and throws IllegalStateException instead of silently doing nothing.
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }

                return;
            }
            case 1:
                ((BackPressedHandler)target).remove();
                return;
            case 2:
                ((androidx.activity.OnBackPressedCallback)target).remove();
                return;
            case 3:
                ((m0_2)target).d = null;
                return;
            case 4:
                ((LazyLayoutPrefetchState)target).setPrefetchHandleProvider$foundation_release(null);
                return;
            case 5: {
                v0_2 state = (v0_2)target;
                // The count is read once before the loop, so state.a() runs exactly that many
                // times even if a() changes d. A count of 3 gives three calls, and zero gives
                // none.
                int count = state.d.getIntValue();

                for(int i = 0; i < count; ++i) {
                    state.a();
                }

                return;
            }
            case 6:
                ((androidx.compose.foundation.text.selection.i_2)target).m();
                return;
            case 7:
                ((n2_2)target).a.invoke();
                return;
            case 8: {
                androidx.compose.ui.window.m_2 popup = (androidx.compose.ui.window.m_2)target;
                popup.dismiss();
                popup.g.c();
                return;
            }
            case 9: {
                androidx.compose.ui.window.o_2 window = (androidx.compose.ui.window.o_2)target;
                // The window is torn down first, then its view-tree owner is reset to null, and
                // only then is it removed from p immediately.
                window.c();
                ComposeModifierUtils.setViewTreeOwner(window, null);
                window.p.removeViewImmediate(window);
                return;
            }
            // Any kind above 9 treats target as a MainViewModel. Unlike the other branches, a null
            // target is tolerated here; otherwise mutableEnabled is set to false.
            default: {
                MainViewModel model = (MainViewModel)target;
                if (model != null) {
                    model.mutableEnabled.setValue(Boolean.FALSE);
                }

                return;
            }
        }
    }
}
