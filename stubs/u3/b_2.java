// Stands in for customview's AbsSavedState under the shrinker's short name u3.b_2: a_2 is its super state (getSuperState).
package u3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    /** The super state, as getSuperState gives it. */
    public final Parcelable a_2;

    protected b_2(Parcelable superState) {
        super(superState);
        this.a_2 = getSuperState();
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.a_2 = getSuperState();
    }
}
