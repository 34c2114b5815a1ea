/*
 * Applies chat broadcasts to the ChatViewModel it was built with, editing its message list, cache
 * and session state. The type fixed at construction picks one of three branches: batch removal
 * from an id array, a full wipe that also stores a clear time and resets the session markers, or
 * removal of one id. Both removal branches publish a new filtered list through mutableMessages and
 * only then tell chatCacheManager to drop each id.
 */
package com.misavo.tips.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misavo.tips.data.local.SessionManager;
import com.misavo.tips.data.model.ChatMessage;

import java.util.ArrayList;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatBroadcastReceiver extends BroadcastReceiver {
    // 0: several messages deleted, 1: chat cleared, otherwise: a single message deleted
    public final int type;
    public final ChatViewModel viewModel;

    public ChatBroadcastReceiver(ChatViewModel chatViewModel, int i) {
        this.type = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                eb.h_2.Q(context, "context");
                eb.h_2.Q(intent, "intent");
                int[] intArrayExtra = intent.getIntArrayExtra("message_ids");
                // A missing or empty message_ids array leaves every piece of state untouched.
                if (intArrayExtra != null && intArrayExtra.length != 0) {
                    ArrayList arrayList2 = new ArrayList(intArrayExtra.length);
                    for (int valueOf2 : intArrayExtra) {
                        arrayList2.add(String.valueOf(valueOf2));
                    }
                    Set set = ab.s_2.j2(arrayList2);
                    MutableStateFlow mutableStateFlow2 = this.viewModel.mutableMessages;
                    Iterable iterable2 = (Iterable) mutableStateFlow2.getValue();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : iterable2) {
                        ChatMessage chatMessage2 = (ChatMessage) next2;
                        // A message is kept when it is already marked deleted, or when neither its
                        // id nor its serverId is in the set. For ids [5, 7], an undeleted message
                        // with id "5", or with id "c1" and serverId "7", is dropped, while a
                        // deleted one with id "5" stays.
                        if (chatMessage2.getDeleted() || !set.contains(chatMessage2.getId())) {
                            String serverId = chatMessage2.getServerId();
                            // A null serverId is swapped for a non-null string before the set
                            // lookup.
                            if (serverId == null) {
                                serverId = "";
                            }
                            if (chatMessage2.getDeleted() || !set.contains(serverId)) {
                                arrayList3.add(next2);
                            }
                        }
                    }
                    // setValue gets a new list; if nothing was filtered out, it equals the old one
                    // and the StateFlow does not emit again.
                    mutableStateFlow2.setValue(arrayList3);
                    // Cache removal uses the raw ids and runs after the in-memory list is updated.
                    for (int valueOf3 : intArrayExtra) {
                        this.viewModel.chatCacheManager.removeMessage(String.valueOf(valueOf3));
                    }
                    return;
                }
                return;
            case 1:
                eb.h_2.Q(context, "context");
                eb.h_2.Q(intent, "intent");
                String stringExtra = intent.getStringExtra("action");
                if (stringExtra == null) {
                    stringExtra = "clear";
                }
                // The clear time is kept both on the view model and in prefs under
                // clear_all_timestamp.
                this.viewModel.clearAllTimestamp = System.currentTimeMillis();
                this.viewModel.prefs.edit().putLong("clear_all_timestamp", this.viewModel.clearAllTimestamp).apply();
                this.viewModel.mutableMessages.setValue(ab.u_2.a);
                this.viewModel.knownMessageIds.clear();
                this.viewModel.chatCacheManager.clearCache();
                SessionManager sessionManager = this.viewModel.repository.getSessionManager();
                sessionManager.setLastMessageTimestamp(0L);
                sessionManager.setLastSeenMessageId(0L);
                // ShowToast is emitted only through this eb.h_2.s check of the action against
                // "delete"; on every path the clearing above has already happened.
                if (eb.h_2.s(stringExtra, "delete")) {
                    this.viewModel.events.tryEmit(new ShowToast());
                    return;
                }
                return;
            default:
                eb.h_2.Q(context, "context");
                eb.h_2.Q(intent, "intent");
                int intExtra = intent.getIntExtra("message_id", 0);
                // getIntExtra returns 0 when message_id is absent, so a missing id, 0 or a
                // negative id changes nothing.
                if (intExtra > 0) {
                    String valueOf = String.valueOf(intExtra);
                    MutableStateFlow mutableStateFlow = this.viewModel.mutableMessages;
                    Iterable iterable = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        ChatMessage chatMessage = (ChatMessage) next;
                        // An undeleted message is dropped when its id or serverId matches the
                        // decimal string, for example 42 becomes "42"; deleted messages are always
                        // kept.
                        if (!chatMessage.getDeleted() && (eb.h_2.s(chatMessage.getId(), valueOf) || eb.h_2.s(chatMessage.getServerId(), valueOf))) {
                            continue;
                        }
                        arrayList.add(next);
                    }
                    mutableStateFlow.setValue(arrayList);
                    this.viewModel.chatCacheManager.removeMessage(valueOf);
                    return;
                }
                return;
        }
    }
}
