// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): starts a pick from an
// Activity (see PictureSelectionModel) and turns the picker's result Intent into LocalMedia whose
// paths are local files: a content: URI is copied into the cache, a camera thumbnail is saved
// there, and with compress on a JPEG of at most 1280 px a side is written beside it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    private static final int MAX_SIDE = 1280;

    private static Context appContext;
    /** Whether the last pick asked for compressed copies; obtainMultipleResult reads it. */
    static boolean compress;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Picks from the device's pictures (ACTION_GET_CONTENT). */
    public PictureSelectionModel openGallery(int chooseMode) {
        // The library opens its own in-app gallery Activity here; this stub hands the pick to
        // whatever app answers the system Intent.
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /** Takes a picture with the camera app (ACTION_IMAGE_CAPTURE). */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /** The pictures in a picker's result Intent; empty if there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads back the LocalMedia list its gallery put in the result Intent; this
        // stub builds one from the Intent's ClipData URIs, else its data URI, else a camera
        // thumbnail Bitmap.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Context context = appContext != null ? appContext : Utils.getApp();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File file = toLocalFile(context, uri);
            if (file != null) {
                result.add(media(context, file));
            }
        }
        Bundle extras = data.getExtras();
        if (uris.isEmpty() && extras != null && extras.get("data") instanceof Bitmap) {
            File file = newCacheFile(context, "jpg");
            if (writeJpeg((Bitmap) extras.get("data"), file)) {
                result.add(media(context, file));
            }
        }
        return result;
    }

    private static LocalMedia media(Context context, File file) {
        String path = file.getAbsolutePath();
        if (!compress) {
            return new LocalMedia(path, path);
        }
        File compressed = compress(context, file);
        return new LocalMedia(path, compressed != null ? compressed.getAbsolutePath() : path);
    }

    private static File toLocalFile(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = newCacheFile(context, extension != null ? extension : "jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return null;
        }
    }

    private static File compress(Context context, File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The library compresses with its Luban engine; this stub only doubles the sample size
        // until the longer side fits 1280 px, so a 4000 px photo decodes at 4 as 1000 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        File file = newCacheFile(context, "jpg");
        return writeJpeg(bitmap, file) ? file : null;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return false;
        }
    }

    private static int counter;

    private static synchronized File newCacheFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (counter++) + "." + extension);
    }
}
