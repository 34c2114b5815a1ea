/*
 * Load state for a job in progress, holding its job id, a phase text and an int progress.
 * copy$default yields the same job and phase with a new progress value. Equality, hashing and
 * toString cover all three fields.
 */
package app.match.sync;

import com.misavo.mpesa.ui.UiUtils;

public final class RunningState extends LoadState {
    public final String jobId;
    public final String phase;
    public final int progress;

    public RunningState(int progress, String jobId, String phase) {
        super();
        eb.h_2.Q(jobId, "jobId");
        this.jobId = jobId;
        this.phase = phase;
        this.progress = progress;
    }

    /**
     * Example: a state for job "j" in phase "fetch" at 40, copied with 100, keeps "j" and "fetch"
     * and reports 100. The original object is left unchanged.
     */
    public static RunningState copy$default(RunningState runningState, int progress) {
        String jobId = runningState.jobId;
        String phase = runningState.phase;
        eb.h_2.Q(jobId, "jobId");
        eb.h_2.Q(phase, "phase");
        return new RunningState(progress, jobId, phase);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RunningState)) {
            return false;
        }
        RunningState other = (RunningState) object;
        if (!eb.h_2.s(this.jobId, other.jobId)) {
            return false;
        }
        if (!eb.h_2.s(this.phase, other.phase)) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // jobId.hashCode() * 31 is folded with phase through UiUtils.accumulateHash.
        // Integer.hashCode(progress), which is the progress value itself, is added last.
        int i = this.jobId.hashCode() * 31;
        int hash = UiUtils.accumulateHash(this.phase, i, 31);
        return Integer.hashCode(this.progress) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Running(jobId=");
        stringBuilder.append(this.jobId);
        stringBuilder.append(", phase=");
        stringBuilder.append(this.phase);
        stringBuilder.append(", progress=");
        return androidx.compose.material3.h2_2.m(stringBuilder, this.progress, ")");
    }
}
