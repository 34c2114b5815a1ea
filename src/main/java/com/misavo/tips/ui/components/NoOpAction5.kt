/*
 * Singleton whose invoke returns at once, doing nothing when called.
 */
package com.misavo.tips.ui.components

object NoOpAction5 : nb.a<kotlin.Unit> {
  override fun invoke() {}
}
