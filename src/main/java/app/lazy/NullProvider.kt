/*
 * Returns null on every invocation, wherever a no-argument function returning Any? is expected.
 */
package app.lazy

object NullProvider : Function0<Any?> { override fun invoke() = null }
