/*
 * On click, adds one tip to the jalvedor after logging the tip's match id, prediction name and
 * odds.
 */
package app.di.fragment

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.tips.FreeTipsFragment
import kotlinx.coroutines.launch

class TipAddClickListener(private val fragment: FreeTipsFragment, private val tip: FreeTip) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.analyticsManager.logEvent("free_tip_selected", mapOf("match_id" to tip.matchId, "prediction" to tip.prediction.name, "odds" to tip.odds))
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            addTipsToJalvedor(viewModel, listOf(tip))
        }
        // The toast appears right after the coroutine is launched, before the add completes, so it
        // shows even if the add later emits an error.
        Toast.makeText(fragment.context, "Added tip to jalvedor", Toast.LENGTH_SHORT).show()
    }
}
