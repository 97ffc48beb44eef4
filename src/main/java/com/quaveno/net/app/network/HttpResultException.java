/*
 * Carries a failed envelope's server code and message as an unchecked exception, so a mapping step
 * in a stream can throw it and an error handler can read both back through getErrorInfo.
 */
package com.quaveno.net.app.network;

/**
 * An envelope whose code is not 200, with the server's code and message.
 */
public class HttpResultException extends RuntimeException {
    private final ErrorInfo errorInfo;

    public HttpResultException(int code, String message) {
        super(message);
        // The message is kept twice: as the exception's own message and, together with the code,
        // in ErrorInfo.
        errorInfo = new ErrorInfo(code, message);
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public static class ErrorInfo {
        private final int errCode;
        private final String errMessage;

        public ErrorInfo(int errCode, String errMessage) {
            this.errCode = errCode;
            this.errMessage = errMessage;
        }

        public int getErrCode() {
            return errCode;
        }

        public String getErrMessage() {
            return errMessage;
        }
    }
}
