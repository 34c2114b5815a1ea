/*
 * Immutable result of an update check: availability and required flags, version and description
 * text, an UpdateState, a priority, a download URL and an optional error. Two mask-driven builders
 * fill the fields. The static copy takes a field from a source when its bit is set. The
 * nine-argument constructor replaces an argument with a default when its bit is set. equals,
 * hashCode and toString cover all eight fields.
 */
package app.match.sync;

import com.misavo.mpesa.ui.UiUtils;

public final class UpdateInfo {
    public final boolean isUpdateAvailable;

    public final boolean isUpdateRequired;

    public final String version;

    public final String description;

    public final UpdateState state;

    public final int updatePriority;

    public final String downloadUrl;

    public final Exception error;

    /**
     * Only version, description, state and downloadUrl go through eb.h_2.Q. error is stored
     * without that step.
     */
    public UpdateInfo(boolean isUpdateAvailable, boolean isUpdateRequired, String version, String description, UpdateState state, int updatePriority, String downloadUrl, Exception error) {
        eb.h_2.Q(version, "version");
        eb.h_2.Q(description, "description");
        eb.h_2.Q(state, "state");
        eb.h_2.Q(downloadUrl, "downloadUrl");
        this.isUpdateAvailable = isUpdateAvailable;
        this.isUpdateRequired = isUpdateRequired;
        this.version = version;
        this.description = description;
        this.state = state;
        this.updatePriority = updatePriority;
        this.downloadUrl = downloadUrl;
        this.error = error;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 select isUpdateAvailable, isUpdateRequired, version,
     * description, state, updatePriority, downloadUrl and error, in that order. A set bit copies
     * the source field. A clear bit yields false, null or 0, except for state and error, which
     * take updateState and newError. Example: mask 111 (1+2+4+8+32+64) keeps six fields from
     * source and takes state and error from the arguments.
     */
    public static UpdateInfo copy(UpdateInfo source, UpdateState updateState, Exception newError, int mask) {
        boolean available;
        String version;
        String description;
        UpdateState newState;
        int defaultPriority = 0;
        if ((mask & 1) != 0) {
            available = source.isUpdateAvailable;
        } else {
            available = false;
        }
        boolean required;
        if ((mask & 2) != 0) {
            required = source.isUpdateRequired;
        } else {
            required = false;
        }
        if ((mask & 4) != 0) {
            version = source.version;
        } else {
            version = null;
        }
        if ((mask & 8) != 0) {
            description = source.description;
        } else {
            description = null;
        }
        if ((mask & 16) != 0) {
            newState = source.state;
        } else {
            // Example: mask 239 keeps every source field except state, which becomes updateState.
            // With bit 16 set, updateState is ignored.
            newState = updateState;
        }
        int priority;
        if ((mask & 32) != 0) {
            priority = source.updatePriority;
        } else {
            priority = defaultPriority;
        }
        String downloadUrl;
        if ((mask & 64) != 0) {
            downloadUrl = source.downloadUrl;
        } else {
            downloadUrl = null;
        }
        Exception error;
        if ((mask & 128) != 0) {
            error = source.error;
        } else {
            error = newError;
        }
        return new UpdateInfo(available, required, version, description, newState, priority, downloadUrl, error);
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo info = (UpdateInfo) other;
        if (this.isUpdateAvailable != info.isUpdateAvailable) {
            return false;
        }
        if (this.isUpdateRequired != info.isUpdateRequired) {
            return false;
        }
        if (!eb.h_2.s(this.version, info.version)) {
            return false;
        }
        if (!eb.h_2.s(this.description, info.description)) {
            return false;
        }
        // state is compared by identity rather than by equals.
        if (this.state != info.state) {
            return false;
        }
        if (this.updatePriority != info.updatePriority) {
            return false;
        }
        if (!eb.h_2.s(this.downloadUrl, info.downloadUrl)) {
            return false;
        }
        if (!eb.h_2.s(this.error, info.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded from isUpdateAvailable, then each later field is folded in with multiplier 31 in
        // declaration order. error adds its hash last, or 0 when it is null. Every field that
        // equals compares feeds this hash, so equal objects hash alike.
        int hashBoolean = Boolean.hashCode(this.isUpdateAvailable);
        int hashBoolean2 = hashBoolean * 31;
        int hashBoolean3 = UiHelpers.hashBoolean(this.isUpdateRequired, hashBoolean2, 31);
        int combineStringHash = UiUtils.combineStringHash(this.version, hashBoolean3, 31);
        int combineStringHash2 = UiUtils.combineStringHash(this.description, combineStringHash, 31);
        int hashInt = (this.state.hashCode() + combineStringHash2) * 31;
        int hashInt2 = androidx.compose.animation.core.l_2.b(this.updatePriority, hashInt, 31);
        int combineStringHash3 = UiUtils.combineStringHash(this.downloadUrl, hashInt2, 31);
        Exception err = this.error;
        return combineStringHash3 + (err == null ? 0 : err.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateInfo(isUpdateAvailable=");
        builder.append(this.isUpdateAvailable);
        builder.append(", isUpdateRequired=");
        builder.append(this.isUpdateRequired);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", updatePriority=");
        builder.append(this.updatePriority);
        builder.append(", downloadUrl=");
        builder.append(this.downloadUrl);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A set bit replaces the argument with a default, for the same eight fields in the same bit
     * order as copy: false, false, "", "", UpdateState.NONE, 0, "" or null. A clear bit keeps the
     * argument. Example: mask 252 keeps only the two booleans passed in, and mask 0 passes every
     * argument through. This is the reverse of copy, where a set bit keeps the source value.
     */
    public UpdateInfo(boolean available, boolean required, String version, String description, UpdateState updateState, int priority, String downloadUrl, Exception error, int mask) {
        this((mask & 1) != 0 ? false : available, (mask & 2) != 0 ? false : required, (mask & 4) != 0 ? "" : version, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? UpdateState.NONE : updateState, (mask & 32) == 0 ? priority : 0, (mask & 64) == 0 ? downloadUrl : "", (mask & 128) != 0 ? null : error);
    }
}
