/*
 * Stand-in for the ad server, which can't be had here: a small HTTP server on localhost. It
 * answers the splash request of an app that names its key and package with the ad in
 * splash.json, and serves that ad's image, splash.png.
 */
package com.dalsaria.euthenia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AdServerStub {

    private final HttpServer server;

    public AdServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/splash", this::splash);
        server.createContext("/splash.png", exchange -> send(exchange, "image/png", load("splash.png")));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void splash(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        byte[] body;
        if (query == null || !query.matches("(.*&)?appkey=[^&]+(&.*)?") || !query.matches("(.*&)?packagename=[^&]+(&.*)?")) {
            body = "{\"code\":401,\"msg\":\"appkey and packagename are required\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            body = load("splash.json");
        }
        send(exchange, "application/json", body);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] load(String name) throws IOException {
        try (InputStream in = AdServerStub.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
