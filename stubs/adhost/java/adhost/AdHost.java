// Stand-in for the app's ad host, http://ads-host.example: a small local HTTP server. It answers
// each call from a data folder by the request's path (also when the request comes in the absolute
// form that a client sends to a proxy) and counts appsvc/SaveAppCount.php per packageName, answering
// the count. The folder is the setting adhost.data (stubs/adhost/data by default).
package adhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdHost {
    private final Path data = Paths.get(System.getProperty("adhost.data", "stubs/adhost/data")).toAbsolutePath().normalize();
    private final Map<String, Integer> opens = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts the host on a free loopback port and points the JVM's HTTP proxy at it. */
    public AdHost() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("http.proxyHost", loopback.getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public int opens(String packageName) {
        return opens.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = data.resolve(path.substring(1)).normalize();
        byte[] body;
        int status = 200;
        if (path.equals("/appsvc/SaveAppCount.php")) {
            String packageName = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("packageName=")) {
                    packageName = URLDecoder.decode(field.substring(12), StandardCharsets.UTF_8);
                }
            }
            body = String.valueOf(opens.merge(packageName, 1, Integer::sum)).getBytes(StandardCharsets.UTF_8);
        } else if (file.startsWith(data) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else {
            status = 404;
            body = ("No " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
