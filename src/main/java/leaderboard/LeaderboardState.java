/*
 * Immutable snapshot of the leaderboard screen: the user list, the followed and
 * notification-enabled id sets, loading and error values, a notice text, a silent-hours window and
 * the progress of a follow-all run. Callers change it only by building a new instance, usually
 * through copy$default, which merges chosen new values with the current ones. equals and hashCode
 * cover all thirteen fields, which matters when instances go into a MutableStateFlow, since that
 * flow ignores a new value equal to the current one.
 */
package leaderboard;

import app.match.sync.UiHelpers;

import androidx.compose.animation.core.l_2;

import com.misavo.mpesa.ui.UiUtils;

import app.util.compat.h_2;

import com.misavo.tips.domain.model.LeaderboardUser;
import java.util.List;
import java.util.Set;

public final class LeaderboardState {
   /**
    * The class never copies its collections, so it holds exactly the list and sets it was given.
    */
   public final List<LeaderboardUser> users;
   public final Set<String> followedUsers;
   public final Set<String> notificationEnabledUsers;
   public final boolean isLoading;
   /**
    * error is the only reference field not passed to h_2.Q, and hashCode maps a null error to 0,
    * so null is an expected value here.
    */
   public final String error;
   public final String noticeText;
   public final boolean silentHoursEnabled;
   /**
    * silentHoursStart and silentHoursEnd are stored as given, with no range check.
    */
   public final int silentHoursStart;
   public final int silentHoursEnd;
   public final boolean isFollowingAll;
   /**
    * followAllProgress and followAllTotal are independent ints; nothing here keeps progress at or
    * below total.
    */
   public final int followAllProgress;
   public final int followAllTotal;
   public final String currentFollowingUser;

   /**
    * Arguments follow field order, the same order copy$default uses for its mask bits.
    */
   public LeaderboardState(List users, Set followedUsers, Set notificationEnabledUsers, boolean isLoading, String error, String noticeText, boolean silentHoursEnabled, int silentHoursStart, int silentHoursEnd, boolean isFollowingAll, int followAllProgress, int followAllTotal, String currentFollowingUser) {
      super();
      h_2.Q(users, "users");
      h_2.Q(followedUsers, "followedUsers");
      h_2.Q(notificationEnabledUsers, "notificationEnabledUsers");
      h_2.Q(noticeText, "noticeText");
      h_2.Q(currentFollowingUser, "currentFollowingUser");
      this.users = users;
      this.followedUsers = followedUsers;
      this.notificationEnabledUsers = notificationEnabledUsers;
      this.isLoading = isLoading;
      this.error = error;
      this.noticeText = noticeText;
      this.silentHoursEnabled = silentHoursEnabled;
      this.silentHoursStart = silentHoursStart;
      this.silentHoursEnd = silentHoursEnd;
      this.isFollowingAll = isFollowingAll;
      this.followAllProgress = followAllProgress;
      this.followAllTotal = followAllTotal;
      this.currentFollowingUser = currentFollowingUser;
   }

   // Each set bit in mask keeps the state's current value for the matching field.
   public static LeaderboardState copy$default(LeaderboardState state, List users, Set followedUsers, Set notificationEnabledUsers, boolean isLoading, String error, String noticeText, boolean silentHoursEnabled, int silentHoursStart, int silentHoursEnd, boolean isFollowingAll, int followAllProgress, int followAllTotal, String currentFollowingUser, int mask) {
      // Bit values double in parameter order, from 1 for users up to 4096 for
      // currentFollowingUser, so mask 8191 reproduces the state unchanged and 0 uses every
      // argument as given.
      if ((mask & 1) != 0) {
         users = state.users;
      }

      if ((mask & 2) != 0) {
         followedUsers = state.followedUsers;
      }

      if ((mask & 4) != 0) {
         notificationEnabledUsers = state.notificationEnabledUsers;
      }

      if ((mask & 8) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 16) != 0) {
         error = state.error;
      }

      if ((mask & 32) != 0) {
         noticeText = state.noticeText;
      }

      if ((mask & 64) != 0) {
         silentHoursEnabled = state.silentHoursEnabled;
      }

      if ((mask & 128) != 0) {
         silentHoursStart = state.silentHoursStart;
      }

      if ((mask & 256) != 0) {
         silentHoursEnd = state.silentHoursEnd;
      }

      if ((mask & 512) != 0) {
         isFollowingAll = state.isFollowingAll;
      }

      if ((mask & 1024) != 0) {
         followAllProgress = state.followAllProgress;
      }

      if ((mask & 2048) != 0) {
         followAllTotal = state.followAllTotal;
      }

      if ((mask & 4096) != 0) {
         currentFollowingUser = state.currentFollowingUser;
      }

