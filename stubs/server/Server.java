// Stand-in for the app's web servers: endpoints E1-E7 answered from data.json, and placeholder media.
package server;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class Server {
    static Map<String, Object> data;
    static Map<String, byte[]> media = new HashMap<>();
    static String s;
    static int i;

    public static void main(String[] a) throws Exception {
        System.setProperty("java.awt.headless", "true");
        s = Files.readString(Path.of(a.length > 1 ? a[1] : "stubs/server/data.json"));
        i = 0;
        data = (Map<String, Object>) val();
        // kind: width, height, colour
        int[][] kinds = {{90, 160, 0x3F51B5}, {160, 90, 0x009688}, {160, 90, 0xE91E63}, {64, 64, 0xFF9800}, {320, 160, 0x4CAF50}};
        String[] names = {"thumb", "wide", "cat", "icon", "banner"};
        for (int k = 0; k < kinds.length; k++) {
            BufferedImage im = new BufferedImage(kinds[k][0], kinds[k][1], BufferedImage.TYPE_INT_RGB);
            var g = im.createGraphics();
            g.setColor(new Color(kinds[k][2]));
            g.fillRect(0, 0, kinds[k][0], kinds[k][1]);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            media.put(names[k], o.toByteArray());
        }
        // 8 KB placeholder video: an mp4 "ftyp" box, then a "free" box filling the rest.
        byte[] v = new byte[8192];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0x1F, (byte) 0xE8, 'f', 'r', 'e', 'e'};
        System.arraycopy(head, 0, v, 0, head.length);
        media.put("video", v);
        HttpServer srv = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(a[0])), 0);
        srv.createContext("/", x -> {
            try {
                handle(x);
            } catch (Exception e) {
                e.printStackTrace();
                x.close();
            }
        });
        srv.setExecutor(Executors.newCachedThreadPool());
        srv.start();
        int port = srv.getAddress().getPort();
        System.out.println("Listening on http://127.0.0.1:" + port);
        // "stop" or "start" from a phone stand-in in the same JVM (any class loader) stops or restarts this server.
        System.getProperties().put("server.control", (java.util.function.Consumer<String>) c -> {
            try {
                if (c.equals("stop")) srv.stop(0); else main(new String[] {String.valueOf(port)});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath(), q = x.getRequestURI().getRawQuery();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(x.getRequestMethod() + " " + path + " " + (q == null ? "" : q) + " " + body);
        Map<String, String> p = new HashMap<>();
        for (String kv : ((q == null ? "" : q) + "&" + body).split("&"))
            if (kv.contains("=")) p.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        String host = x.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + x.getLocalAddress().getPort());
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object out;
        if (path.startsWith("/media/")) {
            media(x, path);
            return;
        } else if (name.equals("get_video_portrait.php") || name.equals("get_video_landscape.php")) {
            out = feed(p, name.contains("portrait"), false, base);
        } else if (name.equals("get_portrait.php") || name.equals("get_landscape.php")) {
            out = feed(p, name.contains("portrait"), true, base);
        } else if (name.equals("category_android_free.php")) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) data.get("categories")) {
                Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
                c.put("cat_image", base + "/media/cat/" + c.get("id") + ".png");
                l.add(c);
            }
            out = Map.of("category", l);
        } else if (name.contains("plus_one")) {
            out = Map.of("status", "true");
        } else if (name.endsWith(".php")) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String d : new String[]{"data1", "data2", "data3"}) {
                List<Object> l = new ArrayList<>();
                for (Object o : (List<?>) data.get(d)) {
                    Map<String, Object> app = new LinkedHashMap<>((Map<String, Object>) o);
                    app.put("app_icon", base + "/media/icon/" + app.get("package_name") + ".png");
                    Object n = app.remove("banners");
                    if (n != null) {
                        List<Object> b = new ArrayList<>();
                        for (long k = 1; k <= (Long) n; k++)
                            b.add(Map.of("banner_img", base + "/media/banner/" + app.get("package_name") + "-" + k + ".png"));
                        app.put("banner", b);
                    }
                    l.add(app);
                }
                m.put(d, l);
            }
            out = m;
        } else {
            send(x, 404, "text/plain", "not found".getBytes());
            return;
        }
        send(x, 200, "application/json; charset=utf-8", json(out).getBytes(StandardCharsets.UTF_8));
    }

    // E4-E7: filter by orientation, mlang (and type/tags on category feeds), sort, cut a page of 10.
    static Object feed(Map<String, String> p, boolean portrait, boolean cat, String base) {
        Set<String> langs = new HashSet<>();
        for (String l : p.getOrDefault("mlang", "").split(","))
            if (!l.isBlank() && !l.equals("null")) langs.add(l.trim().toLowerCase());
        String type = p.getOrDefault("type", ""), tags = p.getOrDefault("tags", "");
        Map<Object, Object> catType = new HashMap<>();
        for (Object o : (List<?>) data.get("categories")) catType.put(((Map<?, ?>) o).get("cat_tags"), ((Map<?, ?>) o).get("cat_type"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : (List<?>) data.get("videos")) {
            Map<String, Object> v = (Map<String, Object>) o;
            if (v.get("ori").equals(portrait ? "portrait" : "landscape")
                    && (langs.isEmpty() || langs.contains(((String) v.get("language")).toLowerCase()))
                    && (!cat || (any(tags) || tags.equals(v.get("cat"))) && (any(type) || type.equals(catType.get(v.get("cat"))))))
                l.add(v);
        }
        String f = cat ? p.getOrDefault("filter", "new") : type.equals("popular") ? "high" : "new";
        Comparator<Map<String, Object>> c = f.equals("high") || f.equals("low")
                ? Comparator.comparing(v -> (Long) v.get("views")) : Comparator.comparing(v -> (String) v.get("date"));
        l.sort(f.equals("old") || f.equals("low") ? c : c.reversed());
        int n;
        try {
            n = Integer.parseInt(p.get("page"));
        } catch (Exception e) {
            n = 0;
        }
        List<Object> items = new ArrayList<>();
        for (int k = (n - 1) * 10; n > 0 && k < Math.min(n * 10, l.size()); k++) {
            Map<String, Object> v = l.get(k), it = new LinkedHashMap<>();
            it.put("id", v.get("id"));
            it.put("video_thumb", base + "/media/" + (portrait ? "thumb/" : "wide/") + v.get("id") + ".png");
            it.put("video_url", base + "/media/video/" + v.get("id") + ".mp4");
            it.put("title", v.get("title"));
            it.put("language", v.get("language"));
            items.add(it);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nextPageToken", n > 0 && n * 10 < l.size() ? "" + (n + 1) : "0");
        m.put("items", items);
        return m;
    }

    static boolean any(String v) {
        return v.isEmpty() || v.equals("null");
    }

    // Files under /media/<kind>/<name>: one generated body per kind, with byte ranges.
    static void media(HttpExchange x, String path) throws IOException {
        String[] k = path.split("/");
        byte[] b = k.length == 4 ? media.get(k[2]) : null;
        if (b == null) {
            send(x, 404, "text/plain", "not found".getBytes());
            return;
        }
        int from = 0, to = b.length - 1, code = 200;
        String r = x.getRequestHeaders().getFirst("Range");
        x.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (r != null && r.startsWith("bytes=")) {
            // Only the first range of a list is served, as a single 206 part; HTTP also allows
            // answering several ranges in one multipart/byteranges body.
            String[] ft = r.substring(6).split(",")[0].trim().split("-", -1);
            if (ft[0].isEmpty()) from = Math.max(0, b.length - Integer.parseInt(ft[1]));
            else {
                from = Integer.parseInt(ft[0]);
                if (!ft[1].isEmpty()) to = Math.min(to, Integer.parseInt(ft[1]));
            }
            if (from > to) {
                x.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
                send(x, 416, "text/plain", "range".getBytes());
                return;
            }
            code = 206;
            x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        send(x, code, k[2].equals("video") ? "video/mp4" : "image/png", Arrays.copyOfRange(b, from, to + 1));
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("Cache-Control", "no-cache");
        boolean head = x.getRequestMethod().equals("HEAD");
        if (head) x.getResponseHeaders().set("Content-Length", "" + b.length);
        x.sendResponseHeaders(code, head ? -1 : b.length);
        if (!head) x.getResponseBody().write(b);
        x.close();
    }

    static String json(Object o) {
        if (o instanceof Map || o instanceof List) {
            boolean map = o instanceof Map;
            StringJoiner j = new StringJoiner(",", map ? "{" : "[", map ? "}" : "]");
            for (Object e : map ? ((Map<?, ?>) o).entrySet() : (List<?>) o)
                j.add(map ? json(((Map.Entry<?, ?>) e).getKey()) + ":" + json(((Map.Entry<?, ?>) e).getValue()) : json(e));
            return j.toString();
        }
        if (!(o instanceof String)) return String.valueOf(o);
        StringBuilder b = new StringBuilder("\"");
        for (char c : ((String) o).toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
        return b.append('"').toString();
    }

    // Reads one JSON value of s from position i.
    static Object val() {
        while (Character.isWhitespace(s.charAt(i))) i++;
        char c = s.charAt(i);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            for (i++; ; i++) {
                while (Character.isWhitespace(s.charAt(i))) i++;
                // Either closing bracket ends either kind of container, where JSON requires the
                // matching one.
                if (s.charAt(i) == '}' || s.charAt(i) == ']') break;
                if (c == '{') {
                    String key = (String) val();
                    while (s.charAt(i) != ':') i++;
                    i++;
                    m.put(key, val());
                } else l.add(val());
                while (Character.isWhitespace(s.charAt(i))) i++;
                if (s.charAt(i) != ',') break;
            }
            i++;
            return c == '{' ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (i++; (c = s.charAt(i++)) != '"'; b.append(c))
                if (c == '\\') {
                    c = s.charAt(i++);
                    // Escapes other than n, t and u keep the escaped character, so \r reads as r
                    // and \b as b, where JSON gives control characters; quote, backslash and slash
                    // come out as in JSON.
                    c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'u' ? (char) Integer.parseInt(s.substring(i, i += 4), 16) : c;
                }
            return b.toString();
        }
        int j = i;
        while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
        String t = s.substring(j, i);
        return t.equals("null") ? null : t.equals("true") || t.equals("false") ? (Object) Boolean.valueOf(t)
                : t.matches("-?\\d+") ? (Object) Long.valueOf(t) : Double.valueOf(t);
    }
}
