// A stand-in for Quandl's dataset API, as used by the data feed service, for local runs only.
// It is not the real service: it serves made-up daily closing prices from prices.csv next to it.
//
// Run from the repo root:  java stubs/quandl/QuandlStub.java <port> [csv-file]
// (csv-file defaults to stubs/quandl/prices.csv), then point the data feed's quandl url at
// http://localhost:<port>. It answers only:
//   GET /api/v3/datasets/WIKI/<stock>.json?column_index=4&end_date=<yyyy-MM-dd>&limit=1&api_key=<key>
// with the latest `limit` closes on or before end_date, newest first. Any api_key is accepted.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuandlStub {

    private static final Pattern DATASET_PATH = Pattern.compile("/api/v3/datasets/WIKI/([A-Za-z0-9._-]+)\\.json");

    // stock -> (date -> close)
    private static final Map<String, NavigableMap<LocalDate, BigDecimal>> PRICES = new HashMap<>();

    record Reply(int status, String body) {
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/quandl/QuandlStub.java <port> [csv-file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path csv = Path.of(args.length > 1 ? args[1] : "stubs/quandl/prices.csv");
        List<String> lines = Files.readAllLines(csv, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) { // the first line is the header
            if (!line.isBlank()) {
                String[] cells = line.split(",");
                PRICES.computeIfAbsent(cells[0].trim(), stock -> new TreeMap<>())
                        .put(LocalDate.parse(cells[1].trim()), new BigDecimal(cells[2].trim()));
            }
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", QuandlStub::handle);
        server.start();
        System.out.println("quandl stub on port " + port + ", stocks " + PRICES.keySet() + " from " + csv);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery());
        // the query is not logged, as it carries the api key
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + reply.status());
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply answer(String method, String path, String rawQuery) {
        Matcher dataset = DATASET_PATH.matcher(path);
        if (!dataset.matches()) {
            return error(404, "No such resource.");
        }
        if (!"GET".equals(method)) {
            return error(405, "Only GET is supported.");
        }
        Map<String, String> query;
        LocalDate endDate;
        int limit;
        try {
            query = parseQuery(rawQuery);
            // end_date is required here and its absence gives 400, whereas on the real dataset API
            // it is an optional filter.
            endDate = LocalDate.parse(query.get("end_date"));
            // A missing limit means one row here, while the real API returns every row when limit
            // is absent.
            limit = Integer.parseInt(query.getOrDefault("limit", "1"));
        } catch (RuntimeException e) { // missing or unparsable end_date or limit
            return error(400, "end_date (yyyy-MM-dd) is required and limit must be a number.");
        }
        if (query.getOrDefault("api_key", "").isEmpty()) {
            return error(400, "api_key is required.");
        }
        if (limit < 1) {
            return error(400, "limit must be positive.");
        }
        String stock = dataset.group(1);
        NavigableMap<LocalDate, BigDecimal> closes = PRICES.getOrDefault(stock, new TreeMap<>())
                .headMap(endDate, true)
                .descendingMap();
        if (closes.isEmpty()) {
            return error(404, "No data for this stock on or before end_date.");
        }
        List<String> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, BigDecimal> row : closes.entrySet()) {
            if (rows.size() == limit) {
                break;
            }
            // Only the close is served, whatever column_index asks for, while the real API returns
            // the chosen column, or all columns when none is given.
            rows.add("[\"" + row.getKey() + "\"," + row.getValue().toPlainString() + "]");
        }
        // The reply holds only these dataset fields, far fewer than the real dataset response
        // carries.
        return new Reply(200, "{\"dataset\":{\"dataset_code\":\"" + stock + "\",\"database_code\":\"WIKI\","
                + "\"column_names\":[\"Date\",\"Close\"],\"data\":[" + String.join(",", rows) + "]}}");
    }

    private static Reply error(int status, String message) {
        return new Reply(status, "{\"error\":{\"status\":" + status + ",\"message\":\"" + message + "\"}}");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
