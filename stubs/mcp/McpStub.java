// Stand-in for an MCP server (外部服务（MCP）), which can't be had here: JSON-RPC 2.0 over
// streamable HTTP on this machine, at any path. It answers initialize (with an Mcp-Session-Id),
// notifications/initialized, tools/list and tools/call for three tools that compute from their
// arguments: add (a + b), word_count (characters, words and lines of text) and days_between (days
// from one date to another). Requests after initialize need the session header; DELETE ends a
// session. Run it with
//   java stubs/mcp/McpStub.java [port] [token]
// (port 0 takes a free one; with a token, requests need "Authorization: Bearer <token>"); it prints
// "mcp stub on http://127.0.0.1:<port>" once it listens, then one line a request.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class McpStub {
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final String token;

    McpStub(String token) {
        this.token = token;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        McpStub stub = new McpStub(args.length > 1 && !args[1].equals("-") ? args[1] : null);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("mcp stub on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String session = exchange.getRequestHeaders().getFirst("Mcp-Session-Id");
        if (token != null && !("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, null, error(null, -32001, "unauthorized"));
            return;
        }
        if (method.equals("DELETE")) {
            sessions.remove(session);
            send(exchange, 200, null, null);
            return;
        }
        if (!method.equals("POST")) {
            send(exchange, 405, null, null);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object parsed;
        try {
            parsed = new Json(body).value();
        } catch (RuntimeException e) {
            send(exchange, 400, null, error(null, -32700, "parse error"));
            return;
        }
        if (!(parsed instanceof Map)) {
            send(exchange, 400, null, error(null, -32600, "invalid request"));
            return;
        }
        Map<?, ?> request = (Map<?, ?>) parsed;
        Object id = request.get("id");
        String rpc = String.valueOf(request.get("method"));
        Map<?, ?> params = request.get("params") instanceof Map ? (Map<?, ?>) request.get("params") : Map.of();
        System.out.println(rpc + " " + Json.write(params));
        System.out.flush();
        if (rpc.equals("initialize")) {
            String created = UUID.randomUUID().toString();
            sessions.add(created);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("protocolVersion", params.get("protocolVersion") != null ? params.get("protocolVersion") : "2025-03-26");
            result.put("capabilities", Map.of("tools", Map.of()));
            result.put("serverInfo", Map.of("name", "mcp-stub", "version", "1.0"));
            send(exchange, 200, created, reply(id, result));
            return;
        }
        if (session == null || !sessions.contains(session)) {
            send(exchange, 400, null, error(id, -32600, "missing or unknown Mcp-Session-Id"));
            return;
        }
        if (id == null) {
            // A notification (notifications/initialized) gets no JSON-RPC reply.
            send(exchange, 202, null, null);
            return;
        }
        switch (rpc) {
            case "tools/list" -> send(exchange, 200, null, reply(id, Map.of("tools", tools())));
            case "tools/call" -> send(exchange, 200, null, reply(id, call(String.valueOf(params.get("name")),
                    params.get("arguments") instanceof Map ? (Map<?, ?>) params.get("arguments") : Map.of())));
            case "ping" -> send(exchange, 200, null, reply(id, Map.of()));
            default -> send(exchange, 200, null, error(id, -32601, "method not found: " + rpc));
        }
    }

    static List<Object> tools() {
        List<Object> tools = new ArrayList<>();
        tools.add(tool("add", "两个数相加", Map.of("a", Map.of("type", "number"), "b", Map.of("type", "number")), List.of("a", "b")));
        tools.add(tool("word_count", "数一段文字的字数、词数和行数", Map.of("text", Map.of("type", "string")), List.of("text")));
        tools.add(tool("days_between", "两个日期（YYYY-MM-DD）之间差几天", Map.of("from", Map.of("type", "string"), "to", Map.of("type", "string")), List.of("from", "to")));
        return tools;
    }

    static Map<String, Object> tool(String name, String description, Map<String, Object> properties, List<String> required) {
        Map<String, Object> tool = new LinkedHashMap<>();
        tool.put("name", name);
        tool.put("description", description);
        tool.put("inputSchema", Map.of("type", "object", "properties", properties, "required", required));
        return tool;
    }

    /** The tool's computed text, or an isError result naming what was wrong. */
    static Map<String, Object> call(String name, Map<?, ?> arguments) {
        String text;
        boolean failed = false;
        try {
            text = switch (name) {
                case "add" -> {
                    double a = number(arguments.get("a"));
                    double b = number(arguments.get("b"));
                    yield format(a) + " + " + format(b) + " = " + format(a + b);
                }
                case "word_count" -> {
                    String value = String.valueOf(arguments.get("text"));
                    int chars = value.codePointCount(0, value.length());
                    int words = value.isBlank() ? 0 : value.trim().split("\\s+").length;
                    yield chars + " 个字符，" + words + " 个词，" + value.split("\n", -1).length + " 行";
                }
                case "days_between" -> {
                    long days = ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(arguments.get("from"))), LocalDate.parse(String.valueOf(arguments.get("to"))));
                    yield "相差 " + days + " 天";
                }
                default -> throw new IllegalArgumentException("没有叫 " + name + " 的工具");
            };
        } catch (RuntimeException e) {
            text = "参数不对：" + e.getMessage();
            failed = true;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("content", List.of(Map.of("type", "text", "text", text)));
        result.put("isError", failed);
        return result;
    }

    static double number(Object value) {
        if (value instanceof Number n) {
            return n.doubleValue();
        }
        return Double.parseDouble(String.valueOf(value).trim());
    }

    static String format(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.valueOf(value);
    }

    static Map<String, Object> reply(Object id, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("jsonrpc", "2.0");
        reply.put("id", id);
        reply.put("result", result);
        return reply;
    }

    static Map<String, Object> error(Object id, int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("jsonrpc", "2.0");
        reply.put("id", id);
        reply.put("error", Map.of("code", code, "message", message));
        return reply;
    }

    static void send(HttpExchange exchange, int status, String session, Object json) throws IOException {
        if (session != null) {
            exchange.getResponseHeaders().set("Mcp-Session-Id", session);
        }
        byte[] bytes = json == null ? new byte[0] : Json.write(json).getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            Object value = read();
            skip();
            if (at != text.length()) throw new IllegalArgumentException("trailing text");
            return value;
        }

        private void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private Object read() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                skip();
                if (text.charAt(at) == '}') { at++; return map; }
                while (true) {
                    skip();
                    String key = (String) read();
                    skip();
                    expect(':');
                    map.put(key, read());
                    skip();
                    if (text.charAt(at) == ',') { at++; continue; }
                    expect('}');
                    return map;
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skip();
                if (text.charAt(at) == ']') { at++; return list; }
                while (true) {
                    list.add(read());
                    skip();
                    if (text.charAt(at) == ',') { at++; continue; }
                    expect(']');
                    return list;
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                at++;
                while (true) {
                    char ch = text.charAt(at++);
                    if (ch == '"') return sb.toString();
                    if (ch != '\\') { sb.append(ch); continue; }
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n' -> sb.append('\n');
                        case 't' -> sb.append('\t');
                        case 'r' -> sb.append('\r');
                        case 'b' -> sb.append('\b');
                        case 'f' -> sb.append('\f');
                        case 'u' -> { sb.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; }
                        default -> sb.append(e);
                    }
                }
            }
            if (text.startsWith("true", at)) { at += 4; return Boolean.TRUE; }
            if (text.startsWith("false", at)) { at += 5; return Boolean.FALSE; }
            if (text.startsWith("null", at)) { at += 4; return null; }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            String number = text.substring(start, at);
            if (number.isEmpty()) throw new IllegalArgumentException("unexpected " + c);
            return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
        }

        private void expect(char c) {
            if (text.charAt(at) != c) throw new IllegalArgumentException("expected " + c);
            at++;
        }

        static String write(Object value) {
            if (value == null) return "null";
            if (value instanceof String s) {
                StringBuilder sb = new StringBuilder("\"");
                for (char ch : s.toCharArray()) {
                    switch (ch) {
                        case '"' -> sb.append("\\\"");
                        case '\\' -> sb.append("\\\\");
                        case '\n' -> sb.append("\\n");
                        case '\r' -> sb.append("\\r");
                        case '\t' -> sb.append("\\t");
                        default -> { if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch)); else sb.append(ch); }
                    }
                }
                return sb.append('"').toString();
            }
            if (value instanceof Map<?, ?> map) {
                StringBuilder sb = new StringBuilder("{");
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
                }
                return sb.append('}').toString();
            }
            if (value instanceof List<?> list) {
                StringBuilder sb = new StringBuilder("[");
                for (Object item : list) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append(write(item));
                }
                return sb.append(']').toString();
            }
            return String.valueOf(value);
        }
    }
}
