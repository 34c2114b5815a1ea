package app.match.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.cards.CardPaddingUtils;
import app.drawing.DispatchContext;
import app.effects.ClearBookingCodeEffect;
import app.functions.Function2;
import app.nodes.ComposeNodeSetter;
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
 * Holds only static helpers. Being abstract, it cannot be instantiated.
 */
public abstract class UiHelpers {
   /**
    * Throws ClassCastException for any non-null argument. Null returns normally.
    */
   public static void throwCastFailure(Object obj) {
      if (obj != null) {
         throw new ClassCastException();
      }
   }

   // Clears the reference only while it still holds the expected job.
   public static void clearJobIfMatch(AtomicReference ref, Job expected) {
      // compareAndSet matches by identity. After a failed attempt it retries only while the
      // reference still holds expected, and stops once another value is there.
      do {
         if (ref.compareAndSet(expected, null)) {
            return;
         }
      } while (ref.get() == expected);
   }

   public static boolean isUnspecifiedDp(ClearBookingCodeEffect effect, float value) {
      // A null effect throws NullPointerException here, before the comparison.
      effect.getClass();
      return Dp.equals_impl0(value, Dp.Unspecified);
   }

   /**
    * Hash step (hash + result) * prime. Example: hash 5, result 2, prime 31 gives 217.
    */
   public static int hashWithDp(float value, int result, int prime) {
      return (Dp.hashCode_impl(value) + result) * prime;
   }

   /**
    * Example: value 10, offset 2, scale 3, base 1 gives (10 - 2) * 3 + 1 = 25.
    */
   public static float scaleOffset(float value, float offset, float scale, float base) {
      return (value - offset) * scale + base;
   }

   public static int hashFloat(float value, int result, int prime) {
      return (Float.hashCode(value) + result) * prime;
   }

   public static int addMeasuredAndAdvance(androidx.compose.ui.layout.o0_2 m, long density, ArrayList measuredList, int y, int spacing) {
      measuredList.add(app.collections2.F(density));
      return y + spacing;
   }

   public static int hashBoolean(boolean flag, int result, int prime) {
      return (Boolean.hashCode(flag) + result) * prime;
   }

   public static androidx.compose.foundation.text.n_2 rememberTextState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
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
      MutableState state = ComposeStateUtils.rememberState(Color.box_impl(color), $composer);
      $composer.s(changed);
      return state;
   }

   public static Modifier backgroundBorder(float cornerRadius, Modifier modifier, float color, long intSize) {
      return androidx.compose.foundation.r_2.h(modifier, color, intSize, CardPaddingUtils.roundedShape(Dp.constructor_impl(cornerRadius)));
   }

   public static Modifier borderModifier(float cornerRadius, Modifier modifier, long color) {
      return androidx.compose.foundation.r_2.e(modifier, color, CardPaddingUtils.roundedShape(Dp.constructor_impl(cornerRadius)));
   }

   public static FlagSetterAction rememberCardState(MutableState failed, int batchIndex, androidx.compose.runtime.r_2 $composer) {
      FlagSetterAction action = new FlagSetterAction(failed, batchIndex);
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

   /**
    * Appends in argument order. Example: ("a", 1, "b", 2, "c") gives "a1b2c".
    */
   public static String concatWithInts(String success, int endIndex, String prefix, int suffix, String index) {
      return (new StringBuilder(success)).append(endIndex).append(prefix).append(suffix).append(index).toString();
   }

   public static String concatObject(String a, Object b) {
      return (new StringBuilder(a)).append(b).toString();
   }

   public static String concatFour(String a, String b, String c, String d) {
      return (new StringBuilder(a)).append(b).append(c).append(d).toString();
   }

   /**
    * These append helpers change the passed builder and return its whole content, not just the
    * appended part.
    */
   public static String appendFloatChar(StringBuilder value, float index, char f) {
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
      value.append(index);
      value.append(f);
      String result = value.toString();
      return result;
   }

   /**
    * Only the first suffix entries of args are used. A suffix larger than args pads with nulls,
    * and a negative one throws NegativeArraySizeException.
    */
   public static String formatAndCheck(Object[] args, int suffix, String index, String f) {
      String formatted = String.format(index, Arrays.copyOf(args, suffix));
      AppUtilsKt.checkNotNullExpression(formatted, f);
      return formatted;
   }

   /**
    * Returns the builder so callers can keep appending.
    */
   public static StringBuilder buildDetail(String endIndex, int prefix, String suffix, int index, String f) {
      StringBuilder builder = (new StringBuilder(endIndex)).append(prefix).append(suffix).append(index).append(f);
      return builder;
   }

   public static void paddedContent(float padding, androidx.compose.ui.h_2 modifier, androidx.compose.runtime.n_2 composer) {
      androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.r(modifier, Dp.constructor_impl(padding)), composer);
   }

   public static void emitGroup(int key, androidx.compose.runtime.r_2 $composer, int $dirty, ComposeNodeSetter composeNodeSetter) {
      $composer.m0(key);
      $composer.c($dirty, composeNodeSetter);
   }

   /**
    * The callback runs before changed is handed to $composer.
    */
   public static void invokeAndRestore(int token, Function2 callback, androidx.compose.runtime.r_2 $composer, boolean changed) {
      callback.invoke($composer, token);
      $composer.s(changed);
   }

   public static void appendColor(long color, StringBuilder value, String f) {
      value.append(Color.toString_impl(color));
      value.append(f);
   }

   /**
    * The handle is released before dispatch runs.
    */
   public static void releaseAndDispatch(DispatchContext context, long value) {
      context.getHandle().release();
      context.dispatch(value);
   }
}
