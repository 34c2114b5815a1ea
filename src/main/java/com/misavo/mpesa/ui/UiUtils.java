/*
 * Static helpers for UI code: number-to-name lookups, hash folding in the form (hash + seed) *
 * multiplier, string and StringBuilder finishing, a navigation start-destination lookup, a path
 * builder seeded at a point, and composition steps run on composer arguments. The class has no
 * fields and every method is static. The first group of methods does the work. Most of the later
 * public names take Object-typed composers or locals, convert them through wrap or an inline
 * check, and then call one of those typed helpers, so behaviour is defined in one place.
 */
package com.misavo.mpesa.ui;

import android.util.Log;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.n0_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.v1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import com.misavo.tips.ui.fragments.BooleanStateSetter;
import com.misavo.tips.ui.fragments.BooleanStateSetter2;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

import app.util.compat.AppUtilsKt;

import kotlin.jvm.functions.Function2;
import node.ComposeNodeSetters;

import shape.CardPaddingUtils;

public abstract class UiUtils {
    /**
     * Maps 1, 2 and 3 to Left, Middle and Right. Any other value, including 0 or a negative,
     * returns the four-letter string "null", not a null reference.
     */
    public static String sideName(int i10) {
        if (i10 != 1) {
            if (i10 != 2) {
                if (i10 != 3) {
                    return "null";
                }
                return "Right";
            }
            return "Middle";
        }
        return "Left";
    }

    /**
     * Codes 1 to 7 map in order to Move, Line, Quadratic, Conic, Cubic, Close and Done. Anything
     * outside that range returns the string "null". pathSegmentTypeName returns exactly the same.
     */
    public static String pathVerbName(int i10) {
        switch (i10) {
            case 1:
                return "Move";
            case 2:
                return "Line";
            case 3:
                return "Quadratic";
            case 4:
                return "Conic";
            case 5:
                return "Cubic";
            case 6:
                return "Close";
            case 7:
                return "Done";
            default:
                return "null";
        }
    }

    /**
     * Adds the running seed i10 to the value's hash and multiplies by i11, so repeated calls fold
     * several fields into one int. For example, Double.hashCode(0.0) is 0, so hashDouble(0.0, 5,
     * 31) gives (0 + 5) * 31 = 155. Large values wrap around as ordinary int arithmetic.
     */
    public static int hashDouble(double d10, int i10, int i11) {
        return (Double.hashCode(d10) + i10) * i11;
    }

    /**
     * Same formula as hashDouble. A null textStyle throws NullPointerException from the hashCode
     * call.
     */
    public static int hashTextStyle(TextStyle textStyle, int i10, int i11) {
        return (textStyle.hashCode() + i10) * i11;
    }

    /**
     * Asks the companion for the start destination of the controller's current graph and returns
     * that destination's id. The controller therefore needs a graph set before this is called.
     * startDestination delegates here.
     */
    public static int startDestinationId(NavHostController controller, NavGraph.Companion companion) {
        return companion.findStartDestination(controller.getGraph()).getId();
    }

    /**
     * Example: "a".hashCode() is 97, so hashString("a", 3, 31) gives (97 + 3) * 31 = 3100. With
     * seed 0 and multiplier 1 the result is just str.hashCode(). A null str throws
     * NullPointerException.
     */
    public static int hashString(String str, int i10, int i11) {
        return (str.hashCode() + i10) * i11;
    }

    /**
     * Two independent chains. The first is modifier passed through v1_2.h with f10 and then b_2.g
     * on composer, which happens immediately. The second is target passed through v1_2.f with f11,
     * which is the return value. modifier is not part of the returned chain.
     */
    public static Modifier addSpacerAndSize(float f10, Modifier modifier, n_2 composer, Modifier target, float f11) {
        b_2.g(v1_2.h(modifier, f10), composer);
        return v1_2.f(target, f11);
    }

    /**
     * Passes modifier and the shape from CardPaddingUtils.cornerShape(f10) to
     * androidx.compose.ui.draw.a.b. clipWithRadius and materialShape both end here.
     */
    public static Modifier clipToCorners(float f10, Modifier modifier) {
        return androidx.compose.ui.draw.a.b(modifier, CardPaddingUtils.cornerShape(f10));
    }

    /**
     * Creates a new builder and calls h(f10, f11) on it before returning it, so every builder
     * handed out has already received that call. createVectorBuilder and newPath return the same
     * kind of builder.
     */
    public static androidx.compose.ui.graphics.vector.a pathBuilderAt(float f10, float f11) {
        androidx.compose.ui.graphics.vector.a aVar = new androidx.compose.ui.graphics.vector.a();
        aVar.h(f10, f11);
        return aVar;
    }

