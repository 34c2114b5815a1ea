// Stands in for activity's OnBackPressedDispatcher under its shrunk name androidx.activity.h0: a hands on to addCallback.
package androidx.activity

import androidx.lifecycle.LifecycleOwner

class h0(@JvmField val real: OnBackPressedDispatcher) {
    /** addCallback(owner, onBackPressedCallback) */
    fun a(owner: LifecycleOwner, callback: OnBackPressedCallback) = real.addCallback(owner, callback)
}
