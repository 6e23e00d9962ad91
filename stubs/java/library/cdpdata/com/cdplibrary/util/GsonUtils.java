package library.cdpdata.com.cdplibrary.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import library.cdpdata.com.cdplibrary.bean.BaseModel;

/** Stand-in for the CDP identity SDK's GsonUtils (not served here): reads an answer's envelope with its data as the given class. */
public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public <T> BaseModel<T> fromJson(String json, Class<T> dataClass) {
        return gson.fromJson(json, TypeToken.getParameterized(BaseModel.class, dataClass).getType());
    }
}
