/*
 * Zero-argument callback that does nothing and returns the unit value.
 */
package com.misavo.tips.ui.fragments

object NoOpLambda : kotlin.jvm.internal.l_2(0), nb.a<za.y_2> {
    override fun invoke(): za.y_2 {
        return za.y_2.a
    }
}
