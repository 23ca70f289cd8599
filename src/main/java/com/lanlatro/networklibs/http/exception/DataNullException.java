/*
 * Carries the DATANULL code thrown when a successful response has null data.
 */
package com.lanlatro.networklibs.http.exception;

public class DataNullException extends ApiException {

    public DataNullException(int code, String msg) {
        super(code, msg);
    }
}
