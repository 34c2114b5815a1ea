/*
 * Kind 0 returns whether a value differs from the transition's target state; kind 1 and any other
 * kind cast the value to r0_2 and return j2_2 of the transition with 0 or 1.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.j2_2
import androidx.compose.runtime.r0_2

class w0_2(
  transition: Transition<*>,
  kind: Int,
) : (Any?) -> Any? {
  @JvmField val a: Int = kind
  @JvmField val b: Transition<*> = transition

  override fun invoke(value: Any?): Any? {
    return when (a) {
      0 -> {
        !(value == b.targetState)
      }
      1 -> {
        value as r0_2
        j2_2(b, 0)
      }
      else -> {
        value as r0_2
        j2_2(b, 1)
      }
    }
  }
}
