/*
 * Stand-in for the club's REST server (NetConstant.BASE_URL, which no run or test calls): a small
 * HTTP server on 127.0.0.1 that keeps its state in memory, seeded from club-seed.json, and answers
 * the endpoints the app calls with the CODE / MESSAGE / VALUE envelope the app's models read.
 */
package com.ixmerex.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ClubServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, Object>> endpoints = new HashMap<>();
    /** Every request received, oldest first: its path and its fields. */
    public final List<Map<String, String>> requests = new ArrayList<>();
    public final List<Map<String, Object>> owners;

    @SuppressWarnings("unchecked")
    public ClubServer(int port) throws IOException {
        try (InputStream in = ClubServer.class.getResourceAsStream("/club-seed.json")) {
            Map<String, Object> seed = MAPPER.readValue(in, Map.class);
            owners = (List<Map<String, Object>>) seed.get("owners");
        }
        endpoints.put("checkowner", this::checkOwner);
        endpoints.put("guestmassage", this::guestMassage);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ClubServer start() throws IOException {
        ClubServer clubServer = new ClubServer(0);
        clubServer.server.start();
        return clubServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ClubServer clubServer = new ClubServer(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        clubServer.server.start();
        System.out.println("club server stand-in at " + clubServer.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(parseForm(body));
        } else if (!body.isEmpty()) {
            fields.put("body", body);
        }
        Map<String, String> logged = new LinkedHashMap<>(fields);
        logged.put("path", path);
        synchronized (requests) {
            requests.add(logged);
        }
        Function<Map<String, String>, Object> endpoint = endpoints.get(path);
        Object answer;
        synchronized (this) {
            answer = endpoint == null ? null : endpoint.apply(fields);
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : answer == null ? new byte[0] : MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The app's envelope: CODE, MESSAGE and, when there is one, VALUE. */
    static Map<String, Object> answer(int code, String message, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("CODE", code);
        answer.put("APICODERESULT", code == 200 ? "SUCCESS" : "FAILURE");
        answer.put("MESSAGE", message);
        if (value != null) {
            answer.put("VALUE", value);
        }
        return answer;
    }

    private Map<String, Object> owner(String ownerId) {
        for (Map<String, Object> owner : owners) {
            if (String.valueOf(owner.get("ownerId")).equalsIgnoreCase(ownerId == null ? "" : ownerId.trim())) {
                return owner;
            }
        }
        return null;
    }

    private Object checkOwner(Map<String, String> fields) {
        Map<String, Object> owner = owner(fields.get("ownerId"));
        if (owner == null) {
            return answer(404, "Owner id not found", null);
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("ownerId", owner.get("ownerId"));
        value.put("cName", owner.get("cName"));
        return answer(200, "Owner verified", value);
    }

    private Object guestMassage(Map<String, String> fields) {
        Map<String, Object> owner = owner(fields.get("ownerId"));
        if (owner == null) {
            return answer(404, "Owner id not found", null);
        }
        return answer(200, "Guest availability", Map.of("massageAvailable", owner.get("massageAvailable")));
    }
}
