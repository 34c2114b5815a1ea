// Stands in for material's CalendarConstraints under the shrinker's short name c_2; the real class is final with a private constructor, so this builds one with its Builder.
package com.google.android.material.datepicker;

public final class c_2 {
    public final CalendarConstraints constraints;

    /** CalendarConstraints(start, end, validator, openAt, firstDayOfWeek) */
    public c_2(p_2 start, p_2 end, b_2 validator, p_2 openAt, int firstDayOfWeek) {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder()
                .setStart(start.month.timeInMillis)
                .setEnd(end.month.timeInMillis)
                .setFirstDayOfWeek(firstDayOfWeek);
        if (validator != null) {
            builder.setValidator(validator);
        }
        if (openAt != null) {
            builder.setOpenAt(openAt.month.timeInMillis);
        }
        this.constraints = builder.build();
    }
}
