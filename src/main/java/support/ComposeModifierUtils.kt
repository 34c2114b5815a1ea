package support

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** Logging of the transport callbacks, and the lifecycle owner of a popup's view tree. */
object ComposeModifierUtils {
    /** The log tag for [name], prefixed as the transport's tags are. */
    @JvmStatic
    fun tag(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun debugFormat(name: String, format: String, arg: Any?) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }

    @JvmStatic
    fun error(name: String, message: String, error: Throwable?) {
        Log.e(tag(name), message, error)
    }

    /** Sets (or with null clears) the lifecycle owner of [view]'s tree. */
    @JvmStatic
    fun setViewTreeOwner(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
