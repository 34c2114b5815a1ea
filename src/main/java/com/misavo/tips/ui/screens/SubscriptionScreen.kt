package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.auth.FirebaseAuth
import com.misavo.mpesa.ui.MpesaPhoneDialog
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.ui.components.PhoneVerificationDialog
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.subscription.SubscriptionViewModel
import java.util.UUID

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
 * The subscription ("Upgrade" / "Bet History") page, joined from the first commit's parts: the
 * plan data from SubscriptionDataFetcher (cash/money, subscription/features, local prices), the
 * features (PremiumFeaturesContent), the billing cycle (BillingCycleContent), the plan card
 * (PlanCardContent, whose body is OfferCardContent) and the pay button (ContactButtonContent).
 * Where M-Pesa is on and the country is Kenya the button opens the M-Pesa prompt; elsewhere it
 * leads to contact us. Premium comes only from users/{uid}.isPremium, which the backend sets
 * from a paid M-Pesa record; a premium user is taken on to the bet history.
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
    val isPremium by hiltViewModel<AuthViewModel>().isPremium.collectAsState()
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
    // The billing cycle: Monthly (true) or Yearly.
    val isMonthly = remember { mutableStateOf(true) }
    // Bumped by Try Again so the fetch runs again.
    var attempt by remember { mutableIntStateOf(0) }
    val mpesaDialog = remember { mutableStateOf(false) }
    var showMpesaDialog by mpesaDialog
    // config/sms.send "yes": the number is first verified by SMS code and linked to the account
    val smsEnabled = remember { mutableStateOf(false) }
    var showPhoneDialog by remember { mutableStateOf(false) }
    val verifiedPhone = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        fetchSmsConfig(mutableStateOf(false), mutableStateOf<String?>(null), mutableStateOf(false), smsEnabled, mutableStateOf(false))
    }
    val subscribing = viewModel.isLoading.collectAsState()
    val subscribeError by viewModel.errorMessage.collectAsState()
    val subscribed by viewModel.isSubscribed.collectAsState()
    // What the payment's follow-up writes: its progress and error, the subscribed flag, the
    // overlay (or retry) flag and the refresh request.
    val paymentProgress = remember { mutableStateOf(false) }
    val paymentError = remember { mutableStateOf(false) }
    val paymentSubscribed = remember { mutableStateOf(false) }
    val postPaymentOverlay = remember { mutableStateOf(false) }
    val refreshRequested = remember { mutableStateOf(false) }

    // The tab reads "Bet History" for a signed-in user: a premium one has nothing to buy here
    // (one who has just paid sees the prompt's confirmation first).
    LaunchedEffect(isPremium) {
        if (isPremium == true && !showMpesaDialog) {
            onDismiss()
            onNavigate?.invoke("history")
        }
    }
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

    val configuration = LocalConfiguration.current
    val layout = LayoutConfig(
        when {
            configuration.screenWidthDp < 600 -> PlanTier.COMPACT
            configuration.screenWidthDp < 840 -> PlanTier.MEDIUM
            else -> PlanTier.EXPANDED
        },
        configuration.screenWidthDp.dp,
        configuration.screenHeightDp.dp
    )
    val payWithMpesa = mpesaAvailable.value && country.value.equals("Kenya", ignoreCase = true)
    // The pay button reads cash/money.mpesa as its "yes".
    val paymentEnabled = remember { mutableStateOf<String?>(null) }
    paymentEnabled.value = if (mpesaAvailable.value) "yes" else null
    val cardAlpha = remember { mutableStateOf(1f) }
    // The pay button's spinner follows the view model's subscribing flag.
    val paying = remember { mutableStateOf(false) }
    paying.value = subscribing.value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(AppColors.DeepPurple, AppColors.MediumPurple))),
        contentAlignment = Alignment.Center
    ) {
        when {
            loading.value -> `ComposableSingletons$Subscription_screenKt`.lambda_5()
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
                Button(onClick = { attempt++ }, content = `ComposableSingletons$Subscription_screenKt`.lambda_1)
                TextButton(onClick = onDismiss, content = `ComposableSingletons$Subscription_screenKt`.lambda_2)
            }
            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(visible = true) { PremiumFeaturesContent(layout).invoke(this, currentComposer, 0) }
                AnimatedVisibility(visible = true) { BillingCycleContent(isMonthly).invoke(this, currentComposer, 0) }
                AnimatedVisibility(visible = true) {
                    PlanCardContent(isMonthly, unitPrice, monthlyPrice, factor, yearlyPrice, layout, cardAlpha, savings, currency,
                        days as MutableState<Int>)(this)
                }
                subscribeError?.let { Text(it, color = Color(0xFFFF8A80)) }
                Button(
                    onClick = {
                        when {
                            !payWithMpesa -> onNavigate?.invoke("contact_us")
                            // The STK push needs a signed-in account to credit.
                            FirebaseAuth.getInstance().currentUser == null -> onRequestPhoneAuth?.invoke()
                            smsEnabled.value && verifiedPhone.value.isEmpty() -> showPhoneDialog = true
                            else -> showMpesaDialog = true
                        }
                    },
                    enabled = !subscribing.value,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(52.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (payWithMpesa) Color(0xFF00AA4E) else AppColors.AccentPurple
                    )
                ) {
                    ContactButtonContent(
                        LayoutConfig.ButtonSize(LayoutConfig.WindowType.entries[layout.windowType.ordinal]),
                        paying, country, paymentEnabled
                    ).invoke(this, r_2(currentComposer), 0)
                }
                TextButton(onClick = onDismiss, content = `ComposableSingletons$Subscription_screenKt`.lambda_2)
            }
        }
    }

    if (showPhoneDialog) {
        PhoneVerificationDialog(
            onDismiss = { showPhoneDialog = false },
            onVerificationSuccess = { verified ->
                showPhoneDialog = false
                // The linked number (254…) goes to the M-Pesa prompt, which then skips its input
                val number = verified as? String ?: FirebaseAuth.getInstance().currentUser?.phoneNumber?.removePrefix("+") ?: ""
                MpesaPaymentHandler(viewModel.analyticsManager, loading, country, mpesaViewModel, context, mutableStateOf(false),
                    monthlyPrice, monthlyPrice, if (isMonthly.value) monthlyPrice else yearlyPrice, verifiedPhone, mpesaDialog, currency)(number)
            },
            analyticsManager = viewModel.analyticsManager
        )
    }

    if (showMpesaDialog) {
        // The push's account reference: this payment's own key, as MpesaViewModel.processPayment takes it.
        val reference = remember { UUID.randomUUID().toString() }
        val amount = if (isMonthly.value) monthlyPrice.value else yearlyPrice.value
        // The follow-up of a paid push (MpesaPaymentSuccessHandler): it stores the subscriber's
        // email and date, resets the M-Pesa trial counters and starts the post-payment refresh of
        // the premium matches; a failure of that update is told to the user (PaymentFailureEffect).
        // It runs in the view model's scope, so it goes on after the prompt closes.
        val onPaid = remember(amount) {
            MpesaPaymentSuccessHandler(
                viewModel.analyticsManager, amount, viewModel.viewModelScope, paymentProgress, paymentError,
                paymentSubscribed, postPaymentOverlay, currency, context, viewModel.preferenceManager,
                EntryPointAccessors.fromApplication(context.applicationContext, CollectionDateFetcherEntryPoint::class.java)
                    .collectionDateFetcher,
                refreshRequested
            )
        }
        MpesaPhoneDialog(
            days.value ?: 30,
            reference,
            amount,
            mpesaViewModel,
            { showMpesaDialog = false },
            { checkoutRequestId ->
                showMpesaDialog = false
                onPaid(checkoutRequestId)
                FirebaseAuth.getInstance().currentUser?.email?.let { viewModel.subscribeUser(it) }
            },
            {
                showMpesaDialog = false
                onNavigate?.invoke("contact_us")
            },
            verifiedPhone.value.ifEmpty { null }
        )
    }
}
