/*
 * ComposeStateUtils subtype with no fields, offered through the shared INSTANCE; it keeps Object's
 * identity-based equality.
 */
package app.pelladex;

import app.work.scheduling.ComposeStateUtils;

public final class ClearJalveDor extends ComposeStateUtils {

    public static final ClearJalveDor INSTANCE = new ClearJalveDor();
}
