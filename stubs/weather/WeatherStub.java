// Stand-in for Open-Meteo's geocoding and forecast APIs (geocoding-api.open-meteo.com and
// api.open-meteo.com), which can't be reached here: GET /v1/search (name, count) finds places in
// places.tsv beside it by any of their names (whole or a prefix); GET /v1/forecast (latitude,
// longitude, forecast_days) computes a forecast from the coordinates and the date: temperature from
// the latitude and the season, and sky, rain, humidity and wind from a hash of place and day, so
// one place and day always gets the same weather. Run it with
//   java stubs/weather/WeatherStub.java [port] [places.tsv]
// (port 0 takes a free one); it prints "weather stub on http://127.0.0.1:<port>" once it listens.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherStub {
    record Place(String name, List<String> aliases, double latitude, double longitude, String region, String country, long population) {
    }

    private final List<Place> places;

    WeatherStub(List<Place> places) {
        this.places = places;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        WeatherStub stub = new WeatherStub(load(Path.of(args.length > 1 ? args[1] : "stubs/weather/places.tsv")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/search", stub::search);
        server.createContext("/v1/forecast", stub::forecast);
        server.start();
        System.out.println("weather stub on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static List<Place> load(Path file) throws IOException {
        List<Place> out = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            out.add(new Place(f[0], List.of(f[1].split(",")), Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4], f[5], Long.parseLong(f[6])));
        }
        return out;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    void search(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String name = q.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        int count = Integer.parseInt(q.getOrDefault("count", "10"));
        System.out.println("search " + name);
        StringBuilder results = new StringBuilder();
        int found = 0;
        for (Place place : places) {
            if (found >= count || name.isEmpty()) break;
            boolean match = place.aliases.stream().anyMatch(a -> a.equals(name) || a.startsWith(name));
            if (!match) continue;
            if (found++ > 0) results.append(',');
            results.append(String.format(Locale.ROOT,
                    "{\"id\":%d,\"name\":\"%s\",\"latitude\":%.5f,\"longitude\":%.5f,\"country\":\"%s\",\"admin1\":\"%s\",\"population\":%d}",
                    found, place.name, place.latitude, place.longitude, place.country, place.region, place.population));
        }
        // Open-Meteo leaves "results" out when nothing matches.
        send(exchange, found == 0 ? "{\"generationtime_ms\":0.1}" : "{\"results\":[" + results + "]}");
    }

    /** A number from 0 to 1 that only depends on the place and the day. */
    static double hash(double latitude, double longitude, long day, int salt) {
        long h = Double.doubleToLongBits(Math.round(latitude * 100) / 100.0) * 31 + Double.doubleToLongBits(Math.round(longitude * 100) / 100.0);
        h = h * 1_000_003 + day * 7919 + salt;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return (h >>> 11) / (double) (1L << 53);
    }

    static final int[] CODES = {0, 1, 2, 3, 45, 61, 63, 80, 95, 71};

    /** The day's mean temperature: warmer near the equator, summer in July north and January south. */
    static double mean(double latitude, LocalDate date) {
        double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 197) / 365.0) * (latitude >= 0 ? 1 : -1);
        return 28 - 0.5 * Math.abs(latitude) + season * (4 + Math.abs(latitude) / 4);
    }

    static int code(double latitude, double longitude, long day, double mean) {
        int code = CODES[(int) (hash(latitude, longitude, day, 1) * CODES.length)];
        if (code == 71 && mean > 2) code = 61;
        return code;
    }

    void forecast(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(q.get("latitude"));
            longitude = Double.parseDouble(q.get("longitude"));
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        int days = Math.max(1, Math.min(16, Integer.parseInt(q.getOrDefault("forecast_days", "7"))));
        System.out.println("forecast " + latitude + "," + longitude + " " + days);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        double mean = mean(latitude, today);
        long d0 = today.toEpochDay();
        StringBuilder json = new StringBuilder();
        json.append(String.format(Locale.ROOT, "{\"latitude\":%.4f,\"longitude\":%.4f,\"timezone\":\"GMT\",", latitude, longitude));
        json.append(String.format(Locale.ROOT,
                "\"current\":{\"time\":\"%sT12:00\",\"temperature_2m\":%.1f,\"apparent_temperature\":%.1f,\"relative_humidity_2m\":%d,\"weather_code\":%d,\"wind_speed_10m\":%.1f},",
                today, mean + 2, mean + 2 - hash(latitude, longitude, d0, 3) * 3, 40 + (int) (hash(latitude, longitude, d0, 4) * 55),
                code(latitude, longitude, d0, mean), 2 + hash(latitude, longitude, d0, 5) * 20));
        StringBuilder time = new StringBuilder(), codes = new StringBuilder(), max = new StringBuilder(), min = new StringBuilder(), rain = new StringBuilder();
        for (int i = 0; i < days; i++) {
            LocalDate date = today.plusDays(i);
            long day = date.toEpochDay();
            double m = mean(latitude, date);
            double spread = 3 + hash(latitude, longitude, day, 6) * 5;
            int c = code(latitude, longitude, day, m);
            String sep = i == 0 ? "" : ",";
            time.append(sep).append('"').append(date).append('"');
            codes.append(sep).append(c);
            max.append(sep).append(String.format(Locale.ROOT, "%.1f", m + spread));
            min.append(sep).append(String.format(Locale.ROOT, "%.1f", m - spread));
            rain.append(sep).append(c >= 51 ? 60 + (int) (hash(latitude, longitude, day, 7) * 40) : (int) (hash(latitude, longitude, day, 7) * 30));
        }
        json.append("\"daily\":{\"time\":[").append(time).append("],\"weather_code\":[").append(codes)
                .append("],\"temperature_2m_max\":[").append(max).append("],\"temperature_2m_min\":[").append(min)
                .append("],\"precipitation_probability_max\":[").append(rain).append("]}}");
        send(exchange, json.toString());
    }

    static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
