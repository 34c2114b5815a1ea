// Stands in for core's AccessibilityDelegateCompat under the shrinker's short name e3.b_2: c is onInitializeAccessibilityEvent, d is onInitializeAccessibilityNodeInfo, a_2 the plain platform delegate that the no-argument AccessibilityDelegateCompat hands on to.
package e3;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import f3.f_2;

public class b_2 extends AccessibilityDelegateCompat {
    /** The original delegate: the library's default one is a plain View.AccessibilityDelegate. */
    public final View.AccessibilityDelegate a_2 = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityEvent */
    public void c(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
    }

    /** onInitializeAccessibilityNodeInfo */
    public void d(View host, f_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        c(host, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new f_2(info.unwrap()));
    }
}
