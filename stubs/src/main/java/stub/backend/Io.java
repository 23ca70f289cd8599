// Stands in for the app's backend: request and response helpers of BackendServer (JSON bodies that
// carry numbers as numbers or strings, multipart uploads, generated pictures).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class Io {
    private Io() {
    }

    /** The body as a JSON object; an empty body, a JSON string such as "{}" or a form body give an empty object. */
    static JsonObject json(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k, long def) {
        String v = s(o, k);
        try {
            return v == null || v.trim().isEmpty() ? def : new BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(JsonObject o, String k, int def) {
        return (int) l(o, k, def);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int n = 0; n + 1 < kv.length; n += 2) map.put((String) kv[n], kv[n + 1]);
        return map;
    }

    static BigDecimal dec(String v) {
        try {
            return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The part called {@code name} of a multipart/form-data body: {filename, content type} in meta, bytes returned. */
    static byte[] part(String contentType, byte[] raw, String name, String[] meta) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                meta[0] = attr(head, "filename=\"");
                meta[1] = attr(head, "Content-Type: ");
                byte[] out = new byte[next - headEnd - 4];
                System.arraycopy(raw, headEnd + 4, out, 0, out.length);
                return out;
            }
            at = next + 2;
        }
        return null;
    }

    private static String attr(String head, String key) {
        int k = head.indexOf(key);
        if (k < 0) return null;
        String rest = head.substring(k + key.length());
        int end = key.endsWith("\"") ? rest.indexOf('"') : rest.indexOf("\r\n");
        return end < 0 ? rest.trim() : rest.substring(0, end).trim();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int n = Math.max(from, 0); n <= hay.length - needle.length; n++) {
            for (int j = 0; j < needle.length; j++) if (hay[n + j] != needle[j]) continue outer;
            return n;
        }
        return -1;
    }

    /** A small one-colour PNG whose colour follows the name, for the seeded pictures. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
