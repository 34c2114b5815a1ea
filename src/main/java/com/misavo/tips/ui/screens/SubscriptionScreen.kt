package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.firebase.auth.FirebaseAuth
import com.misavo.mpesa.ui.MpesaPhoneDialog
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.presentation.subscription.SubscriptionViewModel

/**
 * The subscription (upgrade) route in its compiled form, as AuthRouteContent calls it: bit 1 of
 * [i_2] asks for the default phone-auth callback (none), bit 2 for the default view model
 * (hiltViewModel), bit 3 for the default route callback (none).
 */
fun ChatStateUpdater(
    onDismiss: () -> Unit,
    onRequestPhoneAuth: (() -> Unit)? = null,
    viewModel: SubscriptionViewModel? = null,
    onNavigate: ((String) -> Unit)? = null,
    composer: n_2,
    i: Int,
    i_2: Int,
) {
    r_2.compose(composer) {
        SubscriptionScreen(
            onDismiss = onDismiss,
            onRequestPhoneAuth = if (i_2 and 2 != 0) null else onRequestPhoneAuth,
            viewModel = if (i_2 and 4 != 0 || viewModel == null) hiltViewModel() else viewModel,
            onNavigate = if (i_2 and 8 != 0) null else onNavigate
        )
    }
}

/**
 * Loads the plan (cash/money, subscription/features, local prices) with SubscriptionDataFetcher and
 * offers it: where M-Pesa is on and the country is Kenya, the M-Pesa prompt takes the payment;
 * elsewhere the user is sent to contact us. A confirmed payment marks the user subscribed through
 * the view model; premium itself comes only from users/{uid}.isPremium.
 */
@Composable
internal fun SubscriptionScreen(
    onDismiss: () -> Unit,
    onRequestPhoneAuth: (() -> Unit)?,
    viewModel: SubscriptionViewModel,
    onNavigate: ((String) -> Unit)?
) {
    val context = LocalContext.current
    val mpesaViewModel: MpesaViewModel = hiltViewModel()
    val factor = remember { mutableStateOf(1.0) }
    val mpesaAvailable = remember { mutableStateOf(false) }
    val unitPrice = remember { mutableStateOf(false) }
    val days = remember { mutableStateOf<Int?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val features = remember { mutableStateOf<List<String>>(emptyList()) }
    val country = remember { mutableStateOf<String?>(null) }
    val currency = remember { mutableStateOf<String?>(null) }
    val monthlyPrice = remember { mutableStateOf(0) }
    val yearlyPrice = remember { mutableStateOf(0) }
    val savings = remember { mutableStateOf(0) }
    // Bumped by Retry so the fetch runs again.
    var attempt by remember { mutableIntStateOf(0) }
    var showMpesaDialog by remember { mutableStateOf(false) }
    val subscribing by viewModel.isLoading.collectAsState()
    val subscribeError by viewModel.errorMessage.collectAsState()
    val subscribed by viewModel.isSubscribed.collectAsState()

    // Once the paid subscription is recorded the upgrade screen has done its work.
    LaunchedEffect(subscribed) {
        if (subscribed) onDismiss()
    }

    LaunchedEffect(attempt) {
        loading.value = true
        errorMessage.value = null
        SubscriptionDataFetcher(
            context, viewModel.analyticsManager, factor, mpesaAvailable, unitPrice, days,
            errorMessage, loading, features, country, currency, monthlyPrice, yearlyPrice, savings
        )
    }

    val payWithMpesa = mpesaAvailable.value && country.value.equals("Kenya", ignoreCase = true)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(AppColors.DeepPurple, AppColors.MediumPurple))),
        contentAlignment = Alignment.Center
    ) {
        when {
            loading.value -> CircularProgressIndicator(color = AppColors.Gold)
            errorMessage.value != null || days.value == null -> Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("An Error Occurred", color = AppColors.Gold, fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.height(8.dp))
                Text(errorMessage.value ?: "Please try again later", color = AppColors.WhiteMuted,
                    textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
                Button(onClick = { attempt++ }) { Text("Retry") }
                TextButton(onClick = onDismiss) { Text("Back", color = Color.White) }
            }
            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Go Premium", color = AppColors.Gold, fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium)
                Text("${days.value} days of premium access", color = Color.White)
                features.value.forEach { feature ->
                    Text("✓ $feature", color = Color.White, modifier = Modifier.fillMaxWidth())
                }
                Text(
                    "${monthlyPrice.value} ${currency.value.orEmpty()}",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                subscribeError?.let { Text(it, color = Color(0xFFFF8A80)) }
                Button(
                    onClick = {
                        when {
                            !payWithMpesa -> onNavigate?.invoke("contact_us")
                            // The STK push needs a signed-in account to credit.
                            FirebaseAuth.getInstance().currentUser == null -> onRequestPhoneAuth?.invoke()
                            else -> showMpesaDialog = true
                        }
                    },
                    enabled = !subscribing,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (payWithMpesa) Color(0xFF00AA4E) else AppColors.AccentPurple
                    )
                ) {
                    Text(if (payWithMpesa) "Subscribe with M-Pesa" else "Premium Subscription",
                        color = Color.White, fontWeight = FontWeight.SemiBold)
                }
                TextButton(onClick = onDismiss) { Text("Not now", color = AppColors.WhiteMuted) }
            }
        }
    }

    if (showMpesaDialog) {
        MpesaPhoneDialog(
            days.value ?: 30,
            currency.value ?: "KES",
            monthlyPrice.value,
            mpesaViewModel,
            { showMpesaDialog = false },
            { _ ->
                showMpesaDialog = false
                FirebaseAuth.getInstance().currentUser?.email?.let { viewModel.subscribeUser(it) }
            },
            {
                showMpesaDialog = false
                onNavigate?.invoke("contact_us")
            },
            null
        )
    }
}
