// Stands in for a material view's saved state under the shrinker's short name j7.b_2: the super state, then one nullable Integer (a). Only activityresult.ParcelCreatorDispatch's kind 13 builds one, and the built app constructs no such creator.
package j7;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class b_2 extends AbsSavedState {
    public Integer a;

    public b_2(Parcel source) {
        super(source);
    }
}
