package androidx.compose.foundation.lazy

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Singleton Lambda(1) placement block that places nothing.
 */
object NoOpMeasureLambda : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    /**
     * One shared instance serves any layout with nothing to place.
     */
    override fun invoke(scope: Placeable.PlacementScope) {}
}
