/*
 * Pairs short string codes "0" to "6" with Android permission names, so a code found by lookup
 * yields a permission string.
 */
package com.belvabex.core.util.permisions.permissionenum;

public enum PermissionResultEnum implements PermissionCodeEnum {
    ACCESS_COARSE_LOCATION("0","android.permission.ACCESS_COARSE_LOCATION"),
    RECORD_AUDIO("1", "android.permission.RECORD_AUDIO"),
    CAMERA("2", "android.permission.CAMERA"),
    WRITE("3", "android.permission.WRITE_EXTERNAL_STORAGE"),
    FC("4", "android.permission.SYSTEM_ALERT_WINDOW"),
    A1("5", "android.permission.READ_PHONE_STATE"),
    /**
     * WRITE and Q1 carry the same permission name, but their codes differ, so a lookup by code
     * still finds each one.
     */
    Q1("6", "android.permission.WRITE_EXTERNAL_STORAGE");

    private PermissionResultEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private String code;
    private String msg;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
