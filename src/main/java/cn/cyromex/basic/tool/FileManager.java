package cn.cyromex.basic.tool;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.json.QiniuTokenMsg;
import cn.cyromex.basic.net.NetCreator;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0016\u0010\u0011\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0013", d2 = {"Lcn/cyromex/basic/tool/FileManager;", "", "()V", "APIImageType", "", "APIOtherType", "APIVideoType", "uploadManager", "Lcom/qiniu/android/storage/UploadManager;", "getUploadManager", "()Lcom/qiniu/android/storage/UploadManager;", "uploadImage", "", "path", "", "cb", "Lcn/cyromex/basic/tool/FileManager$FileManagerCallback;", "uploadVideo", "FileManagerCallback", "basic_release"})
public final class FileManager {

    private static final UploadManager uploadManager;
    public static final FileManager INSTANCE;

    public final UploadManager getUploadManager() {
        return uploadManager;
    }

    public static void uploadImage(final String path, final FileManagerCallback cb) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(cb, "cb");
        NetCreator.INSTANCE.getQiniuToken(1, new MsgCallBack<QiniuTokenMsg>().onSuccess(new Function1() {

            public Object invoke(Object obj) {
                invoke((QiniuTokenMsg) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(final QiniuTokenMsg qiniuTokenMsg) {
                Intrinsics.checkParameterIsNotNull(qiniuTokenMsg, "it");
                UploadManager uploadManager = FileManager.INSTANCE.getUploadManager();
                String str = path;
                QiniuTokenMsg.MsgBean msg = qiniuTokenMsg.getMsg();
                Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                String key = msg.getKey();
                msg = qiniuTokenMsg.getMsg();
                Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                uploadManager.put(str, key, msg.getToken(), new UpCompletionHandler() {
                    public final void complete(String fileKey, ResponseInfo info, JSONObject response) {
                        Intrinsics.checkExpressionValueIsNotNull(info, "info");
                        if (info.isOK()) {
                            FileManagerCallback fileManagerCallback = cb;
                            QiniuTokenMsg.MsgBean msg = qiniuTokenMsg.getMsg();
                            Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                            String key = msg.getKey();
                            Intrinsics.checkExpressionValueIsNotNull(key, "it.msg.key");
                            fileManagerCallback.onSuccess(key);
                            return;
                        }
                        FileManagerCallback errorCallback = cb;
                        String error = info.error;
                        Intrinsics.checkExpressionValueIsNotNull(error, "info.error");
                        errorCallback.onError(error);
                    }
                }, null);
            }
        }).onError(new Function1() {
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String message) {
                Intrinsics.checkParameterIsNotNull(message, "it");
                cb.onError("获取服务器文件Token异常");
            }
        }));
    }

    public static void uploadVideo(final String path, final FileManagerCallback cb) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(cb, "cb");
        NetCreator.INSTANCE.getQiniuToken(2, new MsgCallBack<QiniuTokenMsg>().onSuccess(new Function1() {

            public Object invoke(Object obj) {
                invoke((QiniuTokenMsg) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(final QiniuTokenMsg qiniuTokenMsg) {
                Intrinsics.checkParameterIsNotNull(qiniuTokenMsg, "it");
                UploadManager uploadManager = FileManager.INSTANCE.getUploadManager();
                String str = path;
                QiniuTokenMsg.MsgBean msg = qiniuTokenMsg.getMsg();
                Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                String key = msg.getKey();
                msg = qiniuTokenMsg.getMsg();
                Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                uploadManager.put(str, key, msg.getToken(), new UpCompletionHandler() {
                    public final void complete(String fileKey, ResponseInfo info, JSONObject response) {
                        Intrinsics.checkExpressionValueIsNotNull(info, "info");
                        if (info.isOK()) {
                            FileManagerCallback fileManagerCallback = cb;
                            QiniuTokenMsg.MsgBean msg = qiniuTokenMsg.getMsg();
                            Intrinsics.checkExpressionValueIsNotNull(msg, "it.msg");
                            String key = msg.getKey();
                            Intrinsics.checkExpressionValueIsNotNull(key, "it.msg.key");
                            fileManagerCallback.onSuccess(key);
                            return;
                        }
                        FileManagerCallback errorCallback = cb;
                        String error = info.error;
                        Intrinsics.checkExpressionValueIsNotNull(error, "info.error");
                        errorCallback.onError(error);
                    }
                }, null);
            }
        }).onError(new Function1() {
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String message) {
                Intrinsics.checkParameterIsNotNull(message, "it");
                cb.onError("获取服务器文件Token异常");
            }
        }));
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0005H&\u00a8\u0006\b", d2 = {"Lcn/cyromex/basic/tool/FileManager$FileManagerCallback;", "", "onError", "", "info", "", "onSuccess", "key", "basic_release"})
    public interface FileManagerCallback {

        void onError(String info);

        void onSuccess(String key);
    }

    static {
        INSTANCE = new FileManager();
        // The upload host setting (system property upload.host, host:port, plain HTTP) names the
        // host; unset, the SDK finds the zone itself.
        String upHost = System.getProperty("upload.host");
        uploadManager = upHost == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .useHttps(false).zone(new FixedZone(new String[]{upHost})).build());
    }

    private FileManager() {
    }
}
