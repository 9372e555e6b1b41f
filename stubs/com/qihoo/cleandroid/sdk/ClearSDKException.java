// Stand-in for the clean SDK's checked exception (the SDK is not served); thrown when no clear module is set.
package com.qihoo.cleandroid.sdk;

public class ClearSDKException extends Exception {
    public ClearSDKException(String message) {
        super(message);
    }
}
