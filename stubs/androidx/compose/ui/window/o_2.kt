// Stands in for the ui library's PopupLayout (internal, its window manager and layout params private) under its shrunk name o_2: the popup's own window view.
package androidx.compose.ui.window

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection

abstract class o_2(context: Context) : AbstractComposeView(context) {
    /** The window manager the popup window is added to (windowManager). */
    @JvmField val p: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** The popup window's layout params (params): a wrap-content panel at the top-left. */
    @JvmField val q: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    }

    var onDismissRequest: (() -> Unit)? = null
    var properties: PopupProperties = PopupProperties()
    var testTag: String = ""

    /** updateParameters: takes the popup's current settings and applies them to the window. */
    fun j(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        q.flags = if (properties.focusable) {
            q.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            q.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        super.setLayoutDirection(if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
        if (isAttachedToWindow) p.updateViewLayout(this, q)
    }

    /** disposeComposition */
    fun c() = disposeComposition()
}
