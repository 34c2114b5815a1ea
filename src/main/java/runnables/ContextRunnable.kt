package runnables

import android.content.Context
import android.widget.Toast

/**
 * A small UI-thread action on a context, selected by kind. 3: the referral code request failed
 * before any answer could be read (network, I/O or an unreadable reply), so the user is told to
 * try again.
 */
class ContextRunnable(val kind: Int, val context: Context) : Runnable {
    override fun run() {
        when (kind) {
            3 -> Toast.makeText(context, "Could not apply the referral code. Check your connection and try again.", Toast.LENGTH_LONG).show()
        }
    }
}
