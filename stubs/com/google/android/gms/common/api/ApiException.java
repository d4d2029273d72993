// Stand-in for com.google.android.gms.common.api.ApiException (Play services, not served): a failed
// call, with its status code leading the message as in Play services.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
    }
}
