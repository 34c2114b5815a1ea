package com.misavo.tips.ui.components;

/**
 * Common base for the loading, error and success result states; it has no members.
 */
public abstract class ResultState {}
