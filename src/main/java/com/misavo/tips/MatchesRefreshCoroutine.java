/*
 * Coroutine body that writes four index values from a MainActivity into the in-play, next-hour,
 * upcoming and finished view models, in that order. Each model's current state is read, a copy
 * carrying the matching index is made, and the copy is set back on the same model. Nothing
 * suspends, so invoke completes the whole update before returning Unit.
 */
package com.misavo.tips;

import androidx.lifecycle.o1_2;

import com.misavo.tips.presentation.matches.FinishedViewModel;
import com.misavo.tips.presentation.matches.FinishedViewState;
import com.misavo.tips.presentation.matches.InPlayViewModel;
import com.misavo.tips.presentation.matches.InPlayViewState;
import com.misavo.tips.presentation.matches.NextHourViewModel;
import com.misavo.tips.presentation.matches.NextHourViewState;
import com.misavo.tips.presentation.matches.UpcomingViewModel;
import com.misavo.tips.presentation.matches.UpcomingViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MatchesRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   /**
    * The constructor takes the indices in the order in-play, next-hour, upcoming, finished, which
    * differs from the order the fields are listed here. Keep call sites aligned with the
    * constructor.
    */
   public final int finishedIndex;
   public final int inPlayIndex;
   public final int nextHourIndex;
   public final int upcomingIndex;

   public MatchesRefreshCoroutine(MainActivity activity, int inPlayIndex, int nextHourIndex, int upcomingIndex, int finishedIndex, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.inPlayIndex = inPlayIndex;
      this.nextHourIndex = nextHourIndex;
      this.upcomingIndex = upcomingIndex;
      this.finishedIndex = finishedIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The activity and all four indices carry over to the new instance; the scope argument is
      // ignored.
      return new MatchesRefreshCoroutine(this.activity, this.inPlayIndex, this.nextHourIndex, this.upcomingIndex, this.finishedIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A non-CoroutineScope first argument makes this cast throw before any state is touched.
      MatchesRefreshCoroutine coroutine = (MatchesRefreshCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutableStateFlow isActiveState = MainActivity.isActiveState;
      MainActivity activity = this.activity;
      // The in-play model comes straight from the activity's getter. The other three are read
      // through a new o1_2 wrapped around their getter.
      InPlayViewModel inPlayViewModel = (InPlayViewModel) activity.getInPlayViewModel().getValue();
      // Each state is rebuilt from its current value through copy with this coroutine's
      // index. The literal arguments beside it work together with the trailing mask, so change
      // them together.
      InPlayViewState inPlayState = InPlayViewState.copy((InPlayViewState) ((InPlayViewModel) activity.getInPlayViewModel().getValue()).mutableState.getValue(), null, this.inPlayIndex, 0, false, false, null, null, null, null, 1021);
      // The in-play write lands before the other three are read, so a failure further down leaves
      // in-play already updated.
      inPlayViewModel.mutableState.setValue(inPlayState);
      // Each wrapper is read twice, once for the model to write and once for the state to copy.
      // The update only lands on the model it was copied from if both reads give the same model.
      o1_2 nextHourDelegate = new o1_2(activity.getNextHourViewModel());
      NextHourViewModel nextHourViewModel = (NextHourViewModel) nextHourDelegate.getValue();
      // The next-hour copy takes fewer arguments than the others, but the index is still the
      // second one.
      NextHourViewState nextHourState = NextHourViewState.copy((NextHourViewState) ((NextHourViewModel) nextHourDelegate.getValue()).mutableState.getValue(), null, this.nextHourIndex, false, null, null, null, null, 4093);
      nextHourViewModel.mutableState.setValue(nextHourState);
      o1_2 upcomingDelegate = new o1_2(activity.getUpcomingViewModel());
      UpcomingViewModel upcomingViewModel = (UpcomingViewModel) upcomingDelegate.getValue();
      // Upcoming keeps its state in mutableUiState and copies through copy$default, unlike the
      // other three.
      UpcomingViewState upcomingState = UpcomingViewState.copy$default((UpcomingViewState) ((UpcomingViewModel) upcomingDelegate.getValue()).mutableUiState.getValue(), null, this.upcomingIndex, false, false, null, null, null, null, 253);
      // The write goes to mutableUiState, so a reader of a mutableState field on this model would
      // not see it.
      upcomingViewModel.mutableUiState.setValue(upcomingState);
      o1_2 finishedDelegate = new o1_2(activity.getFinishedViewModel());
      FinishedViewModel finishedViewModel = (FinishedViewModel) finishedDelegate.getValue();
      // The finished copy uses the same argument layout and trailing value as upcoming's, but
      // through copy instead of copy$default.
      FinishedViewState finishedState = FinishedViewState.copy((FinishedViewState) ((FinishedViewModel) finishedDelegate.getValue()).mutableState.getValue(), null, this.finishedIndex, false, false, null, null, null, null, 253);
      finishedViewModel.mutableState.setValue(finishedState);
      return Unit.INSTANCE;
   }
}
