package app.di.fragment;

import androidx.compose.material3.h2_2;

/**
 * Event for tips added to the jalvedor; two events are equal whenever their tipCount matches,
 * whatever instance produced them.
 */
public final class AddedToJalvedor extends ErrorAlert {
    public final int tipCount;

    public AddedToJalvedor(int i) {
        this.tipCount = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedToJalvedor)) {
            return false;
        }
        AddedToJalvedor other = (AddedToJalvedor) obj;
        return this.tipCount == other.tipCount;
    }

    public int hashCode() {
        return Integer.hashCode(this.tipCount);
    }

    public String toString() {
        return h2_2.m(new StringBuilder("AddedToJalvedor(tipCount="), this.tipCount, ")");
    }
}
