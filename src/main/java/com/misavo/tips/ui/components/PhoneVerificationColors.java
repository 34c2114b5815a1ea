/*
 * Holds long constants, each computed once at class load by passing a literal to
 * androidx.compose.ui.graphics.a.d, plus the int constant ZERO. The class is abstract and has only
 * static members, so it acts as a namespace and cannot be instantiated.
 */
package com.misavo.tips.ui.components;

public abstract class PhoneVerificationColors {
    public static final long color1 = androidx.compose.ui.graphics.a.d(4279934301L);
    public static final long color2 = androidx.compose.ui.graphics.a.d(4282622023L);
    public static final long color3 = androidx.compose.ui.graphics.a.d(4294507260L);
    public static final long color4 = androidx.compose.ui.graphics.a.d(4281153352L);
    public static final long color5 = androidx.compose.ui.graphics.a.d(4285628566L);
    public static final long color6 = androidx.compose.ui.graphics.a.d(4293213758L);

    static {
        androidx.compose.ui.graphics.a.d(4281901417L);
    }

    public static final long side_nav_bar2 = androidx.compose.ui.graphics.a.d(4293060848L);
    public static final int ZERO = 0;
}
