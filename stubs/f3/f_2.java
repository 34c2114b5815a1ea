// Stands in for core's AccessibilityNodeInfoCompat under the shrinker's short name f3.f_2: a_2 is the platform node it wraps (unwrap).
package f3;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class f_2 extends AccessibilityNodeInfoCompat {
    /** The wrapped platform node, as unwrap gives it. */
    public final AccessibilityNodeInfo a_2;

    public f_2(AccessibilityNodeInfo info) {
        super(info);
        this.a_2 = info;
    }
}
