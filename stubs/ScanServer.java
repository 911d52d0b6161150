// Stand-in for the scan server, written for this project; it is NOT the real server.
// It only records what the app shares: POST /api/networkscans/ with a JSON body.
// Run: java stubs/ScanServer.java [port] [file]   (defaults: 8080, target/scans.jsonl)
// Point the app at it with -Dnetworkscan.baseUrl=http://127.0.0.1:8080/api/
// The sharing test starts it in-process through start().
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class ScanServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "target/scans.jsonl");
        HttpServer server = start(port, file);
        System.out.println("ScanServer on http://127.0.0.1:" + server.getAddress().getPort() + "/api/networkscans/ -> " + file);
    }

    /**
     * Serves on 127.0.0.1 at port (0: any free one) until stopped.
     */
    public static HttpServer start(int port, Path file) throws IOException {
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/networkscans/", exchange -> {
            try (exchange) {
                handle(exchange, file);
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path file) throws IOException {
        if (!"/api/networkscans/".equals(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Allow", "POST");
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).strip();
        if (body.isEmpty()) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        // One scan per line: line breaks inside the JSON are plain whitespace.
        String line = body.replaceAll("[\\r\\n]+", " ");
        synchronized (ScanServer.class) {
            Files.writeString(file, line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        System.out.println(line);
        exchange.sendResponseHeaders(201, -1);
    }
}
