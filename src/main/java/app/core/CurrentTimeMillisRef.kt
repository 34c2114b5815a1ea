/*
 * Wraps System.currentTimeMillis as a zero-argument function object whose invoke returns the
 * current time boxed as Any?. CURRENT_TIME_MILLIS is a single shared instance for callers.
 */
package app.core

import kotlin.jvm.internal.j_2

/**
 * Function reference to [System.currentTimeMillis].
 */
class CurrentTimeMillisRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val CURRENT_TIME_MILLIS: CurrentTimeMillisRef =
            CurrentTimeMillisRef(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
