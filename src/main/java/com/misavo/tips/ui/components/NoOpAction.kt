/*
 * A zero-argument action whose invoke does nothing; INSTANCE is one shared arity-0 object.
 */
package com.misavo.tips.ui.components

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        val INSTANCE: NoOpAction = NoOpAction(0)
    }

}
