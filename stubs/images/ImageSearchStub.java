// Stand-in for the web image searches the app makes (Openverse: api.openverse.org, and Wikimedia
// Commons: commons.wikimedia.org), which can't be reached here. GET /v1/images/ (q, page_size)
// answers with that many images made for the query: each is a PNG this stand-in draws at
// /image/<query>/<n>.png (and /thumb/... at a quarter of the size) in a colour computed from the
// query and the number, with an Openverse-style title, landing page and licence. GET /w/api.php
// (gsrsearch) answers the same images in Commons' query/pages form. Run it with
//   java stubs/images/ImageSearchStub.java [port]
// (port 0 takes a free one); it prints "images stub on http://127.0.0.1:<port>" once it listens.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public final class ImageSearchStub {
    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/images", ImageSearchStub::openverse);
        server.createContext("/w/api.php", ImageSearchStub::commons);
        server.createContext("/image/", exchange -> picture(exchange, 1));
        server.createContext("/thumb/", exchange -> picture(exchange, 4));
        server.start();
        System.out.println("images stub on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /** Image links name the service's own host, which the run routes back to this stand-in. */
    static String base(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().startsWith("/w/") ? "https://commons.wikimedia.org" : "https://api.openverse.org";
    }

    static void openverse(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String term = q.getOrDefault("q", "").trim();
        int count = Math.max(0, Math.min(20, Integer.parseInt(q.getOrDefault("page_size", "12"))));
        System.out.println("openverse " + term);
        StringBuilder results = new StringBuilder();
        String path = URLEncoder.encode(term, StandardCharsets.UTF_8);
        for (int i = 1; i <= (term.isEmpty() ? 0 : count); i++) {
            if (i > 1) results.append(',');
            results.append("{\"id\":\"").append(i).append("\",\"title\":\"").append(esc(term)).append(' ').append(i)
                    .append("\",\"url\":\"").append(base(exchange)).append("/image/").append(path).append('/').append(i).append(".png\"")
                    .append(",\"thumbnail\":\"").append(base(exchange)).append("/thumb/").append(path).append('/').append(i).append(".png\"")
                    .append(",\"foreign_landing_url\":\"").append(base(exchange)).append("/page/").append(path).append('/').append(i)
                    .append("\",\"license\":\"by\",\"license_version\":\"4.0\"}");
        }
        send(exchange, "application/json; charset=utf-8", ("{\"result_count\":" + (term.isEmpty() ? 0 : count) + ",\"results\":[" + results + "]}").getBytes(StandardCharsets.UTF_8));
    }

    static void commons(HttpExchange exchange) throws IOException {
        String term = query(exchange).getOrDefault("gsrsearch", "").replace("filetype:bitmap", "").trim();
        System.out.println("commons " + term);
        String path = URLEncoder.encode(term, StandardCharsets.UTF_8);
        StringBuilder pages = new StringBuilder();
        for (int i = 1; i <= (term.isEmpty() ? 0 : 6); i++) {
            if (i > 1) pages.append(',');
            String url = base(exchange) + "/image/" + path + "/" + i + ".png";
            pages.append('"').append(i).append("\":{\"title\":\"File:").append(esc(term)).append(' ').append(i)
                    .append(".png\",\"imageinfo\":[{\"url\":\"").append(url).append("\",\"thumburl\":\"").append(url)
                    .append("\",\"mime\":\"image/png\",\"descriptionurl\":\"").append(base(exchange)).append("/page/").append(path).append('/').append(i).append("\"}]}");
        }
        send(exchange, "application/json; charset=utf-8", ("{\"query\":{\"pages\":{" + pages + "}}}").getBytes(StandardCharsets.UTF_8));
    }

    /** /image/<query>/<n>.png: a square in the query's colour, lighter for each next number. */
    static void picture(HttpExchange exchange, int shrink) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        if (parts.length < 4 || !parts[3].endsWith(".png")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String term = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
        int n = Integer.parseInt(parts[3].substring(0, parts[3].length() - 4));
        int size = 512 / shrink;
        float hue = (term.hashCode() & 0xffff) / 65536f;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.6f, Math.min(1f, 0.4f + n * 0.05f)));
        g.fillRect(0, 0, size, size);
        g.setColor(Color.getHSBColor((hue + 0.5f) % 1f, 0.7f, 0.9f));
        g.fillOval(size / 4, size / 4, size / 2, size / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(exchange, "image/png", out.toByteArray());
    }

    static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
