// Stands in for a Parcelable.ClassLoaderCreator the shrinker merged under k.h3_2 (kind): kind 6 is widget.behavior.SavedState's CREATOR.
package k;

import android.os.Parcel;
import android.os.Parcelable;

import widget.behavior.SavedState;

@SuppressWarnings("rawtypes")
public final class h3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public h3_2(int kind) {
        // Kinds other than 6 throw here, though the merged creator serves further kinds.
        if (kind != 6) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
