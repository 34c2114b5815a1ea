// Stands in for activity's ActivityResult under the shrinker's short name d.b_2: result code (a) and data (b), read and written by the library's own ActivityResult.
package d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

public final class b_2 implements Parcelable {
    /** resultCode */
    public final int a;
    /** data */
    public final Intent b;

    public b_2(Parcel source) {
        ActivityResult result = new ActivityResult(source);
        this.a = result.getResultCode();
        this.b = result.getData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ActivityResult(a, b).writeToParcel(dest, flags);
    }
}
