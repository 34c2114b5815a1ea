/*
 * Resume state for ChatViewModel.loadMessages. The L$ fields keep the view model, a messages
 * result and a list across suspensions, and label holds the step to resume at.
 */
package com.misavo.tips.ui.chat;

import com.misavo.tips.data.api.ChatApiClient;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of ChatViewModel's message loading.
 */
public final class LoadMessagesContinuation extends ContinuationImpl {

    public ChatViewModel L$0;

    public Object L$1;

    public ChatApiClient.MessagesResult L$2;

    public ArrayList L$3;

    public Object result;

    public int label;

    public final ChatViewModel this$0;

    public LoadMessagesContinuation(ChatViewModel viewModel, Continuation continuation0) {
        super(continuation0);
        this$0 = viewModel;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object object0) {
        this.result = object0;
        // Sets the top bit of label, then re-enters loadMessages with this same object, so the
        // call can be told apart from a fresh one.
        label |= 0x80000000;
        return ChatViewModel.loadMessages(this$0, this);
    }
}
