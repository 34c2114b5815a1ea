// Stands in for appcompat's R.styleable under the shrinker's short name f.a: i is AppCompatTextView, as its emoji helper reads it.
package f;

public final class a {
    private a() {}

    /** R.styleable.AppCompatTextView */
    public static final int[] i = androidx.appcompat.R.styleable.AppCompatTextView;
}
