/*
 * Static helpers used across the UI and data classes. Hash steps add a field's hash to a running
 * result and multiply by a prime, and the data classes' hashCode methods chain them. String
 * helpers append values to a builder and return its text, which closes most toString output.
 * Compose helpers build an action or state, hand it to the composer and return it. clearJobIfMatch
 * clears an AtomicReference without locking. Methods that take an untyped composer convert it
 * through wrap before forwarding.
 */
package app.match.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.cards.CardPaddingUtils;
import app.drawing.DispatchContext;
import com.misavo.tips.ui.components.ClearBookingCodeEffect;
import kotlin.jvm.functions.Function2;
import app.util.compat.AppUtilsKt;
import app.work.scheduling.ComposeStateUtils;
import com.misavo.tips.ui.components.FlagSetterAction;
import com.misavo.tips.ui.fragments.MultiStateSetter;
import com.misavo.tips.ui.screens.StateSetterAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * It has only static members and is abstract, so it is never instantiated.
 */
public abstract class UiHelpers {
   /**
    * A null argument returns quietly; any other object throws a ClassCastException with no
    * message.
    */
   public static void throwCastFailure(Object obj) {
      if (obj != null) {
         throw new ClassCastException();
      }
   }

   // Clears the reference only while it still holds the expected job.
   public static void clearJobIfMatch(AtomicReference ref, Job expected) {
      // compareAndSet clears the reference only if it still holds expected, compared by identity.
      // On failure the loop retries only while expected is still in place, so a job set by another
      // thread is left untouched.
      do {
         if (ref.compareAndSet(expected, null)) {
            return;
         }
      } while (ref.get() == expected);
   }

   public static boolean isUnspecifiedDp(ClearBookingCodeEffect effect, float value) {
      // getClass() throws NullPointerException for a null effect; the effect is used for nothing
      // else.
      effect.getClass();
      // Unlike ==, Float.compare treats NaN as equal to NaN, so any NaN gives true and every
      // number gives false.
      return Float.compare(value, Float.NaN) == 0;
   }

   public static int hashWithDp(float value, int result, int prime) {
      // For example, value 0f has hash 0, so a result of 7 with prime 31 gives (0 + 7) * 31 = 217;
      // hashFloat below uses the same formula.
      return (Float.hashCode(value) + result) * prime;
   }

   public static float scaleOffset(float value, float offset, float scale, float base) {
      // For example, value 10, offset 2, scale 3 and base 1 give (10 - 2) * 3 + 1 = 25.
      return (value - offset) * scale + base;
   }

   public static int hashFloat(float value, int result, int prime) {
      return (Float.hashCode(value) + result) * prime;
   }

   public static int addMeasuredAndAdvance(androidx.compose.ui.layout.Measurable m, long density, ArrayList measuredList, int y, int spacing) {
      // Appends the measured result to measuredList, so the list grows by one per call, then
      // returns y advanced by spacing; for example, 40 and 8 give 48.
      measuredList.add(UiComposeCalls.measure(m, density));
      return y + spacing;
   }

   public static int hashBoolean(boolean flag, int result, int prime) {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(false, 0, 31)
      // returns 1237 * 31 = 38347.
      return (Boolean.hashCode(flag) + result) * prime;
   }

