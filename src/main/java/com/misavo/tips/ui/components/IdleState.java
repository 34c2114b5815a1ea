/*
 * Idle subscription state with no data, shared through INSTANCE.
 */
package com.misavo.tips.ui.components;

public final class IdleState extends SubscriptionState {

    public static final IdleState INSTANCE = new IdleState();
}
