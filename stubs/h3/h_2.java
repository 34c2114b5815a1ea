// Stands in for core's NestedScrollView.SavedState (package-private there) under the shrinker's short name h3.h_2; only activityresult.ParcelCreatorDispatch's kind 7 builds one, and the built app constructs no such creator.
package h3;

import android.os.Parcel;
import android.view.View;

public class h_2 extends View.BaseSavedState {
    /** scrollPosition */
    public int a;

    public h_2(Parcel source) {
        super(source);
    }
}
