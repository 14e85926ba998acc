package com.beldario.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helpers: the backend stand-in on a free local port, and waiting for the app's background
 * work (HTTP, database) while the main looper runs.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app's API host at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer();
        System.setProperty("api.host", server.start(0));
        return server;
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
