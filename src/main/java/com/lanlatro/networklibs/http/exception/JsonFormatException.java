/*
 * Carries the code, message and raw body of a reply that did not parse, so handlers can show or
 * log the body.
 */
package com.lanlatro.networklibs.http.exception;

/**
 * A reply that could not be read as the expected type; keeps its code, msg and the raw body.
 */
public class JsonFormatException extends RuntimeException {

    public int code;

    public String msg;

    public String json;

    public JsonFormatException(int code, String msg, String json) {
        // msg is also the exception's own message.
        super(msg);
        this.code = code;
        this.msg = msg;
        this.json = json;
    }
}
