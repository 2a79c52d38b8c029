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
    public final List<Map<String, Object>> members;
    public final List<Map<String, Object>> employees;
    public final List<Map<String, Object>> packages;
    public final List<Map<String, Object>> subscriptions;
    /** The subscriptions and employees whose massage has started and not ended yet. */
    public final List<String> inUse = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ClubServer(int port) throws IOException {
        try (InputStream in = ClubServer.class.getResourceAsStream("/club-seed.json")) {
            Map<String, Object> seed = MAPPER.readValue(in, Map.class);
            owners = (List<Map<String, Object>>) seed.get("owners");
            members = (List<Map<String, Object>>) seed.get("members");
            employees = (List<Map<String, Object>>) seed.get("employees");
            packages = (List<Map<String, Object>>) seed.get("packages");
            subscriptions = (List<Map<String, Object>>) seed.get("subscriptions");
        }
        endpoints.put("checkowner", this::checkOwner);
        endpoints.put("guestmassage", this::guestMassage);
        endpoints.put("packages", this::packages);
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

    /** The first row whose field equals the value (ignoring case and outer blanks), or null. */
    static Map<String, Object> find(List<Map<String, Object>> rows, String field, String value) {
        for (Map<String, Object> row : rows) {
            if (value != null && String.valueOf(row.get(field)).equalsIgnoreCase(value.trim())) {
                return row;
            }
        }
        return null;
    }

    private Map<String, Object> owner(String ownerId) {
        return find(owners, "ownerId", ownerId);
    }

    private Map<String, Object> subscription(String userId, String packageId) {
        for (Map<String, Object> row : subscriptions) {
            if (row.get("userId").equals(userId) && row.get("packageId").equals(packageId)) {
                return row;
            }
        }
        return null;
    }

    /** POST packages: the action field picks the operation. */
    private Object packages(Map<String, String> fields) {
        String action = String.valueOf(fields.get("action"));
        switch (action) {
            case "packagestatus":
            case "massageend": {
                Map<String, Object> subscription = subscription(fields.get("userId"), fields.get("packageId"));
                if (subscription == null) {
                    return answer(404, "No such package for this member", null);
                }
                return action.equals("packagestatus")
                        ? startMassage((String) subscription.get("subscribeId"))
                        : endMassage((String) subscription.get("subscribeId"));
            }
            case "sastatus":
            case "samassageend":
                if (find(employees, "employeeId", fields.get("employeeId")) == null) {
                    return answer(404, "No such employee", null);
                }
                return action.equals("sastatus")
                        ? startMassage("employee:" + fields.get("employeeId"))
                        : endMassage("employee:" + fields.get("employeeId"));
            case "gumassageend":
                if (find(members, "userId", fields.get("userId")) == null) {
                    return answer(404, "No such guest", null);
                }
                return answer(200, "Massage ended", null);
            default:
                return answer(400, "Unknown action " + action, null);
        }
    }

    /** isUse 1 when the massage is already in use; otherwise it starts now (isUse 0). */
    private Object startMassage(String key) {
        if (inUse.contains(key)) {
            return answer(200, "Massage already in use", Map.of("isUse", 1));
        }
        inUse.add(key);
        return answer(200, "Massage started", Map.of("isUse", 0));
    }

    private Object endMassage(String key) {
        inUse.remove(key);
        return answer(200, "Massage ended", null);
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
