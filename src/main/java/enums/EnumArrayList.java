/*
 * Presents an array of enum constants as a list. size and get read the array directly, while
 * contains, indexOf and lastIndexOf look for an element only at its ordinal position, so they
 * answer in constant time without scanning.
 */
package enums;

import app.collections.AbstractList;
import app.collections.CollectionsJVM;

import app.util.compat.AppUtilsKt;

import java.io.Serializable;

import checks.Preconditions2;

public final class EnumArrayList extends AbstractList implements EnumList, Serializable {

    /**
     * Lookups assume each constant sits at the index equal to its ordinal, as in the array an
     * enum's values() returns; a constant stored anywhere else is reported as missing.
     */
    public final Enum[] entries;

    public EnumArrayList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        AppUtilsKt.checkParameterNotNull(element, "element");
        Enum[] enumArr = this.entries;
        // An enum is contained only if the entry at its ordinal is the same constant.
        return CollectionsJVM.getOrNull(element.ordinal(), enumArr) == element;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        AppUtilsKt.checkParameterNotNull(element, "element");
        int ordinal = element.ordinal();
        return CollectionsJVM.getOrNull(ordinal, this.entries) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        AppUtilsKt.checkParameterNotNull(element, "element");
        // Lookups check only the ordinal position, so a constant has at most one index, and its
        // last index equals its first.
        return indexOf(element);
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        Preconditions2.checkElementIndex(index, enumArr.length);
        return enumArr[index];
    }
}
