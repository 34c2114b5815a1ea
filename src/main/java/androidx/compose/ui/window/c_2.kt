package androidx.compose.ui.window

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.obnetro.JalveDorState

/**
 * The app's composable contents that the shrinker put in this class, chosen by kind, in compiled
 * form (composer, changed). 5 and 7 are the bet-slip badge over the recycler-bin icon: the number
 * of selections on the slip, centred in the badge.
 */
class c_2(private val state: State<*>, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            5, 7 -> {
                val count = (state.value as JalveDorState).selections.size
                r_2.compose(composer) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(count.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            else -> throw IllegalArgumentException("no content of kind $kind")
        }
    }
}
