/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package com.misavo.tips.ui.fragments

import kotlin.jvm.internal.Lambda

object BooleanNoOpLambda : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
