package com.misavo.tips.ui.components

import android.util.Log

/** The standings view model's log lines, written to the Android log under the caller's tag. */
object ProductionLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
