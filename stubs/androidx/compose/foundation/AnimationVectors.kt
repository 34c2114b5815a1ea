// Stands in for AnimationVector1D's value under the shrunk name a that this package's copied animation lambdas read (the class is final, so an extension).
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationVector1D

/** value */
internal val AnimationVector1D.a: Float get() = value
