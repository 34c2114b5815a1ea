// Stands in for material's DateValidatorPointForward under the shrinker's short name e_2; it holds the library's own validator.
package com.google.android.material.datepicker;

public final class e_2 {
    public final DateValidatorPointForward validator;

    public e_2(long point) {
        this.validator = DateValidatorPointForward.from(point);
    }
}
