package com.misavo.tips.service;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory of BookingCodeMonitorWorker: the component supplies the checker, preferences,
 * DAO and config repository, WorkManager the context and parameters.
 */
public interface BookingCodeMonitorWorkerFactory extends WorkerAssistedFactory<BookingCodeMonitorWorker> {
}
