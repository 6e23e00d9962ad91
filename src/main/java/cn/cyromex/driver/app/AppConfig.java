/*
 * Reads the cityList.json asset once, parses it with fastjson into a CityMsg, and caches it in a
 * static field. Later calls return the cached object. parseFile joins the asset's lines into a
 * single string, and getCityMsg hands that string to the parser, so the file is read only on the
 * first call.
 */
package cn.cyromex.driver.app;

import android.content.res.AssetManager;

import cn.cyromex.driver.json.CityMsg;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.app.Suns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppConfig {
    private static CityMsg cityMsg;

    public static CityMsg getCityMsg() {
        // The result is parsed only while the cache is still null.
        if (cityMsg == null) {
            cityMsg = JSON.parseObject(parseFile("cityList.json"), CityMsg.class);
        }
        return cityMsg;
    }

    /**
     * Returns the asset's lines joined together with no separator between them. If an IOException
     * occurs, its stack trace is printed and whatever text was read before the failure is
     * returned.
     */
    private static String parseFile(String path) {
        AssetManager assetManager = Suns.getApplication().getAssets();
        BufferedReader bf = null;
        InputStream open = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            open = assetManager.open(path);
            bf = new BufferedReader(new InputStreamReader(open));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Errors from closing are swallowed, so a failed close never replaces the text already
            // read.
            try {
                if (open != null) {
                    open.close();
                }
                if (bf != null) {
                    bf.close();
                }
            } catch (Exception e) {
            }
        }
        return stringBuilder.toString();
    }
}
