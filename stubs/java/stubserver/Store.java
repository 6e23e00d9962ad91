package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: everything it knows, in memory. The records are fastjson objects
 * whose field names are those of the app's JSON classes; the seed (stubserver/seed.json) fills
 * them at start and the calls change them. Handlers hold this object's lock while they run.
 */
public final class Store {

    /** One session: issued by get_para/res, given a user by login / auto-login. */
    public static final class Session {
        public final String id;
        public String uid;
        /** Login type: 3 driver, 2 special-line carrier. */
        public int type = 3;

        Session(String id) {
            this.id = id;
        }
    }

    /** A file stored under its upload key. */
    static final class Stored {
        final byte[] data;
        final String mime;

        Stored(byte[] data, String mime) {
            this.data = data;
            this.mime = mime;
        }
    }

    /** How long an SMS code stays good. */
    static final long SMS_VALID_MS = 5 * 60 * 1000;

    public final JSONObject settings;
    /** The fields a newly registered user starts with. */
    public final JSONObject newUser;
    public final List<JSONObject> shippers;
    public final List<JSONObject> users;
    public final List<JSONObject> orders;
    public final List<JSONObject> lines;
    public final List<JSONObject> messages;
    /**
     * The other tables, by name: every array of the seed files that has no field above, plus the
     * tables a call area makes with table(name). Each area may ship its own seed file, named in
     * stubserver/seeds.txt (one file name a line).
     */
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** Keys of the ad images, in the file store. */
    public final List<String> ads = new ArrayList<>();

    public final Map<String, Session> sessions = new HashMap<>();
    /** auth_code -> user id. */
    final Map<String, String> authCodes = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    /** tel -> {code, time sent}. */
    private final Map<String, Object[]> smsCodes = new HashMap<>();
    private long lastId;

    Store(JSONObject seed) {
        settings = seed.getJSONObject("settings");
        newUser = seed.getJSONObject("new_user");
        shippers = list(seed, "shippers");
        users = list(seed, "users");
        orders = list(seed, "orders");
        lines = list(seed, "lines");
        messages = list(seed, "messages");
        for (String name : seed.keySet()) {
            if (seed.get(name) instanceof JSONArray && !FIELDS.contains(name)) tables.put(name, list(seed, name));
        }
        List<List<JSONObject>> all = new ArrayList<>(Arrays.asList(shippers, users, orders, lines, messages));
        all.addAll(tables.values());
        for (List<JSONObject> table : all) {
            for (JSONObject row : table) {
                try {
                    lastId = Math.max(lastId, Long.parseLong(row.getString("id")));
                } catch (NumberFormatException ignored) {
                    // a non-numeric id takes no part in numbering
                }
            }
        }
    }

    private static final List<String> FIELDS = Arrays.asList("shippers", "users", "orders", "lines", "messages", "ads");

    /** The table of that name (made empty the first time it is asked for). */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The store with the seed from the class path (seed.json and the files seeds.txt names). */
    public static Store seeded() {
        try {
            JSONObject seed = JSON.parseObject(new String(resource("seed.json"), StandardCharsets.UTF_8));
            for (String more : new String(resource("seeds.txt"), StandardCharsets.UTF_8).split("\\s+")) {
                if (more.isEmpty()) continue;
                JSONObject part = JSON.parseObject(new String(resource(more), StandardCharsets.UTF_8));
                for (String name : part.keySet()) {
                    JSONArray rows = seed.getJSONArray(name);
                    if (rows == null) seed.put(name, part.get(name));
                    else rows.addAll(part.getJSONArray(name));
                }
            }
            Store store = new Store(seed);
            for (Object key : seed.getJSONArray("ads")) {
                store.putFile((String) key, resource("files/" + key), null);
                store.ads.add((String) key);
            }
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("stubserver seed", e);
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("missing /stubserver/" + name);
            return StubServer.readAll(in);
        }
    }

    private static List<JSONObject> list(JSONObject seed, String name) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray array = seed.getJSONArray(name);
        if (array != null) for (int i = 0; i < array.size(); i++) rows.add(array.getJSONObject(i));
        return rows;
    }

    /** A new record id, above every id of the seed. */
    public String newId() {
        return String.valueOf(++lastId);
    }

    public JSONObject byId(List<JSONObject> table, String id) {
        return find(table, "id", id);
    }

    /** The first record whose field equals value (as text), or null. */
    public JSONObject find(List<JSONObject> table, String field, String value) {
        if (value == null) return null;
        for (JSONObject row : table) {
            if (value.equals(row.getString(field))) return row;
        }
        return null;
    }

    public List<JSONObject> where(List<JSONObject> table, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table) {
            if (value != null && value.equals(row.getString(field))) rows.add(row);
        }
        return rows;
    }

    public void putFile(String key, byte[] data, String mime) {
        files.put(key, new Stored(data, mime));
    }

    public boolean hasFile(String key) {
        return files.containsKey(key);
    }

    void keepSms(String tel, String code) {
        smsCodes.put(tel, new Object[]{code, System.currentTimeMillis()});
    }

    String smsCode(String tel) {
        Object[] sent = smsCodes.get(tel);
        if (sent == null || System.currentTimeMillis() - (Long) sent[1] > SMS_VALID_MS) return null;
        return (String) sent[0];
    }

    /** Uses up tel's code if it matches; a code serves one login. */
    boolean takeSms(String tel, String code) {
        String kept = smsCode(tel);
        if (kept == null || !kept.equals(code)) return false;
        smsCodes.remove(tel);
        return true;
    }
}
