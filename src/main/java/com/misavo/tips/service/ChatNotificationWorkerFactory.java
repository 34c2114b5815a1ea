package com.misavo.tips.service;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory of ChatNotificationWorker: the component supplies the session manager, the
 * notifier and the notification preferences, WorkManager the context and parameters.
 */
public interface ChatNotificationWorkerFactory extends WorkerAssistedFactory<ChatNotificationWorker> {
}