    /**
     * Builds a BooleanStateSetter over mutableState and i10, passes it to composer.m0, and returns
     * that same instance. The caller therefore holds the very object the composer was given.
     */
    public static BooleanStateSetter rememberFirstSetter(MutableState mutableState, int i10, r_2 composer) {
        BooleanStateSetter setFirstTrue = new BooleanStateSetter(mutableState, i10);
        composer.m0(setFirstTrue);
        return setFirstTrue;
    }

    /**
     * Same steps as rememberFirstSetter, with BooleanStateSetter2 in place of BooleanStateSetter.
     */
    public static BooleanStateSetter2 rememberSecondSetter(MutableState mutableState, int i10, r_2 composer) {
        BooleanStateSetter2 setSecondTrue = new BooleanStateSetter2(mutableState, i10);
        composer.m0(setSecondTrue);
        return setSecondTrue;
    }

    /**
     * Runs the same b_2.g step as addSpacer on spacerComposer first, then returns
     * composer.m(local). The two composer arguments may be different objects, and the first step
     * has already happened if the second throws.
     */
    public static Object addSpacerAndConsume(float f10, Modifier modifier, n_2 spacerComposer, r_2 composer, o3_2 local) {
        b_2.g(v1_2.h(modifier, f10), spacerComposer);
        return composer.m(local);
    }

    /**
     * The three calls must stay in this order: v, then c0 with key i10, then R. The result of R is
     * returned unchanged.
     */
    public static Object nextRemembered(r_2 composer, int i10) {
        composer.v();
        composer.c0(i10);
        return composer.R();
    }

    /**
     * Decimal text of i10 followed by str, so concatInt(42, "px") gives "42px". A null str appends
     * the text null, giving "42null".
     */
    public static String concatInt(int i10, String str) {
        return i10 + str;
    }

    /**
     * A null operand becomes the text null, so concat(null, "x") gives "nullx".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * The caller's builder keeps the appended text. The return value is the builder's whole
     * content, not only the new part. For example, a builder holding "n=" with 5 and ";" returns
     * "n=5;".
     */
    public static String appendLong(StringBuilder sb2, long j10, String str) {
        sb2.append(j10);
        sb2.append(str);
        return sb2.toString();
    }

    /**
     * Same as appendLong with the boolean written as true or false. For example, "ok=" with false
     * and ")" returns "ok=false)".
     */
    public static String appendBoolean(StringBuilder sb2, boolean z10, String str) {
        sb2.append(z10);
        sb2.append(str);
        return sb2.toString();
    }

    /**
     * Returns the builder unfinished so more can be appended. A null str throws
     * NullPointerException in the StringBuilder constructor, while a null str2 or str3 appends the
     * text null.
     */
    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Wraps the first vector's elements in a DERSequence and adds it to the second vector. It then
     * returns a new empty vector rather than either argument, so a caller that keeps the return
     * value carries on with an empty vector while the second argument holds the added sequence.
     */
    public static ASN1EncodableVector addSequence(ASN1EncodableVector aSN1EncodableVector, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector2.add(new DERSequence(aSN1EncodableVector));
        return new ASN1EncodableVector();
    }

    /**
     * The three overloads have identical bodies and differ only in the policy's type. t_2.z is
     * called on composer with the policy and the measure policy setter, then on composer2 with the
     * locals and the local map setter. The composite key hash setter is returned to the caller.
     */
    public static Function2 setPolicyAndLocals(r_2 composer, n0_2 policy, r_2 composer2, u1_2 locals) {
        t_2.z(composer, policy, ComposeNodeSetters.measurePolicySetter());
        t_2.z(composer2, locals, ComposeNodeSetters.localMapSetter());
        return ComposeNodeSetters.compositeKeyHashSetter();
    }

    public static Function2 setPolicyAndLocals(r_2 composer, q1_2 policy, r_2 composer2, u1_2 locals) {
        t_2.z(composer, policy, ComposeNodeSetters.measurePolicySetter());
        t_2.z(composer2, locals, ComposeNodeSetters.localMapSetter());
        return ComposeNodeSetters.compositeKeyHashSetter();
    }

    public static Function2 setPolicyAndLocals(r_2 composer, MeasurePolicy measurePolicy, r_2 composer2, u1_2 locals) {
        t_2.z(composer, measurePolicy, ComposeNodeSetters.measurePolicySetter());
        t_2.z(composer2, locals, ComposeNodeSetters.localMapSetter());
        return ComposeNodeSetters.compositeKeyHashSetter();
    }

    /**
     * Only the b_2.g step of addSpacerAndSize, returning nothing. spacer delegates here.
     */
    public static void addSpacer(float f10, Modifier modifier, r_2 composer) {
        b_2.g(v1_2.h(modifier, f10), composer);
    }

