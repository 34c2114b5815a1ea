/*
 * Load state for a failed job, pairing a required job id with a reason text. Equality and hashing
 * use both fields, and toString prints them as Failed(jobId=..., reason=...).
 */
package app.match.sync;

public final class FailedState extends LoadState {
    public final String jobId;
    public final String reason;

    public FailedState(String jobId, String reason) {
        super();
        eb.h_2.Q(jobId, "jobId");
        this.jobId = jobId;
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedState)) {
            return false;
        }
        FailedState other = (FailedState) object;
        if (!eb.h_2.s(this.jobId, other.jobId)) {
            return false;
        }
        if (!eb.h_2.s(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is jobId.hashCode() * 31 plus reason.hashCode(). For jobId "a", whose hash is
        // 97, the first term is 3007.
        int i = this.jobId.hashCode() * 31;
        return this.reason.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failed(jobId=");
        stringBuilder.append(this.jobId);
        stringBuilder.append(", reason=");
        return UiHelpers.appendTwo(stringBuilder, this.reason, ")");
    }
}
