// Stands in for androidx.core's WindowCompat.Api30Impl (private there) under its shrunk name.
package windowcompat

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object WindowCompatApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
