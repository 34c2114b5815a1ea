/*
 * Shared no-op callback; invoke delegates to an empty lambda returning Unit.
 */
package com.misavo.tips.ui.components

object EmptyUnitAction : Function0<Unit> by({})
