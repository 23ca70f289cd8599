/*
 * Wraps a failure with a numeric code and optional display text, held in public fields.
 */
package com.lanlatro.networklibs.http.exception;

/**
 * Error delivered to subscribers: a code (ResultCodeType or an HTTP status) and the message to show.
 */
public class ApiException extends RuntimeException {

    public int code;

    public String msg;

    /**
     * msg stays null here, and getMessage gives the cause's toString.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ApiException(Throwable throwable, int code, String msg) {
        super(throwable);
        this.code = code;
        this.msg = msg;
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
