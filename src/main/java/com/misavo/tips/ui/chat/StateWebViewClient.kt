package com.misavo.tips.ui.chat

/** The web view client as the terms and page views name it: mode 1 tracks page loading in a state. */
typealias StateWebViewClient = TermsWebViewClient
