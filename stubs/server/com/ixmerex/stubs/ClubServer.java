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
    public final List<Map<String, Object>> singleSessions;
    /** The session records posted to massagedetails, as JSON text. */
    public final List<String> sessionRecords = new ArrayList<>();
    /** The card gateway stand-in declines every payment unless a test sets this. */
    public volatile boolean approvePayments;
    /** The subscriptions and employees whose massage has started and not ended yet. */
    public final List<String> inUse = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private ClubServer() throws IOException {
        try (InputStream in = ClubServer.class.getResourceAsStream("/club-seed.json")) {
            Map<String, Object> seed = MAPPER.readValue(in, Map.class);
            owners = (List<Map<String, Object>>) seed.get("owners");
            members = (List<Map<String, Object>>) seed.get("members");
            employees = (List<Map<String, Object>>) seed.get("employees");
            packages = (List<Map<String, Object>>) seed.get("packages");
            subscriptions = (List<Map<String, Object>>) seed.get("subscriptions");
            singleSessions = (List<Map<String, Object>>) seed.get("singleSessions");
        }
        endpoints.put("checkowner", this::checkOwner);
        endpoints.put("guestmassage", this::guestMassage);
        endpoints.put("packages", this::packages);
        endpoints.put("terms", this::terms);
        endpoints.put("signup", this::signUp);
        endpoints.put("codematch", this::codeMatch);
        endpoints.put("forgot", this::forgot);
        endpoints.put("massagedetails", this::massageDetails);
        endpoints.put("cardconnect/rest/auth", this::authorize);
        for (Map<String, Object> row : packages) {
            endpoints.put("images/" + row.get("packageId") + ".png", fields -> packageImage());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ClubServer start() throws IOException {
        ClubServer clubServer = new ClubServer();
        clubServer.server.start();
        return clubServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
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
            case "getPackages": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : packages) {
                    if (row.get("ownerId").equals(fields.get("ownerId"))) {
                        list.add(pick(row, "packageId", "packageName", "price", "pacDesc"));
                    }
                }
                return answer(200, "Packages", list);
            }
            case "packagedetail": {
                Map<String, Object> row = find(packages, "packageId", fields.get("packageId"));
                if (row == null) {
                    return answer(404, "No such package", null);
                }
                Map<String, Object> value = pick(row, "packageId", "packageName", "packageType", "duration", "price",
                        "pacDesc", "nuMassage", "b1", "b2");
                value.put("image", baseUrl() + "images/" + row.get("packageId") + ".png");
                return answer(200, "Package", value);
            }
            case "subscribepackage": {
                if (find(members, "userId", fields.get("userId")) == null
                        || find(packages, "packageId", fields.get("packageId")) == null) {
                    return answer(404, "No such member or package", null);
                }
                Map<String, Object> subscription = new LinkedHashMap<>();
                subscription.put("subscribeId", "S" + (subscriptions.size() + 1));
                subscription.put("userId", fields.get("userId"));
                subscription.put("packageId", fields.get("packageId"));
                subscription.put("isTerm", "0");
                subscriptions.add(subscription);
                return answer(200, "Subscribed", Map.of("subscribeId", subscription.get("subscribeId")));
            }
            case "term": {
                Map<String, Object> subscription = find(subscriptions, "subscribeId", fields.get("subscribeId"));
                if (subscription == null || !subscription.get("userId").equals(fields.get("userId"))
                        || fields.getOrDefault("signature", "").isBlank()) {
                    return answer(404, "No such subscription, or no signature", null);
                }
                subscription.put("signature", fields.get("signature"));
                subscription.put("isTerm", "1");
                return answer(200, "Terms accepted", null);
            }
            case "gumassageend":
                if (find(members, "userId", fields.get("userId")) == null) {
                    return answer(404, "No such guest", null);
                }
                return answer(200, "Massage ended", null);
            default:
                return answer(400, "Unknown action " + action, null);
        }
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> value = new LinkedHashMap<>();
        for (String key : keys) {
            if (row.get(key) != null) {
                value.put(key, row.get(key));
            }
        }
        return value;
    }

    /** GET terms: the terms of a package. */
    private Object terms(Map<String, String> fields) {
        Map<String, Object> row = find(packages, "packageId", fields.get("packageId"));
        return row == null ? answer(404, "No such package", null) : answer(200, "Terms", Map.of("term", row.get("term")));
    }

    /** POST signup: a new member, unless the mobile number is registered already. */
    private Object signUp(Map<String, String> fields) {
        if (owner(fields.get("ownerId")) == null) {
            return answer(404, "Owner id not found", null);
        }
        if (find(members, "mobile", fields.get("mobile")) != null) {
            return answer(409, "This mobile number is already registered", null);
        }
        Map<String, Object> member = new LinkedHashMap<>(fields);
        member.put("userId", "U" + (members.size() + 1));
        members.add(member);
        return answer(200, "Signed up", Map.of("userId", member.get("userId")));
    }

    /** POST codematch: a member's code (200 with the member and its package) or a single-session code (999). */
    private Object codeMatch(Map<String, String> fields) {
        Map<String, Object> single = find(singleSessions, "code", fields.get("code"));
        if (single != null && single.get("ownerId").equals(fields.get("ownerId"))) {
            return answer(999, "Single session", Map.of("duration", single.get("duration")));
        }
        Map<String, Object> member = find(members, "code", fields.get("code"));
        if (member == null || !member.get("ownerId").equals(fields.get("ownerId"))) {
            return answer(404, "This code does not match any member", null);
        }
        List<Map<String, Object>> current = new ArrayList<>();
        for (Map<String, Object> subscription : subscriptions) {
            if (subscription.get("userId").equals(member.get("userId"))) {
                Map<String, Object> row = find(packages, "packageId", (String) subscription.get("packageId"));
                Map<String, Object> detail = pick(subscription, "packageId", "subscribeId", "isTerm", "isManager");
                detail.putAll(pick(row, "price", "duration"));
                current.add(detail);
            }
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("userdetail", pick(member, "userId", "memberId", "fullName", "lastName", "session"));
        value.put("pacakageDetail", current);
        return answer(200, "Code matched", value);
    }

    /** POST forgot: a reset for a registered mobile number. */
    private Object forgot(Map<String, String> fields) {
        Map<String, Object> member = find(members, "mobile", fields.get("mobile"));
        if (member == null || !member.get("ownerId").equals(fields.get("ownerId"))) {
            return answer(404, "This mobile number is not registered", null);
        }
        return answer(200, "A new passcode has been sent to your mobile", Map.of());
    }

    /** POST massagedetails: keeps the session record the app sends as its JSON body. */
    private Object massageDetails(Map<String, String> fields) {
        String record = fields.get("body");
        if (record == null || !record.trim().startsWith("{")) {
            return answer(400, "No session record", null);
        }
        sessionRecords.add(record);
        return answer(200, "Session recorded", null);
    }

    /**
     * PUT cardconnect/rest/auth, the card gateway stand-in (a billing service, not rebuilt): it
     * answers declined unless a test sets approvePayments.
     */
    private Object authorize(Map<String, String> fields) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("respstat", approvePayments ? "A" : "C");
        answer.put("resptext", approvePayments ? "Approval" : "Declined");
        answer.put("retref", String.valueOf(100000 + requests.size()));
        return answer;
    }

    /** A package's picture: a plain placeholder square. */
    private static byte[] packageImage() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, 0x5B8DB8);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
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
