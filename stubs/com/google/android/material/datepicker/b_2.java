// Stands in for material's CalendarConstraints.DateValidator under the shrinker's short name b_2.
package com.google.android.material.datepicker;

public interface b_2 extends CalendarConstraints.DateValidator {
}
