/*
 * Runs a stored action as a one-argument callback, with the kind choosing how the argument is cast
 * and how the result is used. Kind 0 passes the action's Boolean to the target's c, kind 2 returns
 * its Offset, and kind 5 passes a w1.f_2 built from its number to w1.r_2.d.a.
 */
package androidx.compose.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density

class w2_2(
  action: () -> Any?,
  kind: Int,
) : (Any?) -> Any? {
  @JvmField val a: Int = kind
  @JvmField val b: () -> Any? = action

  override fun invoke(value: Any?): Any {
    return when (a) {
      0 -> {
        value as c1.j0_2
        val shouldCollapse = b() as Boolean
        val target = value as c1.e1_2
        target.c(shouldCollapse)
        Unit
      }
      1 -> {
        val change = value as PointerInputChange
        b()
        Unit
      }
      2 -> {
        value as Density
        b() as Offset
      }
      3, 4 -> {
        value as Offset
        b()
        Unit
      }
      5 -> {
        val scope = value as w1.v_2
        val targetAlpha = (b() as Number).toFloat()
        val spec = w1.f_2(targetAlpha, tb.d_2(0f, 1f), 0)
        w1.r_2.d.a(scope, spec)
        Unit
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val list = value as MutableList<Any?>
        // A null result leaves the list unchanged and yields false; a Float is appended and yields
        // true.
        val result = b() as Float?
        result?.let { list.add(it) } != null
      }
    }
  }
}
