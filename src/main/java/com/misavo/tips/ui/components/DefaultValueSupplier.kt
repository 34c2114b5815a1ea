package com.misavo.tips.ui.components

/** The toolbar's clear-filter action when the caller gives none: a tap does nothing. */
object DefaultValueSupplier {
    @JvmField val instance: nb.a<Unit> = object : nb.a<Unit> { override fun invoke() {} }
}
