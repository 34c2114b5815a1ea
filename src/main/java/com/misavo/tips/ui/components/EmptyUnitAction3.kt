/*
 * Another shared no-op callback; invoke delegates to an empty lambda.
 */
package com.misavo.tips.ui.components

object EmptyUnitAction3 : Function0<Unit> by({})
