/*
 * Calls shared() on the account and remote-config stub servers before BaseApp.onCreate runs. A
 * startup IOException becomes an IllegalStateException, so the app fails to start rather than run
 * with no servers behind it.
 */
package com.melbeno.Base;

import java.io.IOException;

import stubs.AccountServer;
import stubs.RemoteConfigServer;

/**
 * Robolectric starts Test + the manifest's application when the tests hold one: this is BaseApp
 * itself, with the replacement account and remote-config servers up before it starts, as the
 * real hosts are on a device. The SDK keeps the base URL it first reads, so no test may start
 * the app before them.
 */
public class TestBaseApp extends BaseApp {

    @Override
    public void onCreate() {
        try {
            AccountServer.shared();
            RemoteConfigServer.shared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
