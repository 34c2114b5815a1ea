/*
 * Immutable value describing a remote update: the minimum version, a version name, a message, a
 * download URL and a critical flag. Equality compares all five fields, and the hash combines them
 * in declaration order.
 */
package app.match.sync;

import com.misavo.mpesa.ui.UiUtils;

/**
 * Represents a remote update configuration.
 */
public final class RemoteUpdate {
    public final int minVersion;
    public final String versionName;
    public final String message;
    public final String downloadUrl;
    public final boolean isCritical;

    public RemoteUpdate(int minVersion, String versionName, String message, String downloadUrl, boolean isCritical) {
        this.minVersion = minVersion;
        this.versionName = versionName;
        this.message = message;
        this.downloadUrl = downloadUrl;
        this.isCritical = isCritical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteUpdate)) {
            return false;
        }
        RemoteUpdate update = (RemoteUpdate) other;
        // minVersion is compared first as the cheapest check; any difference returns false at
        // once.
        if (this.minVersion != update.minVersion) {
            return false;
        }
        if (!eb.h_2.s(this.versionName, update.versionName)) {
            return false;
        }
        if (!eb.h_2.s(this.message, update.message)) {
            return false;
        }
        if (!eb.h_2.s(this.downloadUrl, update.downloadUrl)) {
            return false;
        }
        // The critical flag is the last field checked.
        return this.isCritical == update.isCritical;
    }

    @Override
    public final String toString() {
        return UiUtils.appendAndClose(new StringBuilder("RemoteUpdate(minVersion=").append(this.minVersion)
                .append(", versionName=").append(this.versionName).append(", message=").append(this.message)
                .append(", downloadUrl=").append(this.downloadUrl).append(", isCritical="), this.isCritical, ")");
    }

    @Override
    public final int hashCode() {
        // The seed is minVersion times 31; a minVersion of 3 gives 93 before versionName, message
        // and downloadUrl are folded in through UiUtils.addHash.
        int hash = Integer.hashCode(this.minVersion) * 31;
        hash = UiUtils.addHash(this.versionName, hash, 31);
        hash = UiUtils.addHash(this.message, hash, 31);
        hash = UiUtils.addHash(this.downloadUrl, hash, 31);
        // isCritical's hash is added last with no further multiply.
        return Boolean.hashCode(this.isCritical) + hash;
    }

}
