/*
 * A single app-wide instance holds the messages in a ConcurrentLinkedQueue, so threads can add
 * without locking and messages stay in arrival order.
 */
package com.telvalor.android.utility;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Collects snack messages raised by a screen that is about to close, in the order they came.
 */
@Singleton
public class SnackQueueManager {
    private final Queue<String> snacks = new ConcurrentLinkedQueue<>();

    @Inject
    public SnackQueueManager() {
    }

    public void addSnack(String message) {
        snacks.add(message);
    }
}
