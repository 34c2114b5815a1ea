// Stands in for activity's EdgeToEdge default scrims under the shrinker's short name androidx.activity.r_2.
package androidx.activity;

public final class r_2 {
    private r_2() {}

    /** DefaultLightScrim */
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    /** DefaultDarkScrim */
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
}
