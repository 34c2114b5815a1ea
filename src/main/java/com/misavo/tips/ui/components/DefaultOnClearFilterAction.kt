/*
 * An empty action whose invoke does nothing. INSTANCE is one shared arity-0 object for callers
 * that need a default.
 */
package com.misavo.tips.ui.components

import kotlin.jvm.internal.Lambda

class DefaultOnClearFilterAction(arity: Int) : Lambda<Unit>(arity), nb.a<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField val INSTANCE: DefaultOnClearFilterAction = DefaultOnClearFilterAction(0)
    }

}
