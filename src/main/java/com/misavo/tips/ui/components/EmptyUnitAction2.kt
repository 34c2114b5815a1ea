/*
 * Shared no-op callback that also implements nb.a; invoke does nothing.
 */
package com.misavo.tips.ui.components

object EmptyUnitAction2 : nb.a<Unit>, Function0<Unit> by({})
