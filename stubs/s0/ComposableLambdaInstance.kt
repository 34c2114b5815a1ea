// composableLambdaInstance for compiled-form blocks (ones that take the composer as n_2), beside s0.t_2 (ComposableLambdaKt).
package s0

import androidx.compose.runtime.r_2

/**
 * composableLambdaInstance(key, tracked, block) for a block that compiled-form code and library
 * code both call: the lifted block (r_2.lift) runs in a real ComposableLambda and is handed an r_2,
 * and it passes as the function type that its holder declares.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T = r_2.lift(block, key) as T
