package shopserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.BindException;

/** Starts the shop server stand-in on the app's port (8089) before a test run and stops it after. */
public class ServerListener extends RunListener {
    private ShopServer server;

    @Override
    public void testRunStarted(Description description) throws IOException {
        try {
            server = ShopServer.start(8089);
        } catch (BindException e) {
            System.err.println("shopserver: port 8089 is taken; the tests use whatever answers there");
        }
    }

    @Override
    public void testRunFinished(Result result) {
        if (server != null) server.stop();
        server = null;
    }
}
