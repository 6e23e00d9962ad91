package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of the stand-in server: what an uploaded picture shows, as the platform's recognition (ID
 * card and licence OCR, face checks) would read it. There is no recognition here: a test or run
 * says, before a picture is uploaded, which fields the next upload carries
 * ({@link #nextUploadShows}); the upload keeps them under its key. A picture nobody described
 * shows nothing recognisable. Field names used by the calls: name, id_card_num (an ID card's
 * front), face_of (the id number of the person whose face it shows), PlateNo (a vehicle licence or
 * a truck photo), company_name and company_code (a business licence).
 */
public final class Pictures {

    private static final String NEXT = "next_pictures";
    private static final String SHOWN = "pictures";

    private Pictures() {
    }

    /**
     * The next picture uploaded to this server shows these fields: pairs of name and value. Each
     * call describes one upload, in order; no pairs: that upload shows nothing recognisable.
     */
    public static void nextUploadShows(StubServer server, String... namesAndValues) {
        JSONObject fields = new JSONObject(true);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) fields.put(namesAndValues[i], namesAndValues[i + 1]);
        synchronized (server.store()) {
            server.store().table(NEXT).add(fields);
        }
    }

    /** Uploads: the file under key has arrived; it takes the next description, if one waits. */
    static void uploaded(Store store, String key) {
        List<JSONObject> next = store.table(NEXT);
        if (next.isEmpty()) return;
        JSONObject fields = next.remove(0);
        fields.put("key", key);
        store.table(SHOWN).add(fields);
    }

    /** The fields the picture under key shows (empty if none); refuses a key nobody uploaded. */
    static JSONObject shows(Store store, String key) throws Refusal {
        if (key == null || key.isEmpty() || !store.hasFile(key)) throw new Refusal("图片不存在，请重新上传");
        JSONObject fields = store.find(store.table(SHOWN), "key", key);
        return fields == null ? new JSONObject() : fields;
    }
}
