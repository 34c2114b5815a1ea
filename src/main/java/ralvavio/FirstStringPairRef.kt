/*
 * Function object passing both strings to UiHelpers.arrowBackIcon and returning its result.
 */
package ralvavio

import app.ui.helpers.UiHelpers

internal class FirstStringPairRef : Function2<String, String, Any> {
  override operator fun invoke(p1: String, p2: String): Any = UiHelpers.arrowBackIcon(p1, p2)
}