    /**
     * Throws only when i10 is exactly 0; any other value, negative included, passes. The message
     * comes from AppUtilsKt.parameterNullMessage(str), and the stack trace is passed through
     * sanitizeStackTrace with the AppUtilsKt class name before the throw.
     */
    public static void checkNotNullParameter(int i10, String str) {
        if (i10 == 0) {
            NullPointerException nullPointerException = new NullPointerException(AppUtilsKt.parameterNullMessage(str));
            AppUtilsKt.sanitizeStackTrace(AppUtilsKt.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Always throws a ClassCastException without a message, so it never returns normally.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Logs at error level with str3 as the tag, str followed by str2 as the message, and exc's
     * stack trace attached. A null str throws NullPointerException in the StringBuilder
     * constructor before anything is logged.
     */
    public static void logError(String str, String str2, String str3, Exception exc) {
        Log.e(str3, new StringBuilder(str).append(str2).toString(), exc);
    }

    /**
     * Appends prefix, value and suffix in that order and returns nothing, so the builder itself
     * holds the result. For example, "x=", 1.5 and "," add "x=1.5,".
     */
    public static void appendDouble(StringBuilder sb2, String str, double d10, String str2) {
        sb2.append(str);
        sb2.append(d10);
        sb2.append(str2);
    }

    /**
     * 1, 2 and 3 map to CROSSED, NOT_CROSSED and COLLAPSED. Any other value returns the string
     * "null".
     */
    public static String crossingStateName(int i10) {
        if (i10 != 1) {
            if (i10 != 2) {
                if (i10 != 3) {
                    return "null";
                }
                return "COLLAPSED";
            }
            return "NOT_CROSSED";
        }
        return "CROSSED";
    }

    // The names below are the ones other files call; each hands on to the helper above that does
    // the same work.

    /** The wrapped composer behind a composer that callers hand in (an r_2 or a real Composer). */
    private static r_2 wrap(Object composer) {
        // Called once for each composer argument by the Object-typed entry points below, so every
        // one of them reaches the typed helpers as an r_2.
        return composer instanceof r_2 ? (r_2) composer : r_2.of(r_2.real(composer));
    }

    /**
     * The same steps as setPolicyAndLocals for a policy and locals of any of the forms callers hold
     * (a MeasurePolicy or its Column/Row form, a u1_2 or a real CompositionLocalMap).
     */
    private static Function2 setPolicy(Object composer, Object policy, Object composer2, Object locals) {
        t_2.z(composer, policy, ComposeNodeSetters.measurePolicySetter());
        t_2.z(composer2, locals, ComposeNodeSetters.localMapSetter());
        return ComposeNodeSetters.compositeKeyHashSetter();
    }

    /**
     * applyBoxPolicy, applyColumnPolicy, applyRowPolicy, applyMeasurePolicySlots, applyNavSlots,
     * applyQuadSlots, setupBoxCompose, setupColumnCompose and setupRowCompose all run setPolicy
     * with their arguments unchanged. The name chosen makes no difference to behaviour.
     */
    public static Function2 applyBoxPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyColumnPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyRowPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyMeasurePolicySlots(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyNavSlots(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 applyQuadSlots(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 setupBoxCompose(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 setupColumnCompose(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    public static Function2 setupRowCompose(Object composer, Object policy, Object composer2, Object locals) {
        return setPolicy(composer, policy, composer2, locals);
    }

    /**
     * accumulateHash, addHash, combineStringHash and hashWithString all return hashString's
     * (str.hashCode() + i10) * i11, so with "a", 3 and 31 each gives 3100.
     */
    public static int accumulateHash(String str, int i10, int i11) {
        return hashString(str, i10, i11);
    }

    public static int addHash(String str, int i10, int i11) {
        return hashString(str, i10, i11);
    }

    public static int combineStringHash(String str, int i10, int i11) {
        return hashString(str, i10, i11);
    }

    public static int hashWithString(String str, int i10, int i11) {
        return hashString(str, i10, i11);
    }

    /**
     * Same as hashDouble, so 0.0 with seed 5 and multiplier 31 gives 155.
     */
    public static int combineDoubleHash(double d10, int i10, int i11) {
        return hashDouble(d10, i10, i11);
    }

    /** Like appendLong, for a value of any type: sb2 keeps the appended text. */
    public static String appendAndClose(StringBuilder sb2, Object value, String str) {
        // value is appended through its string form, and a null value appends the text null.
        sb2.append(value);
        sb2.append(str);
        return sb2.toString();
    }

    /**
     * Identical to appendAndClose, including leaving the appended text in sb2.
     */
    public static String finishToString(StringBuilder sb2, Object value, String str) {
        return appendAndClose(sb2, value, str);
    }

    /**
     * appendBooleanAndString and finishWith both return appendBoolean's result, so "ok=" with true
     * and ")" gives "ok=true)".
     */
    public static String appendBooleanAndString(StringBuilder sb2, boolean z10, String str) {
        return appendBoolean(sb2, z10, str);
    }

    public static String finishWith(StringBuilder sb2, boolean z10, String str) {
        return appendBoolean(sb2, z10, str);
    }

    /**
     * Same as appendLong: sb2 keeps the long and the suffix.
     */
    public static String appendLongAndString(StringBuilder sb2, long j10, String str) {
        return appendLong(sb2, j10, str);
    }

    /**
     * Same as concatInt, so 7 and "d" give "7d".
     */
    public static String concatIntString(int i10, String str) {
        return concatInt(i10, str);
    }

    /**
     * Same mapping as pathVerbName, so 5 gives "Cubic" and 0 gives "null".
     */
    public static String pathSegmentTypeName(int i10) {
        return pathVerbName(i10);
    }

    /**
     * Same lookup as startDestinationId, with the same need for a graph on the controller.
     */
    public static int startDestination(NavHostController controller, NavGraph.Companion companion) {
        return startDestinationId(controller, companion);
    }

    /**
     * createVectorBuilder and newPath both return a fresh builder from pathBuilderAt, with h(f10,
     * f11) already called.
     */
    public static androidx.compose.ui.graphics.vector.a createVectorBuilder(float f10, float f11) {
        return pathBuilderAt(f10, f11);
    }

    public static androidx.compose.ui.graphics.vector.a newPath(float f10, float f11) {
        return pathBuilderAt(f10, f11);
    }

    /**
     * Same as clipToCorners.
     */
    public static Modifier clipWithRadius(float f10, Modifier modifier) {
        return clipToCorners(f10, modifier);
    }

    /**
     * The int radius is widened to float, so materialShape(8, m) gives the same result as
     * clipToCorners(8f, m).
     */
    public static Modifier materialShape(int f10, Modifier modifier) {
        return clipToCorners(f10, modifier);
    }

    /**
     * The composer may be of either form; after wrap it runs rememberFirstSetter and returns the
     * setter the composer was given.
     */
    public static BooleanStateSetter rememberFirstStateCallback(MutableState mutableState, int i10, Object composer) {
        return rememberFirstSetter(mutableState, i10, wrap(composer));
    }

    /**
     * Same as rememberFirstStateCallback, for BooleanStateSetter2.
     */
    public static BooleanStateSetter2 rememberSecondStateCallback(MutableState mutableState, int i10, Object composer) {
        return rememberSecondSetter(mutableState, i10, wrap(composer));
    }

    /** Ends the current group, starts group i10 and reads its remembered value, as nextRemembered. */
    public static Object rememberState(Object composer, int i10) {
        return nextRemembered(wrap(composer), i10);
    }

    /**
     * Wraps composer, then runs addSpacer.
     */
    public static void spacer(float f10, Modifier modifier, Object composer) {
        addSpacer(f10, modifier, wrap(composer));
    }

    /**
     * spacedFillWidth, spacedFullWidth and spacerThenModifier make the same call. composer is
     * wrapped, addSpacerAndSize runs, and target with f11 applied is returned.
     */
    public static Modifier spacedFillWidth(float f10, Modifier modifier, Object composer, Modifier target, float f11) {
        return addSpacerAndSize(f10, modifier, wrap(composer), target, f11);
    }

    public static Modifier spacedFullWidth(float f10, Modifier modifier, Object composer, Modifier target, float f11) {
        return addSpacerAndSize(f10, modifier, wrap(composer), target, f11);
    }

    public static Modifier spacerThenModifier(float f10, Modifier modifier, Object composer, Modifier target, float f11) {
        return addSpacerAndSize(f10, modifier, wrap(composer), target, f11);
    }

    /** A spacer, then the current value of local (an o3_2 or a real CompositionLocal). */
    public static Object spacerThenLocal(float f10, Modifier modifier, Object spacerComposer, Object composer, Object local) {
        // A local that is not already an o3_2 is cast to CompositionLocal and wrapped in a new
        // o3_2. Any other type fails here with ClassCastException before any composition step
        // runs.
        o3_2 wrappedLocal = local instanceof o3_2 ? (o3_2) local : new o3_2((androidx.compose.runtime.CompositionLocal) local);
        // The two composers are wrapped separately, so they may be of different forms.
        return addSpacerAndConsume(f10, modifier, wrap(spacerComposer), wrap(composer), wrappedLocal);
    }

    /** As logError, for any Throwable and a message part that may be null. */
    public static void logError2(String str, String str2, String str3, Throwable t) {
        // Uses logError's tag and message layout. Log.e accepts any Throwable, so errors as well
        // as exceptions are logged with their stack trace.
        Log.e(str3, new StringBuilder(str).append(str2).toString(), t);
    }
}
