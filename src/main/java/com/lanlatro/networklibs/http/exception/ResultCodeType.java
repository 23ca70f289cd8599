package com.lanlatro.networklibs.http.exception;

/**
 * desc 接口返回错误码类型接口
 */
public interface ResultCodeType {
    int SUCCESS = 0;//成功

    int GOTO_LOGIN = 401;//跳转登陆

    int ERROR = 500;//系统错误

    /**
     * Treated as an empty result, not a failure; no toast is shown for it.
     */
    int DATANULL = 3;//数据为空
}
