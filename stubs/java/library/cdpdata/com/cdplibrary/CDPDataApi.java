package library.cdpdata.com.cdplibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import library.cdpdata.com.cdplibrary.call.CallBackListener;
import library.cdpdata.com.cdplibrary.util.IntentUtils;

/**
 * Stand-in for the CDP identity SDK's CDPDataApi (real-name, face compare and liveness against the
 * provider's servers; not served here). It can check nothing real, so it answers from the inputs,
 * in the envelope {"code":"0","message":"success","data":{...}} (see BaseModel), on the main looper:
 * - init(context, appKey): data {"interfaceProductTwo": [the three products below]}; an empty
 *   app key fails. The other calls fail ("not initialised") before init.
 * - callRealNameAuthApi(name, idNumber): data {"result", "name", "idNumber"}: result "1" (same)
 *   when the name is given and the id number is a well-formed 18-character resident id (GB 11643
 *   check digit), else "2" (different).
 * - callImageCompareGroupApi(name, idNumber, photo): data {"score", "name", "idNumber"}: score 80.0
 *   (a match) for a non-empty photo of a person the real-name rule accepts, else 0.0.
 * - startInteractiveActivity(activity, context): starts the liveness page for a result
 *   (ACTION_INTERACTIVE, request code REQUEST_INTERACTIVE, extra IntentUtils.EXTRA_IMAGE_PATH: the
 *   file where the page leaves the face photo). No page is installed here: a test stands in for it
 *   by writing that file and delivering RESULT_OK.
 */
public class CDPDataApi {
    public static final String ACTION_INTERACTIVE = "library.cdpdata.com.cdplibrary.INTERACTIVE";
    public static final int REQUEST_INTERACTIVE = 0xCDB;
    private static final String[] PRODUCTS = {"realNameAuth", "imageCompareGroup", "interactive"};
    private static final CDPDataApi INSTANCE = new CDPDataApi();

    private boolean initialized;

    public static CDPDataApi getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, CallBackListener listener) {
        if (appKey == null || appKey.trim().isEmpty()) {
            answer(listener, null, "app key is empty");
            return;
        }
        initialized = true;
        JsonArray products = new JsonArray();
        for (String p : PRODUCTS) products.add(p);
        JsonObject data = new JsonObject();
        data.add("interfaceProductTwo", products);
        answer(listener, data, null);
    }

    public void callRealNameAuthApi(String name, String idNumber, int type, CallBackListener listener) {
        if (!ready(listener)) return;
        JsonObject data = person(name, idNumber);
        data.addProperty("result", sameAsRecord(name, idNumber) ? "1" : "2");
        answer(listener, data, null);
    }

    public void callImageCompareGroupApi(String name, String idNumber, Bitmap photo, int type, CallBackListener listener) {
        if (!ready(listener)) return;
        boolean face = photo != null && !photo.isRecycled() && photo.getWidth() > 0 && photo.getHeight() > 0;
        JsonObject data = person(name, idNumber);
        data.addProperty("score", face && sameAsRecord(name, idNumber) ? 80.0 : 0.0);
        answer(listener, data, null);
    }

    public void startInteractiveActivity(Activity activity, Context context) {
        File photo = new File(context.getCacheDir(), "cdp_interactive.jpg");
        photo.delete();
        IntentUtils.setImageFile(photo);
        try {
            activity.startActivityForResult(new Intent(ACTION_INTERACTIVE)
                    .putExtra(IntentUtils.EXTRA_IMAGE_PATH, photo.getPath()), REQUEST_INTERACTIVE);
        } catch (ActivityNotFoundException e) {
            // no liveness page on this device: the user stays where they are
        }
    }

    /** A name and a well-formed resident id number: 17 digits and the GB 11643 check character. */
    private static boolean sameAsRecord(String name, String idNumber) {
        if (name == null || name.trim().isEmpty() || idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNumber.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNumber.charAt(17));
    }

    private boolean ready(CallBackListener listener) {
        if (!initialized) answer(listener, null, "CDPDataApi is not initialised");
        return initialized;
    }

    private static JsonObject person(String name, String idNumber) {
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("idNumber", idNumber);
        return data;
    }

    private static void answer(CallBackListener listener, JsonObject data, String failure) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onFailure(failure);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", "0");
            envelope.addProperty("message", "success");
            envelope.add("data", data);
            listener.onSuccess(envelope.toString());
        });
    }
}
