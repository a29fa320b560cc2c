// Stand-in for BigDataCloud's reverse geocoding (api.bigdatacloud.net), which can't be reached
// here: GET /data/reverse-geocode-client (latitude, longitude) names the nearest place of a places
// file (stubs/weather/places.tsv by default) within 60 km, by great-circle distance, with its
// region and country; farther away it gives only the coordinates. Run it with
//   java stubs/geocode/ReverseGeocodeStub.java [port] [places.tsv]
// (port 0 takes a free one); it prints "geocode stub on http://127.0.0.1:<port>" once it listens.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReverseGeocodeStub {
    record Place(String name, double latitude, double longitude, String region, String country) {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        List<Place> places = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/weather/places.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            places.add(new Place(f[0], Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4], f[5]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/reverse-geocode-client", exchange -> answer(exchange, places));
        server.start();
        System.out.println("geocode stub on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    /** Great-circle distance in kilometres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void answer(HttpExchange exchange, List<Place> places) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("latitude"));
            lon = Double.parseDouble(q.get("longitude"));
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place place : places) {
            double d = distance(lat, lon, place.latitude, place.longitude);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        System.out.println("reverse " + lat + "," + lon + " -> " + (nearest == null ? "-" : nearest.name + " " + Math.round(best) + " km"));
        String json = nearest == null || best > 60
                ? String.format(Locale.ROOT, "{\"latitude\":%.6f,\"longitude\":%.6f,\"city\":\"\",\"locality\":\"\",\"principalSubdivision\":\"\",\"countryName\":\"\"}", lat, lon)
                : String.format(Locale.ROOT, "{\"latitude\":%.6f,\"longitude\":%.6f,\"city\":\"%s\",\"locality\":\"%s\",\"principalSubdivision\":\"%s\",\"countryName\":\"%s\"}",
                        lat, lon, nearest.name, nearest.name + (best < 5 ? "市中心" : "附近"), nearest.region, nearest.country);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
