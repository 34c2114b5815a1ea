/*
 * Immutable holder for four values, with value-based equality, hashing and a readable text form.
 * Two instances with equal parts compare equal and hash alike, so either works as the same map
 * key.
 */
package com.misavo.tips.ui.screens;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Object fourth;

    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * Accepts a String, a Double and two more Strings, but stores them as Object; any of them may
     * be null.
     */
    public Quadruple(String first, Double second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Compares field by field with null-safe equality, so two null first values count as
        // equal.
        return Intrinsics.areEqual(this.first, quadruple.first) && Intrinsics.areEqual(this.second, quadruple.second) && Intrinsics.areEqual(this.third, quadruple.third) && Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is ((h1*31 + h2)*31 + h3)*31 + h4, using 0 for null. For example, all fields
        // null except a fourth value with hash 5 gives 5.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int iHashCode2 = (iHashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        int iHashCode3 = (iHashCode2 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.fourth;
        return iHashCode3 + (obj4 != null ? obj4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
