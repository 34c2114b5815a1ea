/*
 * Calls a suspending block with the given value as its receiver.
 */
package app.match.sync

internal suspend inline fun <T> invokeWithValue(block: suspend T.() -> Unit, value: T) {
    value.block()
}
