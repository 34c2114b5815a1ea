// Stands in for material's datepicker Month (package-private there) under the shrinker's short name p_2; it holds the library's own Month.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class p_2 implements Parcelable {
    final Month month;

    p_2(Month month) {
        this.month = month;
    }

    /** Month.create(year, month) */
    public static p_2 a(int year, int month) {
        return new p_2(Month.create(year, month));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        month.writeToParcel(dest, flags);
    }
}
