package collectors

import androidx.compose.animation.z_2
import app.alleto.updateState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a flow to [owner]; [kind] says what the value is. Kind 7: the public booking
 * codes of the day, which the bet slip's state keeps (the shared lambda z_2's kind 15).
 */
class ActivityEventHandler(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (owner as JalveDorViewModel).updateState(z_2(15, value as List<Any?>))
            else -> throw IllegalArgumentException("ActivityEventHandler kind $kind")
        }
    }
}
