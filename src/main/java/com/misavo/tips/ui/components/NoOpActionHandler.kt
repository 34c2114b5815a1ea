package com.misavo.tips.ui.components

/** Shared handler that ignores the given [SortOption]. */
object NoOpActionHandler : (SortOption) -> Unit {
  /**
   * Every option is ignored, and the single shared instance stays equal across recompositions.
   */
  override fun invoke(option: SortOption) {}
}
