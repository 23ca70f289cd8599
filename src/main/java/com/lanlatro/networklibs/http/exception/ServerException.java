/*
 * Holds a server-reported error code and message; msg is also the exception's message.
 */
package com.lanlatro.networklibs.http.exception;

/**
 * A reply whose envelope carries a non-zero code.
 */
public class ServerException extends RuntimeException {

    public int code;

    public String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
