/*
 * Before a JUnit run, reads the api_host port from strings.xml (8089 if absent), starts ShopServer
 * there, and stops it afterwards.
 */
package shopserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the shop server stand-in on the port of the app's api_host setting before a test run and stops it after. */
public class ServerListener extends RunListener {
    private ShopServer server;

    @Override
    public void testRunStarted(Description description) throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), "UTF-8");
        Matcher host = Pattern.compile("api_host\">http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
        int port = host.find() ? Integer.parseInt(host.group(1)) : 8089;
        try {
            server = ShopServer.start(port);
        } catch (BindException e) {
            System.err.println("shopserver: port " + port + " is taken; the tests use whatever answers there");
        }
    }

    @Override
    public void testRunFinished(Result result) {
        if (server != null) server.stop();
        server = null;
    }
}
