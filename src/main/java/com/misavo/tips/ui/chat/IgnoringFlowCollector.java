package com.misavo.tips.ui.chat;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector whose emit ignores each value and returns za.y_2.a at once, keeping nothing.
 */
public final class IgnoringFlowCollector implements FlowCollector {
    public static final IgnoringFlowCollector INSTANCE = new IgnoringFlowCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return za.y_2.a;
    }
}
