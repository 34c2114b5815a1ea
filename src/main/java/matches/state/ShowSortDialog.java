/*
 * UiEvent subtype with no data, exposed as one shared INSTANCE.
 */
package matches.state;

import app.ui.helpers.UiEvent;

public final class ShowSortDialog extends UiEvent {
    public static final ShowSortDialog INSTANCE = new ShowSortDialog();
}
