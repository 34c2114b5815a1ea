/*
 * UiEvent subtype with no data, exposed as one shared INSTANCE.
 */
package matches.state;

import app.ui.helpers.UiEvent;

public final class HideMatchDetails extends UiEvent {
    public static final HideMatchDetails INSTANCE = new HideMatchDetails();
}
