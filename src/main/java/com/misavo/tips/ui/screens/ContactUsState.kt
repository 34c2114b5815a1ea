package com.misavo.tips.ui.screens

/** What ContactUsViewModel holds for the contact-us screen; it starts at Initial. */
sealed class ContactUsState {
    object Initial : ContactUsState()
}
