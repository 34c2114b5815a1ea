/*
 * Immutable value of six ints, two jitters and four durations, with equals, hashCode and toString
 * all based on those six fields.
 */
package com.misavo.tips.presentation.splash.composables;

import androidx.compose.material3.h2_2;

public final class ParticleParams {
    public final int alphaDuration;
    public final int scaleDuration;
    public final int xDuration;
    public final int xJitter;
    public final int yDuration;
    public final int yJitter;

    /**
     * All six parameters are int, so arguments given in the wrong order still compile. The order
     * is xJitter, yJitter, xDuration, yDuration, scaleDuration, alphaDuration, and toString
     * follows the same order.
     */
    public ParticleParams(int xJitter, int yJitter, int xDuration, int yDuration, int scaleDuration, int alphaDuration) {
        this.xJitter = xJitter;
        this.yJitter = yJitter;
        this.xDuration = xDuration;
        this.yDuration = yDuration;
        this.scaleDuration = scaleDuration;
        this.alphaDuration = alphaDuration;
    }

    public int hashCode() {
        // Starts from xJitter times 31, feeds in the next four fields in declaration order through
        // l_2.b, and adds alphaDuration at the end. Only the six fields enter the result, and they
        // are the same ones equals compares.
        int result = Integer.hashCode(this.xJitter) * 31;
        int withYJitter = androidx.compose.animation.core.l_2.b(this.yJitter, result, 31);
        int withXDuration = androidx.compose.animation.core.l_2.b(this.xDuration, withYJitter, 31);
        int withYDuration = androidx.compose.animation.core.l_2.b(this.yDuration, withXDuration, 31);
        int withScaleDuration = androidx.compose.animation.core.l_2.b(this.scaleDuration, withYDuration, 31);
        return Integer.hashCode(this.alphaDuration) + withScaleDuration;
    }

    public String toString() {
        // The builder receives every label and value except the last; alphaDuration and the
        // closing parenthesis go to h2_2.m together with the builder.
        return h2_2.m(new StringBuilder().append("ParticleParams(xJitter=").append(this.xJitter).append(", yJitter=").append(this.yJitter).append(", xDuration=").append(this.xDuration).append(", yDuration=").append(this.yDuration).append(", scaleDuration=").append(this.scaleDuration).append(", alphaDuration=")
                , this.alphaDuration, ")");
    }

    public boolean equals(Object obj) {
        // After the identity check, instanceof is false for null as well as for other classes, so
        // both return false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticleParams)) {
            return false;
        }
        ParticleParams particleparams = (ParticleParams) obj;
        // Every field is compared with ==, so two instances holding the same six ints are equal.
        return this.xJitter == particleparams.xJitter && this.yJitter == particleparams.yJitter && this.xDuration == particleparams.xDuration && this.yDuration == particleparams.yDuration && this.scaleDuration == particleparams.scaleDuration && this.alphaDuration == particleparams.alphaDuration;
    }
}
