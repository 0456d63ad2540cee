/*
 * Callback for the outcome of a permission request: all granted, or not.
 */
package com.belvabex.core.util.permisions;

public interface PermissionListener {
    void permissionSuccess();
    void permissionFail();
}
