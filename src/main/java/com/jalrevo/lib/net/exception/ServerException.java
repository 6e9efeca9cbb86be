/*
 * Unchecked exception holding a numeric code and a user-facing message, taken from an ERROR
 * category or given as raw values.
 */
package com.jalrevo.lib.net.exception;

import com.jalrevo.lib.net.ExceptionHandler;

public class ServerException extends RuntimeException {

    public int code;
    public String message;
    public Throwable throwable;

    public ServerException(ExceptionHandler.ERROR exception, Throwable e) {
        // With this constructor getMessage() describes the cause, while the public message field
        // holds the ERROR text.
        super(e);
        this.code = exception.getCode();
        this.message = exception.getMesage();
        this.throwable = e;
    }
    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        this.throwable = this;
    }

}
