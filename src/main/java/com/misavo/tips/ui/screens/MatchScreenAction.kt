/*
 * One callable whose fixed actionId picks its job. target and argument are treated as whatever
 * that id needs and cast unchecked, so a mismatched pair fails at call time. Id 0 returns filtered
 * in-play matches, and ids 1 to 5 run side effects and return Unit. Ids 6 and up return values
 * built with helpers from cc, ac and eb. Callers can use the Any? result only for ids that return
 * something.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.navigation.NavOptionsBuilder
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.matches.InPlayViewState
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.launch
import matches.state.LoadMatches
import matches.state.ToggleFavorite
import auth.AuthSessionRestore

class MatchScreenAction(
    private val actionId: Int,
    private val target: Any,
    private val argument: Any?,
) : () -> Any? {
    /**
     * Shortcut for id 4; the roles are swapped here, so the flag becomes target and the view model
     * becomes argument, which is how branch 4 reads them.
     */
    constructor(
        viewModel: MatchesViewModel,
        refreshFlag: MutableState<Boolean>,
    ) : this(4, refreshFlag, viewModel)

    override fun invoke(): Any? =
        when (actionId) {
            // The target holds the period label. "1ST HALF" keeps started first-half matches and
            // "2ND HALF" keeps started second-half ones. Any other text, such as "ALL", returns
            // the whole in-play list.
            0 ->
                if ((target as MutableState<String>).value == "1ST HALF") {
                    (argument as State<InPlayViewState>).value.inPlayMatches.filter { match ->
                        match.hasStarted && match.isInFirstHalf()
                    }
                } else if (target.value == "2ND HALF") {
                    (argument as State<InPlayViewState>).value.inPlayMatches.filter { match ->
                        match.hasStarted && match.isInSecondHalf()
                    }
                } else {
                    (argument as State<InPlayViewState>).value.inPlayMatches
                }
            // Side-effect ids share runAction, so these branches yield Unit.
            1, 2, 3, 4, 5 -> runAction()
            6 -> {
                val member = target as cc.p_2
                cc.j_2(member.b.invoke(argument as ub.c_2) as zb.b_2)
            }

            else -> createEnumDescriptor()
        }

    private fun createEnumDescriptor(): ac.g_2 =
        if (actionId == 7) {
            val member = target as cc.a0_2
            // A non-null member.d is returned as is; otherwise a descriptor is filled from the
            // enum constants in member.c, named by the argument and sized to their count.
            member.d as ac.g_2? ?: run {
                val name = argument as String
                val values = member.c as Array<Enum<*>>
                val descriptor = cc.z_2(name, values.size)
                for (value in values) {
                    val elementName = value.name
                    // The descriptor's counter is advanced before each store, so constants land in
                    // successive slots in declaration order, with false and null written beside
                    // each name.
                    val elementIndex = descriptor.d + 1
                    descriptor.d = elementIndex
                    val names = descriptor.e
                    names[elementIndex] = elementName
                    descriptor.g[elementIndex] = false
                    descriptor.f[elementIndex] = null
                    // Once the last element is added, build the name-to-index lookup
                    if (elementIndex == descriptor.c - 1) {
                        // Runs once, when the slot just filled equals c - 1, mapping each stored
                        // name to its position.
                        val indices = HashMap<String, Int>()
                        for (i in names.indices) {
                            indices[names[i]] = i
                        }
                        descriptor.h = indices
                    }
                }
                descriptor
            }
        } else {
            // Every id other than 0 to 7 takes this path, reading the target as a name and the
            // argument as a cc.a0_2.
            eb.h_2.B(
                target as String,
                ac.c_2.e,
                arrayOf<ac.g_2>(),
                cc.c1_2(argument as cc.a0_2, 0),
            )
        }

    private fun runAction() {
        when (actionId) {
            1 -> {
                // A navigation failure is logged and shown as a short toast and never propagates,
                // so id 1 needs a Context as its argument.
                try {
                    (target as NavController).navigate(
                        "subscription",
                        NavigationActions.navigateRestoreState as NavOptionsBuilder.() -> Unit,
                    )
                } catch (e: Exception) {
                    UiUtils.logError("Navigation error: ", e.message, "LoginFragment", e)
                    Toast.makeText(
                        argument as Context,
                        "Unable to navigate to subscription page",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            2 -> {
                (target as MatchDetailsViewModel).loadMatch((argument as String))
            }

            3 -> {
                (target as MatchesViewModel).handleMatchAction(
                    ToggleFavorite(
                        (argument as Match).id,
                    ),
                )
            }

            // The refresh flag is cleared in the same call, right after the load is requested.
            4 ->
                {
                    (argument as MatchesViewModel).handleMatchAction(
                        LoadMatches.INSTANCE,
                    )
                    (target as MutableState<Boolean>).value = false
                }

            else -> {
                (target as AuthViewModel).also { viewModel ->
                    viewModel.viewModelScope.launch {
                        // Launched, so the argument callback below runs at once and may run before
                        // the session restore completes; this else branch serves id 5.
                        AuthSessionRestore(viewModel)
                    }
                }
                (argument as () -> Unit).invoke()
            }
        }
    }
}
