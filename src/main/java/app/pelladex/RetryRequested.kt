package app.pelladex

import app.work.scheduling.ComposeStateUtils

/** The bet builder's retry request: the builder is reset and its matches are loaded again. */
object RetryRequested : ComposeStateUtils()
