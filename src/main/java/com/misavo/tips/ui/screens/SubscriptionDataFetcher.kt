/*
 * Loads subscription settings, then prices, writing every result into state holders owned by the
 * caller. The first stage reads one Firestore document for the price factor, M-Pesa availability,
 * whether the unit and unitb prices match, and the subscription days. If days is missing, or the
 * first stage throws, an error message is set and the function returns before prices are fetched.
 * The second stage asks LocalPriceRepository for prices using the signed-in user's email and logs
 * a subscription view to analytics. The outer finally clears loading on every exit path.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.repository.LocalPriceRepository
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.tasks.await

internal suspend fun SubscriptionDataFetcher(
    context: Context,
    analytics: AnalyticsManager,
    factor: MutableState<Double>,
    mpesaAvailable: MutableState<Boolean>,
    unitPrice: MutableState<Boolean>,
    days: MutableState<Int?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
    features: MutableState<List<String>>,
    country: MutableState<String?>,
    currency: MutableState<String?>,
    monthlyPrice: MutableState<Int>,
    yearlyPrice: MutableState<Int>,
    savings: MutableState<Int>
) {
    // Wrapping both stages means the early returns below still reach the finally block that clears
    // loading.
    try {
        // Fetch Firestore data
        try {
            val db = FirebaseFirestore.getInstance()
            val unitpriceref = db.collection("cash").document("money")
            val snapshot = unitpriceref.get().await()
            // Both values are nullable, so if both fields are absent they compare equal and
            // unitPrice becomes true.
            val unit = snapshot.getDouble("unit")
            val unitb = snapshot.getDouble("unitb")
            // Null when the field is absent, which sends control to the error branch below.
            val daysValue = snapshot.getLong("days")?.toInt()

            // Price factor, defaults to 1.0
            factor.value =
                snapshot.getDouble("factor") ?: 1.0

            //define the m-pesa availability
            mpesaAvailable.value =
                snapshot.getString("mpesa").equals("yes", ignoreCase = true)

            // Whether unit and unitb are equal
            unitPrice.value = unit == unitb

            if (daysValue != null) {
                days.value = daysValue
                // Fetch the features document from Firestore
                try {
                    val featuresRef = db.collection("subscription").document("features")
                    val featuresSnapshot = featuresRef.get().await()
                    // Static feature list
                    features.value = listOf(
                        "Unlocked Odds",
                        "Expert Analysis",
                        "Premium Content",
                        "Full Customisations"
                    )
                } catch (e: Exception) {
                    // A failed read is only logged, and the same four features are set, so the
                    // screen still gets a list.
                    Log.e("SubscriptionScreen", "Error fetching features: ${e.message}")
                    // Set default features
                    features.value = listOf(
                        "Unlocked Odds",
                        "Expert Analysis",
                        "Premium Content",
                        "Full Customisations"
                    )
                }
            } else {
                Log.e("SubscriptionScreen", "Days field is missing in Firestore")
                errorMessage.value = "Subscription configuration is incomplete"
                loading.value = false
                // Returning here skips the pricing stage.
                return
            }
        } catch (e: Exception) {
            Log.e("SubscriptionScreen", "Error fetching Firestore data: ${e.message}", e)
            errorMessage.value = "Error connecting to service: ${e.message}"
            // This also skips the pricing stage, and the outer finally still sets loading to
            // false.
            return
        }

        // Fetch location and pricing data
        try {
            val repository = LocalPriceRepository(context)
            val auth = FirebaseAuth.getInstance()
            // Null when nobody is signed in, and passed on as userEmail.
            val userId = auth.currentUser?.email
            val priceResult = repository.getSubscriptionPrices(userEmail = userId)
            country.value = priceResult.baseResult.country
            currency.value = priceResult.currency
            // Only digit characters are kept, so "12.99" becomes 1299. A string with no digits, or
            // one too large for an Int, gives 0.
            monthlyPrice.value =
                priceResult.monthlyPrice.filter { it.isDigit() }.toIntOrNull() ?: 0
            yearlyPrice.value =
                priceResult.yearlyPrice.filter { it.isDigit() }.toIntOrNull() ?: 0
            savings.value = monthlyPrice.value
            analytics.logSubscriptionView(
                country = country.value ?: "Unknown",
                currency = currency.value ?: "Unknown",
                price = monthlyPrice.value
            )
        } catch (e: Exception) {
            // Any values written before the exception stay as they are, and the Firestore results
            // from the first stage are kept.
            Log.e("SubscriptionScreen", "Error fetching location/pricing data: ${e.message}", e)
            errorMessage.value = "Unable to fetch location data: ${e.message}"
        }
    } finally {
        loading.value = false
    }
}
