// The shrunk class wb.k_2 (kotlin.text StringsKt) as the code also names it, under text.k_2.
package text;

import java.util.List;

public final class k_2 {
    private k_2() {}

    public static CharSequence C1(CharSequence text) {
        return wb.k_2.C1(text);
    }

    public static boolean K0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return wb.k_2.K0(text, other, ignoreCase);
    }

    public static List<String> r1(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaults) {
        return wb.k_2.r1(text, delimiters, ignoreCase, limit, defaults);
    }
}
