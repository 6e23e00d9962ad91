/*
 * Success and failure callbacks that LoadingObserver calls when the observed stream delivers a
 * result.
 */
package cn.cyromex.driver.net;

public interface ObserverCallback<T> {
    /**
     * 网络请求失败
     */
    void onFail(boolean isConnect, Object error);

    /**
     * 网络请求成功
     */
    void onSuccess(T t);
}
