// Stands in for material's R.styleable under the shrinker's short name b7.a: F is the ThemeEnforcement attribute set (textAppearance, enforceMaterialTheme, enforceTextAppearance).
package b7;

public final class a {
    public static final int[] F = com.google.android.material.R.styleable.ThemeEnforcement;

    private a() {}
}
