package com.misavo.tips.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.layout.CardSize
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.ui.screens.PlacedBetHistoryDetails
import com.misavo.tips.ui.screens.navigateToPlacedBetHistoryDetails
import kotlinx.coroutines.launch

/**
 * Item content of a lazy list or grid in compiled form (item scope, index, composer, changed): an
 * emoji of the chat's reaction picker, or a placed bet of the history list, chosen by constructor.
 */
class ListItemContent private constructor(
    private val items: List<*>,
    private val chatViewModel: ChatViewModel?,
    private val messageId: String?,
    private val pickerVisible: MutableState<*>?,
    private val cardSize: CardSize?,
    private val historyViewModel: PlacedBetHistoryViewModel?,
    private val navController: NavController?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /** One emoji of the reaction picker for the message [messageId]. */
    constructor(viewModel: ChatViewModel, messageId: String, emojis: List<*>, pickerVisible: MutableState<*>) :
        this(emojis, viewModel, messageId, pickerVisible, null, null, null)

    /** One placed bet of the history list. */
    constructor(placedBets: List<*>, cardSize: CardSize, viewModel: PlacedBetHistoryViewModel, navController: NavController) :
        this(placedBets, null, null, null, cardSize, viewModel, navController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val viewModel = chatViewModel
        if (viewModel != null) {
            val emoji = item as String
            r_2.compose(composer) {
                // A tap reacts with this emoji and closes the picker.
                Text(
                    text = emoji,
                    fontSize = 28.sp,
                    modifier = Modifier
                        .clickable {
                            viewModel.viewModelScope.launch { AddReactionJob(viewModel, messageId!!, emoji).invoke() }
                            (pickerVisible as MutableState<Boolean>).value = false
                        }
                        .padding(4.dp),
                )
            }
        } else {
            r_2.compose(composer) {
                PlacedBetHistoryDetails(
                    placedBet = item as com.misavo.tips.data.entities.PlacedJalvedorEntity,
                    viewModel = historyViewModel!!,
                    cardSize = cardSize!!,
                    onSelected = { navController!!.navigateToPlacedBetHistoryDetails(item.jalvedorId) },
                )
            }
        }
        return Unit
    }
}
