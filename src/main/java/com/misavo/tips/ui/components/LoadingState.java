package com.misavo.tips.ui.components;

public final class LoadingState extends ResultState {

    /**
     * Result state with no data, used through its single shared INSTANCE.
     */
    public static final LoadingState INSTANCE = new LoadingState();

}