      // Dereferences state so a null state still fails when mask is 0 and no field above was read.
      state.getClass();
      // The merged values go through the same h_2.Q calls as the constructor, which then repeats
      // them.
      h_2.Q(users, "users");
      h_2.Q(followedUsers, "followedUsers");
      h_2.Q(notificationEnabledUsers, "notificationEnabledUsers");
      h_2.Q(noticeText, "noticeText");
      h_2.Q(currentFollowingUser, "currentFollowingUser");
      // A new instance is returned even when nothing changed.
      return new LeaderboardState(users, followedUsers, notificationEnabledUsers, isLoading, error, noticeText, silentHoursEnabled, silentHoursStart, silentHoursEnd, isFollowingAll, followAllProgress, followAllTotal, currentFollowingUser);
   }

   @Override
   public boolean equals(Object other) {
      // Same reference short-circuits; otherwise fields are compared in declaration order,
      // references through h_2.s and primitives with !=, returning false at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof LeaderboardState)) {
         return false;
      } else {
         LeaderboardState state = (LeaderboardState)other;
         if (!h_2.s(this.users, state.users)) {
            return false;
         } else if (!h_2.s(this.followedUsers, state.followedUsers)) {
            return false;
         } else if (!h_2.s(this.notificationEnabledUsers, state.notificationEnabledUsers)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (!h_2.s(this.error, state.error)) {
            return false;
         } else if (!h_2.s(this.noticeText, state.noticeText)) {
            return false;
         } else if (this.silentHoursEnabled != state.silentHoursEnabled) {
            return false;
         } else if (this.silentHoursStart != state.silentHoursStart) {
            return false;
         } else if (this.silentHoursEnd != state.silentHoursEnd) {
            return false;
         } else if (this.isFollowingAll != state.isFollowingAll) {
            return false;
         } else if (this.followAllProgress != state.followAllProgress) {
            return false;
         } else if (this.followAllTotal != state.followAllTotal) {
            return false;
         } else if (!h_2.s(this.currentFollowingUser, state.currentFollowingUser)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getCurrentFollowingUser() {
      return this.currentFollowingUser;
   }

   public final int getFollowAllProgress() {
      return this.followAllProgress;
   }

   public final int getFollowAllTotal() {
      return this.followAllTotal;
   }

   /**
    * Returns the stored set itself, not a copy.
    */
   public final Set getFollowedUsers() {
      return this.followedUsers;
   }

   public final int getSilentHoursEnd() {
      return this.silentHoursEnd;
   }

   public final int getSilentHoursStart() {
      return this.silentHoursStart;
   }

   public final List getUsers() {
      return this.users;
   }

   @Override
   public int hashCode() {
      // Each step adds a field's hash to the running result and multiplies by 31; the helpers
      // receive the field, the running value and 31. For example, a users hash of 1 gives 31, then
      // a followedUsers hash of 2 gives (2 + 31) * 31 = 1023.
      int result = this.users.hashCode() * 31;
      result = (this.followedUsers.hashCode() + result) * 31;
      result = (this.notificationEnabledUsers.hashCode() + result) * 31;
      result = UiHelpers.hashBoolean(this.isLoading, result, 31);
      String error = this.error;
      // A null error contributes 0 instead of throwing.
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      result = UiUtils.hashString(this.noticeText, result, 31);
      result = UiHelpers.hashBoolean(this.silentHoursEnabled, result, 31);
      result = l_2.b(this.silentHoursStart, result, 31);
      result = l_2.b(this.silentHoursEnd, result, 31);
      result = UiHelpers.hashBoolean(this.isFollowingAll, result, 31);
      result = l_2.b(this.followAllProgress, result, 31);
      result = l_2.b(this.followAllTotal, result, 31);
      // The last field is added without a final multiply by 31.
      return this.currentFollowingUser.hashCode() + result;
   }

   public final boolean isFollowingAll() {
      return this.isFollowingAll;
   }

   public final boolean isSilentHoursEnabled() {
      return this.silentHoursEnabled;
   }

   @Override
   public String toString() {
      // Produces LeaderboardState(users=…, followedUsers=…, …) in declaration order, using each
      // value's own toString.
      StringBuilder builder = new StringBuilder("LeaderboardState(users=");
      builder.append(this.users);
      builder.append(", followedUsers=");
      builder.append(this.followedUsers);
      builder.append(", notificationEnabledUsers=");
      builder.append(this.notificationEnabledUsers);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", noticeText=");
      builder.append(this.noticeText);
      builder.append(", silentHoursEnabled=");
      builder.append(this.silentHoursEnabled);
      builder.append(", silentHoursStart=");
      builder.append(this.silentHoursStart);
      builder.append(", silentHoursEnd=");
      builder.append(this.silentHoursEnd);
      builder.append(", isFollowingAll=");
      builder.append(this.isFollowingAll);
      builder.append(", followAllProgress=");
      builder.append(this.followAllProgress);
      builder.append(", followAllTotal=");
      builder.append(this.followAllTotal);
      builder.append(", currentFollowingUser=");
      // UiHelpers.appendTwo receives currentFollowingUser and ")" to finish the text.
      return UiHelpers.appendTwo(builder, this.currentFollowingUser, ")");
   }
}
