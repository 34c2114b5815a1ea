/*
 * Parcelable saved state that pairs the superclass state with String keys, each mapped to a
 * Bundle. writeToParcel emits the super state, a count, the key array and the Bundle array. The
 * Parcel constructor reads the count and both arrays back in that same order after super(in,
 * loader), so the two sides must change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.widget.StateCreator;

import r.n0_2;

import u3.b_2;

/**
 * Saved state that keeps a map of named {@link Bundle}s next to the super state.
 */
public final class ExtendableSavedState extends b_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new StateCreator(11);

    public final n0_2 states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new n0_2(0);
    }

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Both arrays are pre-sized to this count and filled in place, so the lengths
        // writeToParcel wrote must equal it.
        int size = in.readInt();

        String[] keys = new String[size];
        in.readStringArray(keys);

        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);

        this.states = new n0_2(size);

        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        // The hex identity hash tells instances apart in logs.
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a_2, flags);

        int size = states.c;
        dest.writeInt(size);

        String[] keys = new String[size];
        // This local array shadows the field, so the field is reached as this.states inside the
        // loop.
        Bundle[] states = new Bundle[size];

        for (int i = 0; i < size; i++) {
            keys[i] = (String) this.states.g(i);
            states[i] = (Bundle) this.states.j(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }
}
