/*
 * Load state for a finished job, pairing a job id with the list of matches it produced. Both are
 * required and both take part in equality and hashing.
 */
package app.match.sync;

import java.util.List;

public final class Succeeded extends LoadState {
    public final String jobId;
    public final List matches;

    public Succeeded(String jobId, List matches) {
        super();
        eb.h_2.Q(jobId, "jobId");
        eb.h_2.Q(matches, "matches");
        this.jobId = jobId;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Succeeded)) {
            return false;
        }
        Succeeded other = (Succeeded) object;
        if (!eb.h_2.s(this.jobId, other.jobId)) {
            return false;
        }
        if (!eb.h_2.s(this.matches, other.matches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.jobId.hashCode() * 31;
        // The hash is jobId.hashCode() * 31 plus the list's own hashCode, so two states with equal
        // ids and element-wise equal lists hash alike.
        return this.matches.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The whole list is printed through its own toString, so the text grows with the number of
        // matches.
        StringBuilder stringBuilder = new StringBuilder("Succeeded(jobId=");
        stringBuilder.append(this.jobId);
        stringBuilder.append(", matches=");
        stringBuilder.append(this.matches);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
