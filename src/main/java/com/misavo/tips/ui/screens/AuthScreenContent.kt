/*
 * Captures the arguments of one BottomNavBar call so that invoking it with a composer replays that
 * call with the same values.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

class AuthScreenContent(
    val navController: NavController,
    val authViewModel: AuthViewModel,
    val titleRes: Int,
    val onSubmit: Function1<Any?, Unit>,
    val width: Int,
    val height: Int,
    val spacing: Int,
    val elevation: Int,
    val errorState: MutableState<String>,
    val changedBits: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The int passed to invoke is ignored: changedBits is forwarded with its lowest bit forced
        // to 1, and defaultBits is passed through unchanged.
        BottomNavBar(
            navController,
            authViewModel,
            titleRes,
            onSubmit,
            width,
            height,
            spacing,
            elevation,
            errorState,
            composer,
            androidx.compose.runtime.t_2.I(changedBits or 1),
            defaultBits
        )
    }
}
