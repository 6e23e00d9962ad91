/*
 * Declares a fixed set of enum constants. Ordinals follow declaration order, so inserting a
 * constant in the middle shifts the ordinal of every constant after it.
 */
package cn.cyromex.driver.app;

public enum  SunsType {
    USER_INFO,
    AUTH_CODE,
    IMG_HTTP_ADDR,
    LOCATIAON,
    SL_SHARE_URL,
    VIDEO_HTTP_ADDR,
    AMapLocation,
    LOGIN_TYPE,
    UPLOAD_SPOT_INTERVAL,
    SDK_DEBUG,
    IS_CHECK_DISTRICT,
    SDK_ON,
    COULD_CALL_SHIPPER_OF_NOT_REAL,
    FACE_LAUNCH,
    COULD_GET_ORD_INFO_OF_NOT_REAL,
    SHOW_SHIPPER_TEL_STATE,
    IS_SHOW_PLATE_NUM,
    PLATFORM_TEL,
}
