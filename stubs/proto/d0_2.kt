// Stands in for the members of the shrunk class that the code names both v8.d0_2 and proto.d0_2: Button, OutlinedButton, viewModel.
package proto

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object d0_2 {
    /** Button in compiled form, as v8.d0_2.e. */
    @JvmStatic fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = v8.d0_2.e(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)

    /** OutlinedButton in compiled form, with the parameters of [e]. */
    @JvmStatic fun k(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = stubs.shrunk.Lib.button(
        2, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content, composer, changed, defaults,
    )

    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class. */
    @JvmStatic fun c1(
        modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Any?, changed: Int,
    ): ViewModel = stubs.shrunk.Lib.viewModel(modelClass, owner, factory, extras, androidx.compose.runtime.r_2.real(composer))
}
