package com.misavo.tips.ui.screens.maintenance

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The maintenance screen's DisposableEffect keyed on Unit: it holds nothing, so leaving the
 * composition has nothing to release. INSTANCE lets every composition share it.
 */
class DisposableEffectBlock : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }

    companion object {
        @JvmField val INSTANCE = DisposableEffectBlock()
    }
}
