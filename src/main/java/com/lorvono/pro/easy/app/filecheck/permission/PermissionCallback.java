/*
 * Poll outcome: success once access appears, onTimeout after sixty seconds.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

public interface PermissionCallback {
    void success();
    void onTimeout();
}