   public static androidx.compose.foundation.text.n_2 rememberTextState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      // Builds the action from the state and index, passes it to the composer's m0 and returns
      // that same instance; the remember helpers below follow this pattern.
      androidx.compose.foundation.text.n_2 action = new androidx.compose.foundation.text.n_2(failed, batchIndex);
      $composer.m0(action);
      return action;
   }

   public static androidx.compose.foundation.text.r_2 rememberTextSelection(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      androidx.compose.foundation.text.r_2 action = new androidx.compose.foundation.text.r_2(failed, batchIndex);
      $composer.m0(action);
      return action;
   }

   public static androidx.compose.runtime.d0_2 rememberScopedState(CoroutineScope match, androidx.compose.runtime.r_2 $composer) {
      androidx.compose.runtime.d0_2 scopedState = new androidx.compose.runtime.d0_2(match);
      $composer.m0(scopedState);
      return scopedState;
   }

   public static MutableState rememberColorState(long color, androidx.compose.runtime.r_2 $composer, boolean changed) {
      // The color is boxed by UiComposeCalls.boxColor before rememberState, and s receives changed
      // only after the state exists.
      MutableState state = UiComposeCalls.rememberState(UiComposeCalls.boxColor(color), $composer);
      $composer.s(changed);
      return state;
   }

   public static Modifier backgroundBorder(float cornerRadius, Modifier modifier, float color, long intSize) {
      // Only the radius becomes a shape, through CardPaddingUtils.roundedShape; color and intSize
      // pass unchanged to h together with the modifier.
      return androidx.compose.foundation.r_2.h(modifier, color, intSize, CardPaddingUtils.roundedShape(cornerRadius));
   }

   public static Modifier borderModifier(float cornerRadius, Modifier modifier, long color) {
      return androidx.compose.foundation.r_2.e(modifier, color, CardPaddingUtils.roundedShape(cornerRadius));
   }

   public static FlagSetterAction rememberCardState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      FlagSetterAction action = new FlagSetterAction(batchIndex, failed);
      $composer.m0(action);
      return action;
   }

   public static MultiStateSetter rememberFragmentState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      MultiStateSetter action = new MultiStateSetter(failed, batchIndex);
      $composer.m0(action);
      return action;
   }

   public static StateSetterAction rememberScreenState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      StateSetterAction action = new StateSetterAction(failed, batchIndex);
      $composer.m0(action);
      return action;
   }

   public static String concatWithInts(String success, int endIndex, String prefix, int suffix, String index) {
      // For example, a, 1, b, 2 and c give the text a1b2c, with the ints written in decimal.
      return (new StringBuilder(success)).append(endIndex).append(prefix).append(suffix).append(index).toString();
   }

   public static String concatObject(String a, Object b) {
      return (new StringBuilder(a)).append(b).toString();
   }

   public static String concatFour(String a, String b, String c, String d) {
      return (new StringBuilder(a)).append(b).append(c).append(d).toString();
   }

   public static String appendFloatChar(StringBuilder value, float index, char f) {
      // The builder itself is changed and keeps the appended text; for example, a builder holding
      // w= with 1.5f and ')' gives w=1.5).
      value.append(index);
      value.append(f);
      String result = value.toString();
      return result;
   }

   public static String appendIntChar(StringBuilder value, int index, char f) {
      value.append(index);
      value.append(f);
      String result = value.toString();
      return result;
   }

   public static String appendTwo(StringBuilder value, String index, String f) {
      // Most toString methods end with this call: Failed(error= with boom and ) gives
      // Failed(error=boom), and a null index appends the text null.
      value.append(index);
      value.append(f);
      String result = value.toString();
      return result;
   }

   public static String formatAndCheck(Object[] args, int suffix, String index, String f) {
      // Arrays.copyOf keeps the first suffix args and pads with nulls when suffix is larger, so
      // args 1, 2, 3 with suffix 2 and %s-%s give 1-2. A negative suffix throws
      // NegativeArraySizeException.
      String formatted = String.format(index, Arrays.copyOf(args, suffix));
      AppUtilsKt.checkNotNullExpression(formatted, f);
      return formatted;
   }

   public static StringBuilder buildDetail(String endIndex, int prefix, String suffix, int index, String f) {
      // Returns the builder unfinished, so the caller can keep appending to it.
      StringBuilder builder = (new StringBuilder(endIndex)).append(prefix).append(suffix).append(index).append(f);
      return builder;
   }

   public static void paddedContent(float padding, Modifier modifier, androidx.compose.runtime.n_2 composer) {
      androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.r(modifier, padding), composer);
   }

   public static void emitGroup(int key, androidx.compose.runtime.r_2 $composer, int $dirty, Function2 composeNodeSetter) {
      // m0 receives the key before c receives $dirty and the setter, and the two calls run in this
      // order.
      $composer.m0(key);
      $composer.c($dirty, composeNodeSetter);
   }

   public static void invokeAndRestore(int token, Function2 callback, androidx.compose.runtime.r_2 $composer, boolean changed) {
      // The callback runs first, with the composer and the token, and s receives changed only
      // after the callback returns.
      callback.invoke($composer, token);
      $composer.s(changed);
   }

   public static void appendColor(long color, StringBuilder value, String f) {
      // The color text from UiComposeCalls.colorString goes in before f.
      value.append(UiComposeCalls.colorString(color));
      value.append(f);
   }

   public static void releaseAndDispatch(DispatchContext context, long value) {
      // The handle is released before value is dispatched.
      context.getHandle().release();
      context.dispatch(value);
   }

   // The names below are the ones other files call; each hands on to the helper above that does
   // the same work.

   /** The wrapped composer behind a composer that callers hand in (an r_2 or a real Composer). */
   private static androidx.compose.runtime.r_2 wrap(Object composer) {
      return composer instanceof androidx.compose.runtime.r_2 ? (androidx.compose.runtime.r_2) composer : androidx.compose.runtime.r_2.of(androidx.compose.runtime.r_2.real(composer));
   }

   public static int accumulateHash(boolean flag, int result, int prime) {
      return hashBoolean(flag, result, prime);
   }

   public static int hashWithBoolean(boolean flag, int result, int prime) {
      return hashBoolean(flag, result, prime);
   }

   public static int combineHash(boolean flag, int result, int prime) {
      return hashBoolean(flag, result, prime);
   }

   public static String appendAndBuild(StringBuilder value, Object index, String f) {
      // String.valueOf turns a null index into the text null, so appendTwo never sees null here;
      // finishToString does the same.
      return appendTwo(value, String.valueOf(index), f);
   }

   public static String finishToString(StringBuilder value, Object index, String f) {
      return appendTwo(value, String.valueOf(index), f);
   }

   /** Example: (50, "%") gives "50%". */
   public static String appendSuffix(Object value, String suffix) {
      return appendTwo(new StringBuilder(), String.valueOf(value), suffix);
   }

   public static String concat(String a, Object b) {
      return concatObject(a, b);
   }

   /** Sets a node's composite key hash; the callers check first that it is new or changed. */
   public static void setCompositeKeyHash(int key, Object composer, int $dirty, Object setter) {
      // The cast throws ClassCastException when setter is not a Function2, before emitGroup runs.
      emitGroup(key, wrap(composer), $dirty, (Function2) setter);
   }

   public static void applyKeyHash(int key, Object composer, int $dirty, Object setter) {
      setCompositeKeyHash(key, composer, $dirty, setter);
   }

   public static void applyCompositeKeyHash(int key, Object composer, int $dirty, Object setter) {
      setCompositeKeyHash(key, composer, $dirty, setter);
   }

   public static void updateCompositeKeyHash(int key, Object composer, int $dirty, Object setter) {
      setCompositeKeyHash(key, composer, $dirty, setter);
   }

   /** Throws ClassCastException for a non-null argument, as throwCastFailure. */
   public static void fail(Object obj) {
      throwCastFailure(obj);
   }

   public static androidx.compose.runtime.d0_2 createScopeHolder(CoroutineScope scope, Object composer) {
      // Both scope-holder names build the holder the same way after wrapping the composer.
      return rememberScopedState(scope, wrap(composer));
   }

   public static androidx.compose.runtime.d0_2 rememberScopeHolder(CoroutineScope scope, Object composer) {
      return rememberScopedState(scope, wrap(composer));
   }

   /** A Spacer widthDp wide. */
   public static void horizontalSpacer(int widthDp, Modifier modifier, Object composer) {
      // The int width widens to the float padding, so 8 becomes 8.0f.
      paddedContent(widthDp, modifier, wrap(composer));
   }

   /** Ends the current group (a node when isNode), starts the group key and reads its remembered value. */
   public static Object nextRememberedValue(Object composer, boolean isNode, int key) {
      androidx.compose.runtime.r_2 wrapped = wrap(composer);
      wrapped.s(isNode);
      wrapped.c0(key);
      return wrapped.R();
   }

   public static FlagSetterAction rememberLambda(MutableState state, int kind, Object composer) {
      // kind is passed on as the batch index of rememberCardState.
      return rememberCardState(state, kind, wrap(composer));
   }

   /** A Spacer of height padding dp, then target filling fraction of the width. */
   public static Modifier spacedFillMaxWidth(float padding, Modifier modifier, Object composer, Modifier target, float fraction) {
      return com.misavo.mpesa.ui.UiUtils.addSpacerAndSize(padding, modifier, wrap(composer), target, fraction);
   }

   /** The modifier clipped to corners of radius dp. */
   public static Modifier withCornerRadius(float radius, Modifier modifier) {
      return com.misavo.mpesa.ui.UiUtils.clipToCorners(radius, modifier);
   }

   /** A border of width in color, around corners of cornerRadius (each a Dp or Color, or their plain value). */
   public static Modifier border(Object cornerRadius, Modifier modifier, Object width, Object color) {
      // A Dp gives its value; anything else must be a Number or the cast throws
      // ClassCastException, so Integer 12 becomes 12.0f. width and color go on unconverted.
      float radius = cornerRadius instanceof Dp ? ((Dp) cornerRadius).getValue() : ((Number) cornerRadius).floatValue();
      return androidx.compose.foundation.r_2.h(modifier, width, color, CardPaddingUtils.roundedShape(radius));
   }
}
