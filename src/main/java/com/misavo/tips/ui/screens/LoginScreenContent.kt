/*
 * Scaffold body for the login screen. It lays the tab bar into a full-size Box and then overlays a
 * snackbar or dialogs, according to the captured state holders. An error in authState shows a
 * snackbar. The flags dialogVisible, progressVisible and showBanner each gate one dialog. Both
 * text dialogs read their message from errorMessageState and receive the flag they control.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.core.SubscribeConfirmAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import app.ui.theme2.ThemeHelper
import kotlinx.coroutines.CoroutineScope
import security.SecurityCheckDialog

class LoginScreenContent(
	private val density: LayoutDirection,
	private val onNavigate: (Any?) -> Unit,
	private val navController: NavController,
	private val context: Context,
	private val authState: State<AuthState>,
	private val dialogVisible: MutableState<Boolean>,
	private val errorMessageState: MutableState<String>,
	private val progressVisible: MutableState<Boolean>,
	private val scope: CoroutineScope,
	private val authViewModel: AuthViewModel,
	private val showBanner: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
	/**
	 * The density field holds a LayoutDirection, so in a right-to-left layout start padding
	 * resolves to the right edge.
	 */
	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		// Only the horizontal insets of the scaffold are applied
		Box(
			modifier = Modifier.fillMaxSize().padding(
				start = paddingValues.calculateStartPadding(density),
				top = 0.dp,
				end = paddingValues.calculateEndPadding(density),
				bottom = 0.dp
			)
		) {
			// The tabs are added first, so every overlay that follows in the same Box is drawn
			// above them.
			PremiumTabs(
				NavigationAction(1, navController, context),
				PlaceholderProvider.noOpSlot9,
				NavControllerAction(navController, 4),
				onNavigate = onNavigate,
				onNavigateToBetsList = NavigateToBetsListAction(navController)
			)

			val error: String? = authState.value.error
			if (error != null) {
				// The host is remembered without a key and survives error changes, while the show
				// action is keyed on the error text and is rebuilt for each new message.
				val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
				val showSnackbar: ShowSnackbarAction =
					remember(error) { ShowSnackbarAction(snackbarHostState, error, null) }
				// The action runs as the effect body, keyed on the error, so it relaunches only
				// when the error text changes and not when the same text recomposes.
				LaunchedEffect(error, showSnackbar)
				SnackbarHost(
					snackbarHostState,
					Modifier.align(Alignment.BottomCenter).padding(16.dp),
					snackbar = { Snackbar(it) }
				)
			}

			if (dialogVisible.value) {
				val message: String = errorMessageState.value
				// Remembered inside the branch, so the action is dropped when the dialog leaves
				// the composition and is made again when it reappears; the dismiss action is
				// rebuilt on every recomposition.
				val closeDialog: MatchVerdictAction = remember { MatchVerdictAction(dialogVisible, 28) }
				val dismiss: NavigateToSubscriptionAction =
					NavigateToSubscriptionAction(
						navController,
						context,
						dialogVisible,
						0
					)

				ThemeHelper.MessageDialog(message, closeDialog, dismiss)
			}

			// This dialog shares errorMessageState with the message dialog above, so both show the
			// same text if both flags are set.
			if (progressVisible.value) {
				val message: String = errorMessageState.value
				// Gets the coroutine scope and the auth view model, along with the flag that hides
				// this dialog.
				val handleNavError: SubscribeConfirmAction =
					SubscribeConfirmAction(context, scope, authViewModel, progressVisible, 15)
				val dismiss: NavigateToSubscriptionAction =
					NavigateToSubscriptionAction(
						navController,
						context,
						progressVisible,
						1
					)

				SubscribeDialog(message, handleNavError, dismiss)
			}

			// The banner's dismiss action receives showBanner, the flag that gates this dialog.
			if (showBanner.value) {
				val dismiss: MatchVerdictAction = remember { MatchVerdictAction(showBanner, 27) }

				SecurityCheckDialog(dismiss)
			}
		}
	}
}
