/*
 * Handles Firestore document snapshots for ConfigRepository in one of two modes chosen by kind. A
 * kind of 0 follows the booking-code switch, and any other value follows the Telegram bot
 * settings. A successful snapshot sets the repository's StateFlows and saves the same values to
 * SharedPreferences, so the flows and the stored preferences hold matching values.
 */
package app.repository;

import android.content.SharedPreferences;
import android.util.Log;

import app.match.sync.FetchDialogState;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Firestore callback implementation used by "ConfigRepository". */
public final class ConfigSnapshotListener implements EventListener {

  /**
   * 0 selects the booking handler; every other value, not only 1, selects the telegram handler.
   */
  public final int kind;
  public final ConfigRepository repository;

  public ConfigSnapshotListener(ConfigRepository repository, int kind) {
    this.kind = kind;
    this.repository = repository;
  }

    /** Firestore snapshot callback that updates the booking config or the telegram config. */
  @Override
  public final void onEvent(Object snapshot, FirebaseFirestoreException error) {
    switch (this.kind) {
      case 0:
        ConfigRepository configRepository = this.repository;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
        eb.h_2.Q(configRepository, "this$0");
        // The log shows the upcoming attempt out of five, e.g. retryCount 2 prints "attempt 3/5";
        // retryBookingListener then takes over, and no state is changed.
        if (error != null) {
          Log.e(
              "ConfigRepository",
              "Error listening to config changes (attempt " + (configRepository.retryCount + 1) + "/" + 5 + ")",
              error);
          configRepository.retryBookingListener();
          return;
        }
        ((ConfigRepository) configRepository).listenerStopped = true;
        // This is reached only without an error: retryCount goes back to zero and a new
        // FetchDialogState replaces the status.
        configRepository.retryCount = 0;
        FetchDialogState build2 = new FetchDialogState();
        MutableStateFlow<FetchDialogState> statusFlow = configRepository.statusState;
        statusFlow.setValue(build2);
        SharedPreferences prefs = configRepository.prefs;
        MutableStateFlow<Boolean> bookingFlow = configRepository.bookingEnabledState;
        if (documentSnapshot != null && documentSnapshot.exists()) {
          boolean enabled = eb.h_2.s(documentSnapshot.getString("booking_code"), "yes");
          // The flow and the "booking_code_enabled" preference always receive the same value.
          bookingFlow.setValue(Boolean.valueOf(enabled));
          prefs.edit().putBoolean("booking_code_enabled", enabled).apply();
          return;
        }
        // A null or nonexistent document turns booking on and stores that default.
        bookingFlow.setValue(true);
        prefs.edit().putBoolean("booking_code_enabled", true).apply();
        return;
      default:
        ConfigRepository configRepository2 = this.repository;
        DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) snapshot;
        eb.h_2.Q(configRepository2, "this$0");
        // Telegram errors are only logged; there is no retry, and the token and chat id keep their
        // values.
        if (error != null) {
          Log.e("ConfigRepository", "Error listening to telegram config changes", error);
          return;
        }
        if (documentSnapshot2 != null && documentSnapshot2.exists()) {
          String botToken = documentSnapshot2.getString("botToken");
          // A missing field becomes an empty string, so neither the flow nor the preference
          // receives null.
          if (botToken == null) {
              botToken = ""; 
          }
          String chatID = documentSnapshot2.getString("chatId");
          if (chatID == null) {
            chatID = "";
          }
          wb.l_2.G1(10, botToken);

          configRepository2.botTokenState.setValue(botToken);
          configRepository2.chatIdState.setValue(chatID);
          SharedPreferences strings = configRepository2.prefs;
          strings
              .edit()
              .putString("telegram_bot_token", botToken)
              .putString("telegram_chat_id", chatID)
              .apply();
          return;
        }
        // A missing telegram document leaves the previous token and chat id in place.
        return;
    }
  }
}
