/*
 * Parcelable pair of a market type and a selection, its parceling generated by Parcelize.
 */
package com.misavo.tips.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomSortConfig(
    val marketType: String,
    val selection: String,
) : Parcelable
