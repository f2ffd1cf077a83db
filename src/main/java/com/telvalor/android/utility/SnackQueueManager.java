package com.telvalor.android.utility;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Collects snack messages raised by a screen that is about to close, in the order they came, for
 * the next screen to show when it resumes.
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

    /**
     * Takes the oldest message off the queue; null when there is none.
     */
    public String pollSnack() {
        return snacks.poll();
    }
}
