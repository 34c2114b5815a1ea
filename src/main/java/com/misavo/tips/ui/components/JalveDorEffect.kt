package com.misavo.tips.ui.components

import kotlin.jvm.internal.Lambda

/**
 * An event callback that ignores every event. The shared INSTANCE means callers need not allocate
 * a new one.
 */
class JalveDorEffect(arity: Int) : Lambda<Unit>(arity), Function1<ComponentEvent, Unit> {

    // Accepts the value and does nothing with it.
    override fun invoke(it: ComponentEvent) {
    }

    companion object {
        val INSTANCE: JalveDorEffect = JalveDorEffect(1)
    }

}
