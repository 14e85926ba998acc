package com.beldario.app;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/**
 * A test rule: the backend stand-in for each test, on a free local port, with the app's API host
 * pointed at it and nobody signed in.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = TestSupport.startBackend();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
