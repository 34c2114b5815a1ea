/*
 * Function object passing both strings to UiHelpers.arrowForwardIcon and returning its result.
 */
package ixmezo

import app.ui.helpers.UiHelpers

internal class SecondStringPairRef : Function2<String, String, Any> {
  override operator fun invoke(p1: String, p2: String): Any = UiHelpers.arrowForwardIcon(p1, p2)
}
