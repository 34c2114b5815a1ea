// Stands in for material's TimeModel (package-private there) under the shrinker's short name g_2.
package com.google.android.material.timepicker;

import android.os.Parcel;

public class g_2 extends TimeModel {
    public g_2(Parcel source) {
        super(source);
    }
}
