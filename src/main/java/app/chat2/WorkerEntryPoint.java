/*
 * Marker interface extending androidx.hilt.work.c_2 without adding any members.
 */
package app.chat2;

public interface WorkerEntryPoint extends androidx.hilt.work.c_2 {}
