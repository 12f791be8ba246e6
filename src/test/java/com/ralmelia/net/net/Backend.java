package com.ralmelia.net.net;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import fi.iki.elonen.NanoHTTPD;

/**
 * Starts the backend's replacement at the library's address (and as the HTTP proxy), readies
 * CacheUtils, and records what is posted on EventBus.
 */
public class Backend extends ExternalResource {

    public BackendServer server;
    private final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Override
    protected void before() throws Exception {
        File users = new File(Files.createTempDirectory("backend").toFile(), "users.json");
        // Port 8090 must match the proxy port set below.
        server = new BackendServer(8090, new File("stubs/backend/data"), users);
        // The port is the app's setting; where another test run on this machine holds it, wait.
        for (int tries = 0; ; tries++) {
            try {
                server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                break;
            } catch (java.net.BindException e) {
                if (tries == 300) throw e;
                Thread.sleep(1000);
            }
        }
        // These properties send only plain http URLs through the stub server. HTTPS uses its own
        // properties.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8090");
        CacheUtils.init(RuntimeEnvironment.getApplication());
        // A fresh bus for each test: Robolectric drops the main looper's messages between tests,
        // which would leave the old bus's main-thread poster waiting for a message that never comes
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes getDefault build a new bus on its next call.
        bus.set(null, null);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @Subscribe
    public void onEvent(Object event) {
        // Subscribing to Object receives every posted event, from any posting thread, in arrival
        // order.
        events.add(event);
    }

    /**
     * The next posted event of the type, skipping others; fails after 10 s.
     */
    public <T> T await(Class<T> type) throws InterruptedException {
        // Each poll waits up to 10 s, so the limit restarts after every skipped event, and the
        // total wait can be longer.
        for (Object event; (event = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " posted");
    }

    /**
     * Registers and logs in a user through the library.
     */
    public void signIn(String userName, String password) throws InterruptedException {
        InterfaceManager.LoginInterface.registerWithoutSmsAndLogin(userName, password);
        // Returns once a RegisterLoginEvent is posted, whatever that event reports.
        await(com.ralmelia.net.net.event.RegisterLoginEvent.class);
    }
}
