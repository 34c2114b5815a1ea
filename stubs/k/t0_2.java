// Stands in for appcompat's AppCompatSpinner.SavedState (package-private there) under the shrinker's short name k.t0_2; only activityresult.ParcelCreatorDispatch's kind 2 builds one, and the built app constructs no such creator.
package k;

import android.os.Parcel;
import android.view.View;

public class t0_2 extends View.BaseSavedState {
    /** mShowDropdown */
    public boolean a;

    public t0_2(Parcel source) {
        super(source);
    }
}
