/*
 * UiEvent with no fields. equals accepts any RefreshData and hashCode is constant, so all
 * instances are interchangeable.
 */
package matches.state;

import app.ui.helpers.UiEvent;

public final class RefreshData extends UiEvent {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "RefreshData(userTriggered=true)";
    }
}
