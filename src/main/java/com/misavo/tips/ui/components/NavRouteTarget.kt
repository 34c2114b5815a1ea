package com.misavo.tips.ui.components

/**
 * One step of the guided tour: where it applies (a route, or any route when null), the element it
 * highlights (the key under which that element registers its bounds), its texts and tour section,
 * and whether the user must tap the element before going on.
 */
data class NavRouteTarget(
    val id: String,
    val route: String?,
    val targetTag: String,
    val title: String,
    val description: String,
    @JvmField val category: String,
    val requiresInteraction: Boolean = false,
    val interactionType: String = "General",
) {
    /** The key under which the highlighted element registers its bounds. */
    val targetKey: String get() = targetTag
}
