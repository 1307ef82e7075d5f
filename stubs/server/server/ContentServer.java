/*
 * Stand-in for the app's content server (the base address in retrofit/APIClient, which can't be
 * reached): a small HTTP server on 127.0.0.1 that answers from the folder stubs/content.
 * A request for path P with the query (GET) or form body (POST) Q is answered with the file
 * content/P@Q if there is one, else content/P, each also tried with ".json" added; anything else
 * is a 404. In JSON answers "{{base}}" becomes this server's address, so a list can name files
 * that the same server serves. Tests point the app at it with the system property content.baseUrl.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer implements AutoCloseable {

    private final HttpServer server;
    private final Path root;

    private ContentServer(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Serves stubs/content, found from the working folder (the project's root under Maven). */
    public static ContentServer start() throws IOException {
        return new ContentServer(Paths.get("stubs", "content"));
    }

    /** The address to give the app, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server and points retrofit/APIClient at it. */
    public static ContentServer startForApp() throws IOException {
        ContentServer contentServer = start();
        System.setProperty("content.baseUrl", contentServer.baseUrl());
        return contentServer;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = exchange.getRequestBody()) {
                query = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Path file = null;
        for (String candidate : new String[]{path + "@" + query, path + "@" + query + ".json", path, path + ".json"}) {
            Path p = root.resolve(candidate).normalize();
            if (p.startsWith(root) && Files.isRegularFile(p)) {
                file = p;
                break;
            }
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{base}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(name));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".zip") ? "application/zip"
                : null;
        return type != null ? type : "application/octet-stream";
    }
}
