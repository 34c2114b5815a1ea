package com.misavo.mpesa.ui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

/** Layout steps the analysis cards run in compiled form; they hand on to UiUtils. */
object LayoutOutlines {
    /**
     * A spacer [height] dp tall under [modifier], then the current value of [local] (a theme
     * local such as the typography), read after the spacer as UiUtils.addSpacerAndConsume does.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun consumeAfterSpacer(height: Float, modifier: Modifier, spacerComposer: n_2, composer: r_2, local: Any?): Any? {
        val wrapped = local as? o3_2 ?: o3_2(local as CompositionLocal<Any?>)
        return UiUtils.addSpacerAndConsume(height, modifier, spacerComposer, composer, wrapped)
    }
}
