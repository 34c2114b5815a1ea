/*
 * Coroutine body that writes the set w_2.a under both the followed_users and
 * notification_enabled_users preference keys, puts it into both matching fields of the view
 * model's UI state, and then asks the notification service to refresh. invoke builds a fresh
 * instance through create and runs its body right away.
 */
package leaderboard;

import app.collections.w_2;

import app.ui.theme2.ThemeHelper;

import android.content.SharedPreferences;

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import collections.unsigned.y_2;

public final class FollowingPersistenceCoroutine extends gb.i_2 implements nb.e_2 {

   public final LeaderboardViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = fb.a.COROUTINE_SUSPENDED;
      ThemeHelper.throwIfFailure(result);
      LeaderboardViewModel viewModel = this.viewModel;
      SharedPreferences.Editor editor = viewModel.preferencesRepository.preferences.edit();
      w_2 emptySet = w_2.a;
      // apply() queues the disk write asynchronously, so the state update below does not wait for
      // it.
      editor.putStringSet("followed_users", emptySet).putStringSet("notification_enabled_users", emptySet).apply();
      MutableStateFlow uiState = viewModel.mutableUiState;
      // Mask 8185 sets the bit of every one of the 13 fields except 2 and 4, so only followedUsers
      // and notificationEnabledUsers take the arguments given here and the other placeholder
      // arguments are ignored.
      uiState.setValue(LeaderboardState.copy$default((LeaderboardState)uiState.getValue(), null, emptySet, emptySet, false, null, null, false, 0, 0, false, 0, 0, null, 8185));
      viewModel.notificationService.refresh();

      return y_2.a;
   }

   @Override
   public final eb.e_2 create(Object value, eb.e_2 completion) {
      return new FollowingPersistenceCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FollowingPersistenceCoroutine coroutine = (FollowingPersistenceCoroutine)this.create((CoroutineScope)scope, eb.e_2.of((kotlin.coroutines.Continuation) completion));
      y_2 unit = y_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public FollowingPersistenceCoroutine(LeaderboardViewModel viewModel, eb.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }
}
