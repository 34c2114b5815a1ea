// Stands in for WorkManager's Logger under its shrunk name i5.t_2.
package i5

import androidx.work.Logger

object t_2 {
    /** Logger.get() */
    @JvmStatic fun c(): Logger = Logger.get()
}
