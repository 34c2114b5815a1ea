/*
 * Empty base type that the Active, Idle, Expired and Error states extend.
 */
package com.misavo.tips.ui.components;

public abstract class SubscriptionState {
}
