/*
 * A shared String callback that ignores its argument and does nothing.
 */
package com.misavo.tips.ui.fragments

import kotlin.jvm.internal.Lambda

object NonNullStringLambda : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
