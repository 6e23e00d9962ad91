package com.basic.lattercore.util.json;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads a JSON file from the app's assets. */
public final class GetJsonUtil {
    private GetJsonUtil() {
    }

    /** The file's text, or what was read before an error ("" if the file is missing). */
    public static String getJson(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) text.append(line).append('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
