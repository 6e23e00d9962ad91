/*
 * Uploads to Qiniu storage through a lazily created singleton, from either a file path or JPEG
 * bytes, and reports the outcome through FileManagerCallback. Each upload builds a new
 * UploadManager from getDefaultOption. The callback receives the storage key on success, or the
 * response's error text on failure.
 */
package cn.cyromex.driver.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

public class FileUploadUtil {

    private Configuration mConfiguration = null;

    private static UploadManager mUpLoadManager;
    public static final int APIImageType = 1;
    public static final int APIVideoType = 2;
    public static final int APIOtherType = 3;

    private static class FileUploadHolder {
        private static final FileUploadUtil INSTANCE = new FileUploadUtil();
    }

    public static FileUploadUtil getInstance() {
        return FileUploadHolder.INSTANCE;
    }

    /**
     * 七牛上传文件 直接上传
     */
    public void uploadImg(String filePath, String key, String token, FileManagerCallback callback) {
        // A new UploadManager replaces the static one on every call. Success is decided only by
        // info.isOK(), and onSuccess receives the key reported by the completion handler.
        mUpLoadManager = new UploadManager(getDefaultOption());
        mUpLoadManager.put(filePath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            callback.onSuccess(key);
                        } else {
                            callback.onError(info.error);
                        }
                    }
                }, null);
    }


    /**
     * 七牛上传文件 字节流 jpeg格式
     */
    public void uploadImg(byte[] bitmapData, String key, String token, FileManagerCallback callback) {
        mUpLoadManager = new UploadManager(getDefaultOption());
        mUpLoadManager.put(bitmapData, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            callback.onSuccess(key);
                        } else {
                            callback.onError(info.error);
                        }
                    }
                }, new UploadOptions(null, "image/jpeg", true, null, null));
    }


    private Configuration getDefaultOption() {
        // Uploads over 1 MB go in 512 KB chunks over HTTPS. Connect timeout is 10 s and response
        // timeout 60 s. The zone is fixed, so the bucket must live in that zone, unless the upload
        // host setting (system property upload.host, host:port) names the host, over plain HTTP.
        String upHost = System.getProperty("upload.host");
        return new Configuration.Builder()
                .chunkSize(1024 * 512)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(upHost == null)
                .responseTimeout(60)
                .zone(upHost == null ? FixedZone.zone2 : new FixedZone(new String[]{upHost})).build();
    }

    /**
     * Supplied by callers; for each upload completion, exactly one of the two methods is called.
     */
    public interface FileManagerCallback {

        void onSuccess(String httpUrl);

        void onError(String msgError);
    }
}
