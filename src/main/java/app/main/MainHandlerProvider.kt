/*
 * Each time the file-private lambda is invoked, it builds a new Handler bound to the main thread's
 * Looper.
 */
package app.main

import android.os.Handler
import android.os.Looper

private val handlerProvider: () -> Any? = {
    Handler(Looper.getMainLooper())
}
