/*
 * Serializable bean giving an account operation's outcome as a success flag and a message; the
 * flag is false until set, and ZalnoTraWebServiceSoapStub returns it from the account and credit
 * operations.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusResult implements Serializable {
    private boolean success;
    private String message;

    public FocusResult() {
    }

    public FocusResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
