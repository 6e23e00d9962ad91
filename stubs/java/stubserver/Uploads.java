/*
 * Answers the Qiniu SDK's form and resumable upload calls from memory and serves the stored files
 * back. Unlike Qiniu, each upload is always stored under the key after the colon of the token's
 * scope, whatever bucket that scope names.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Part of the stand-in server: the upload service the Qiniu SDK (7.5.2) talks to when the app's
 * upload host setting points here, and the image / video hosts that serve the files back.
 * Form upload: POST / multipart with token, key, crc32, file. Resumable upload (files over the
 * SDK's put threshold): POST /mkblk/SIZE, /bput/CTX/OFFSET, then /mkfile/SIZE/key/B64KEY/...
 * with the block contexts. Answers as the SDK reads them: 200, an X-Reqid header and JSON with
 * key and hash; a refused upload gets {"error": ...} and the status the SDK expects.
 */
final class Uploads {

    private static final String ACCESS_KEY = "stubserver";

    /** A resumable upload in progress: the key its token allows and the bytes so far. */
    private static final class Block {
        final String allowedKey;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(String allowedKey) {
            this.allowedKey = allowedKey;
        }
    }

    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private final StubServer server;
    private final Map<String, Block> blocks = new HashMap<>();

    Uploads(StubServer server) {
        this.server = server;
    }

    /** A token in Qiniu's form (access key : signature : URL-safe Base64 policy) for one key. */
    String token(String key) {
        JSONObject policy = new JSONObject(true);
        policy.put("scope", "driver:" + key);
        policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + server.keys().sign(encoded) + ":" + encoded;
    }

    private String allowedKey(String token) throws Refused {
        String[] parts = token == null ? new String[0] : token.trim().split(":");
        if (parts.length != 3 || !server.keys().sign(parts[2]).equals(parts[1])) throw new Refused(401, "bad token");
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) throw new Refused(401, "expired token");
        String scope = policy.getString("scope");
        // A scope with no colon, which Qiniu reads as a whole bucket open to any key, becomes the
        // one allowed key itself here.
        return scope.substring(scope.indexOf(':') + 1);
    }

    void receive(HttpExchange ex, String path) throws IOException {
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
        JSONObject answer;
        int status = 200;
        try {
            synchronized (server.store()) {
                if ("/".equals(path)) {
                    answer = form(ex.getRequestHeaders().getFirst("Content-Type"), body);
                } else if (path.startsWith("/mkblk/")) {
                    // The block size given in the mkblk path is ignored here, whereas Qiniu takes
                    // it as the size of the block being made.
                    String ctx = server.keys().randomHex(12);
                    blocks.put(ctx, new Block(allowedKey(token)));
                    answer = append(ctx, 0, body);
                } else if (path.startsWith("/bput/")) {
                    String[] seg = path.split("/");
                    answer = append(seg[2], Long.parseLong(seg[3]), body);
                } else if (path.startsWith("/mkfile/")) {
                    answer = makeFile(allowedKey(token), path, new String(body, StandardCharsets.UTF_8));
                } else {
                    throw new Refused(404, "no such upload path");
                }
            }
        } catch (Refused r) {
            status = r.status;
            answer = new JSONObject();
            answer.put("error", r.getMessage());
        }
        ex.getResponseHeaders().set("X-Reqid", server.keys().randomHex(8));
        StubServer.send(ex, status, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject form(String contentType, byte[] body) throws Refused {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new Refused(400, "not multipart");
        Map<String, byte[]> fields = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        byte[] delimiter = ("\r\n--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int first = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        if (first < 0) throw new Refused(400, "bad multipart");
        int pos = first + delimiter.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = indexOf(body, delimiter, headEnd + 4);
            if (headEnd < 0 || end < 0) throw new Refused(400, "bad multipart");
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            fields.put(name, Arrays.copyOfRange(body, headEnd + 4, end));
            if (head.toLowerCase().contains("content-type:")) {
                types.put(name, head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim());
            }
            pos = end + delimiter.length;
        }
        String allowed = allowedKey(text(fields.get("token")));
        byte[] file = fields.get("file");
        if (file == null) throw new Refused(400, "file is empty");
        String crc = text(fields.get("crc32"));
        if (crc != null && !crc.isEmpty() && Long.parseLong(crc) != crc32(file)) throw new Refused(406, "crc32 not match");
        return store(allowed, text(fields.get("key")), file, types.get("file"));
    }

    private JSONObject append(String ctx, long offset, byte[] chunk) throws Refused {
        Block block = blocks.get(ctx);
        if (block == null || block.data.size() != offset) throw new Refused(701, "invalid context or offset");
        block.data.write(chunk, 0, chunk.length);
        JSONObject answer = new JSONObject(true);
        answer.put("ctx", ctx);
        // Qiniu answers each chunk with a checksum of it; this stub always gives an empty one.
        answer.put("checksum", "");
        answer.put("crc32", crc32(chunk));
        answer.put("offset", block.data.size());
        answer.put("host", server.baseUrl());
        answer.put("expired_at", System.currentTimeMillis() / 1000 + 86400);
        return answer;
    }

    /** path: /mkfile/SIZE followed by name/value pairs (key, mimeType, fname, x:...). */
    private JSONObject makeFile(String allowed, String path, String contexts) throws Refused {
        String[] seg = path.split("/");
        Map<String, String> args = new HashMap<>();
        for (int i = 3; i + 1 < seg.length; i += 2) {
            args.put(seg[i], new String(Base64.getUrlDecoder().decode(seg[i + 1]), StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (String ctx : contexts.split(",")) {
            Block block = blocks.remove(ctx.trim());
            if (block == null || !allowed.equals(block.allowedKey)) throw new Refused(701, "invalid context");
            file.write(block.data.toByteArray(), 0, block.data.size());
        }
        if (file.size() != Long.parseLong(seg[2])) throw new Refused(400, "size not match");
        return store(allowed, args.get("key"), file.toByteArray(), args.get("mimeType"));
    }

    private JSONObject store(String allowed, String key, byte[] data, String mime) throws Refused {
        if (key != null && !key.isEmpty() && !key.equals(allowed)) throw new Refused(403, "key doesn't match with scope");
        server.store().putFile(allowed, data, mime);
        Pictures.uploaded(server.store(), allowed);
        JSONObject answer = new JSONObject(true);
        answer.put("key", allowed);
        // Qiniu's hash is its own URL-safe Base64 etag of the file's blocks; this stub returns the
        // plain SHA-1 in hex instead.
        answer.put("hash", sha1(data));
        return answer;
    }

    /** GET /img/KEY or /video/KEY: the stored file, or 404. */
    void serveFile(HttpExchange ex, String key) throws IOException {
        Store.Stored file;
        synchronized (server.store()) {
            file = server.store().files.get(key);
        }
        if (file == null) {
            StubServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String mime = file.mime;
        if (mime == null || mime.isEmpty() || mime.equals("application/octet-stream")) {
            String k = key.toLowerCase();
            mime = k.endsWith(".png") ? "image/png" : k.endsWith(".mp4") ? "video/mp4"
                    : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        }
        StubServer.send(ex, 200, mime, file.data);
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
