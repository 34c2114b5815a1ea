/*
 * Maps each DocumentChange.Type ordinal to a small case number, MODIFIED 1, ADDED 2 and REMOVED 3,
 * built once when the class loads.
 */
package app.chat2;

import com.google.firebase.firestore.DocumentChange;

// Switch table mapping DocumentChange.Type ordinals to case numbers.
public abstract class DocumentChangeSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$firestore$DocumentChange$Type;

    static {
        // Unset slots stay 0; each assignment catches NoSuchFieldError, so a missing constant
        // leaves its slot at 0 and the remaining entries still load.
        int[] map = new int[DocumentChange.Type.values().length];
        try {
            map[DocumentChange.Type.MODIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentChange.Type.ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentChange.Type.REMOVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$firebase$firestore$DocumentChange$Type = map;
    }
}
