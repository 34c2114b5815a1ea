/*
 * Handles clicks on the free tips screen by reading and changing the fragment's binding and the
 * view model's state directly. The action is fixed by the mode given at construction.
 */
package app.di.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.tips.FreeTipsFragment
import kotlinx.coroutines.launch

/**
 * Mode 0 toggles the tips panel; any other mode adds every current tip to the jalvedor.
 */
class FreeTipsClickListener(private val fragment: FreeTipsFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The flag is flipped first, so visibility and rotation read the new value. When
                // expanded, the container shows and the icon turns 180 degrees; when collapsed,
                // the container is gone and the icon returns to 0.
                fragment.isExpanded = !fragment.isExpanded
                fragment.binding.tipsContainer.visibility = if (fragment.isExpanded) View.VISIBLE else View.GONE
                fragment.binding.expandIcon.rotation = if (fragment.isExpanded) 180f else 0f
                fragment.viewModel.analyticsManager.logEvent("free_tips_toggle", mapOf("expanded" to fragment.isExpanded))
            }
            else -> {
                val viewModel = fragment.viewModel
                // The tips are captured at click time, so the launched coroutine works on this
                // list even if the state changes afterward.
                val tips = viewModel.state.value.tips
                if (tips.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        // Only elements that really are FreeTip are passed on.
                        addTipsToJalvedor(viewModel, tips.filterIsInstance<FreeTip>())
                    }
                }
                // The event is logged on every click, including when there are no tips, and it is
                // logged before the launched add finishes.
                fragment.viewModel.analyticsManager.logEvent("free_tips_jalvedor_button_clicked", mapOf("tip_count" to fragment.viewModel.state.value.tips.size))
            }
        }
    }
}
