package common

import android.content.Context
import android.content.Intent
import com.misavo.tips.MainActivity

/**
 * A small UI-thread action chosen by [kind], as page JavaScript asks for it through WebBridge:
 * 4 opens the subscription screen in MainActivity.
 */
class IndexedRunnable(private val kind: Int, private val context: Context) : Runnable {
    override fun run() {
        when (kind) {
            4 -> try {
                // Same hand-over as a misavo://subscription link: MainActivity reads navigate_to.
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    putExtra("navigate_to", "subscription")
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            } catch (e: Exception) {
                // A screen that cannot be opened is ignored, as for links.
            }
        }
    }
}
