package vendorapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the three vendors' account APIs, R, W and B, which can't be reached here. It keeps
 * what it is sent in memory, computes each answer from the request and that store, and prints a
 * line for each request: what it stored, assigned or refused. Port 8091, or the first argument.
 */
public class VendorApiStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Map<String, Object>> ledgers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> managedAccounts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> virtualAccounts = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
    }

    public static HttpServer start(int port) throws IOException {
        VendorApiStandIn standIn = new VendorApiStandIn();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/r/v1/customer/ledgers", exchange -> standIn.handle(exchange, standIn::ledger));
        server.createContext("/w/managed_accounts", exchange -> standIn.handle(exchange, standIn::managedAccount));
        server.createContext("/b/virtualaccount/create", exchange -> standIn.handle(exchange, standIn::virtualAccount));
        server.start();
        System.out.println("Vendor API stand-in listening on port " + port);
        return server;
    }

    /** One vendor's API: answers a request below its context path, or throws a Refusal. */
    private interface Api {
        Map<String, Object> answer(String path, Map<String, Object> request, Headers headers);
    }

    private static class Refusal extends RuntimeException {

        private final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange, Api api) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        int status = 200;
        Object reply;
        try {
            reply = api.answer(path, raw.length == 0 ? new HashMap<>() : MAPPER.readValue(raw, Map.class),
                    exchange.getRequestHeaders());
        } catch (Refusal refusal) {
            System.out.println(refusal.getMessage());
            status = refusal.status;
            reply = Map.of("error", refusal.getMessage());
        }
        byte[] json = MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }

    private Map<String, Object> ledger(String path, Map<String, Object> request, Headers headers) {
        if (!path.isEmpty()) {
            return assignIban("R ledger", ledgers, path, "/assign-iban");
        }
        Map<String, Object> ledger = new LinkedHashMap<>(request);
        ledger.put("ledger_id", "L" + sequence.incrementAndGet());
        ledgers.put((String) ledger.get("ledger_id"), ledger);
        System.out.println("R: stored ledger " + ledger.get("ledger_id") + " for holder " + request.get("holder_id"));
        return Map.of("ledger_id", ledger.get("ledger_id"));
    }

    private Map<String, Object> managedAccount(String path, Map<String, Object> request, Headers headers) {
        if (headers.getFirst("api-key") == null || headers.getFirst("Authorization") == null) {
            throw new Refusal(401, "W: refused a call without api-key and Authorization headers");
        }
        if (!path.isEmpty()) {
            return assignIban("W managed account", managedAccounts, path, "/iban");
        }
        Map<String, Object> account = new LinkedHashMap<>(request);
        account.put("id", "W" + sequence.incrementAndGet());
        account.put("balances", Map.of("availableBalance", 0));
        managedAccounts.put((String) account.get("id"), account);
        System.out.println("W: stored managed account " + account.get("id") + " for profile " + request.get("profileId"));
        return account;
    }

    private Map<String, Object> virtualAccount(String path, Map<String, Object> request, Headers headers) {
        Map<String, Object> account = new LinkedHashMap<>(request);
        account.put("virtualAccountNumber", String.format("%012d", sequence.incrementAndGet()));
        virtualAccounts.put((String) account.get("virtualAccountNumber"), account);
        System.out.println("B: stored virtual account " + account.get("virtualAccountNumber") + " for entity "
                + headers.getFirst("entityId"));
        return account;
    }

    /** Gives the record named in "/{id}{suffix}" a new IBAN and answers the record. */
    private Map<String, Object> assignIban(String kind, Map<String, Map<String, Object>> store, String path,
            String suffix) {
        String id = path.endsWith(suffix) ? path.substring(1, path.length() - suffix.length()) : path;
        Map<String, Object> record = store.get(id);
        if (record == null) {
            throw new Refusal(404, "refused unknown " + kind + " " + id);
        }
        record.put("iban", String.format("GB00STUB%014d", sequence.incrementAndGet()));
        System.out.println("assigned IBAN " + record.get("iban") + " to " + kind + " " + id);
        return record;
    }
}
