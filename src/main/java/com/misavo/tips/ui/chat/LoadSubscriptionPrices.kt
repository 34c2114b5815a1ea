package com.misavo.tips.ui.chat

import android.util.Log
import com.google.firebase.auth.FirebaseAuth

class LoadSubscriptionPrices(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        try {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            val firebasePhoto = firebaseUser?.photoUrl?.toString()
            // A stored Google photo wins over the Firebase one; request the larger size
            val rawPhoto = viewModel.sessionManager.getGooglePhotoUrl() ?: firebasePhoto
            // A URL without the "=s96-c" suffix passes through unchanged, and null stays null.
            val googlePhotoUrl = rawPhoto?.replace("=s96-c", "=s400-c")

            // The amount is fixed at 1 (it only keys the price cache). Email and name are null when
            // no user is signed in.
            val priceData = viewModel.priceRepository.getSubscriptionPrices(
                usdAmount = 1f,
                userEmail = firebaseUser?.email,
                userName = firebaseUser?.displayName
            )

            val location = priceData.baseResult
            // Firebase email and name win. The values echoed back in the price result fill in only
            // when Firebase has none.
            viewModel.chatRepository.updateUserGeo(
                country = location.country,
                countryCode = location.countryCode,
                city = location.city,
                region = location.region,
                currency = location.currency,
                priceUsd = location.price,
                email = firebaseUser?.email ?: location.userEmail,
                name = firebaseUser?.displayName ?: location.userName,
                firebaseUid = firebaseUser?.uid,
                googlePhotoUrl = googlePhotoUrl
            )

            val monthly = priceData.monthlyPrice
            val yearly = priceData.yearlyPrice

        } catch (e: Exception) {
            // Any failure in the price fetch or geo update is logged and swallowed, so callers
            // never see an exception.
            Log.e("ChatViewModel", "Failed to send geo data", e)
        }
    }
}
