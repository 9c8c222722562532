// Stand-in for Twilio Programmable Chat's ErrorInfo: an error code and message (HTTP status from the backend stand-in, or CLIENT_ERROR).
package com.twilio.chat;

public class ErrorInfo {
    public static final int CLIENT_ERROR = -1;

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
