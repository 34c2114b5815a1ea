/*
 * Lifecycle observer tied to one back-stack entry. It stores the entry, a visibility flag and a
 * list, and on every state change forwards them with the owner and event to
 * DialogHostKt$PopulateVisibleList$1$1$1.a.
 */
package androidx.navigation.compose;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class a implements z_2 {
    public final boolean a;
    public final List b;
    public final NavBackStackEntry c;

    public a(NavBackStackEntry backStackEntry, boolean isVisible, List visibleList) {
        this.a = isVisible;
        this.b = visibleList;
        this.c = backStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, q_2 event) {
        NavBackStackEntry entry = this.c;
        DialogHostKt$PopulateVisibleList$1$1$1.a(this.a, this.b, entry, owner, event);
    }

}
