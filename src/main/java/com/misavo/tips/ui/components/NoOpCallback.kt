/*
 * Stateless Function0 singleton whose invoke returns immediately, an empty callback.
 */
package com.misavo.tips.ui.components

object NoOpCallback : Function0<kotlin.Unit> {
  override fun invoke() {}
}
