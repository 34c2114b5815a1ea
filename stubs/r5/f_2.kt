// Stands in for the members the shrinker merged into r5.f_2: materializeModifier, painterResource, stringResource, HorizontalDivider, two icons, a drop target's hit test.
package r5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.wantsDefault

object f_2 {
    /** materializeModifier(composer, modifier): the modifier that a node emitted here is given. */
    @JvmStatic fun O0(composer: Any?, modifier: Modifier): Modifier =
        stubs.shrunk.Lib.materializeModifier(androidx.compose.runtime.r_2.real(composer), modifier)

    /** painterResource(id) */
    @JvmStatic fun V0(id: Int, composer: Any?): Painter = valueOf(composer) { painterResource(id) }

    /** stringResource(id) */
    @JvmStatic fun i1(id: Int, composer: Any?): String = valueOf(composer) { stringResource(id) }

    /** HorizontalDivider(modifier, thickness, color); a set bit of [defaults] takes that parameter's default. */
    @JvmStatic fun f(modifier: Modifier?, thickness: Any?, color: Any?, composer: Any?, changed: Int, defaults: Int) {
        runComposable(composer) {
            HorizontalDivider(
                if (defaults.wantsDefault(0)) Modifier else modifier ?: Modifier,
                if (defaults.wantsDefault(1)) DividerDefaults.Thickness else dpOf(thickness),
                if (defaults.wantsDefault(2)) DividerDefaults.color else colorOf(color),
            )
        }
    }

    /** Rect(offset, size) */
    @JvmStatic fun h(offset: Offset, size: Size): Rect = Rect(offset, size)

    /** The bet-history button's icon. */
    /** Whether an attached node's bounds in the root hold the packed position (a drop target's hit test). */
    @JvmStatic fun q(node: DelegatableNode, position: Long): Boolean = node.node.isAttached &&
        node.requireLayoutCoordinates().boundsInRoot()
            .contains(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

    @JvmStatic fun o0(): ImageVector = Icons.Filled.History

    /** The swipe-to-remove hint's icon. */
    @JvmStatic fun w0(): ImageVector = Icons.Filled.Delete

    private fun dpOf(value: Any?): Dp = when (value) {
        is Dp -> value
        is Float -> Dp(value)
        else -> throw IllegalArgumentException("not a Dp: $value")
    }

    /** Runs a value-returning library composable with the real Composer behind a compiled-form one. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> valueOf(composer: Any?, block: @Composable () -> T): T =
        (block as (Composer, Int) -> T).invoke(androidx.compose.runtime.r_2.real(composer), 1)
}
