/*
 * Unwraps a ResBase response stream into its data, turning server error codes and null data into
 * exceptions. A nonzero code becomes a ServerException, with a default message when none is given.
 * A zero code with null data becomes a DataNullException. Every error is passed through
 * ExceptionEngine before it reaches subscribers such as CommonSubscriber.
 */
package com.lanlatro.networklibs.http.rx;

import com.lanlatro.networklibs.http.base.ResBase;
import com.lanlatro.networklibs.http.exception.DataNullException;
import com.lanlatro.networklibs.http.exception.ResultCodeType;
import com.lanlatro.networklibs.http.exception.ServerException;
import com.renvivex.jzsy.common.http.exception.ExceptionEngine;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class CommonTransformer<T> implements FlowableTransformer<ResBase<T>, T> {

    private static CommonTransformer commonTransformer;

    /**
     * One raw instance serves every T; the transformer holds no per-type state, so the unchecked
     * return works after erasure.
     */
    public static <T> CommonTransformer<T> getInstance(){
        if (commonTransformer==null){
            synchronized (CommonTransformer.class) {
                if (commonTransformer==null){
                    commonTransformer = new CommonTransformer<T>();
                }
            }
        }
        return commonTransformer;
    }

    @Override
    public Publisher<T> apply(Flowable<ResBase<T>> upstream) {
        return upstream.map(new Function<ResBase<T>, T>() {
            @Override
            public T apply(ResBase<T> resBase) {
                if (resBase == null) {
                    throw new ServerException(ResultCodeType.ERROR, "解析对象为空");
                }
                int code = resBase.getCode();
                if (code != ResultCodeType.SUCCESS) {
                    if (resBase.getMsg() == null) {
                        // Filling the message here means the ServerException never carries a null
                        // message.
                        resBase.setMsg("系统错误");
                    }
                    throw new ServerException(code,resBase.getMsg());
                }
                // Only code 0 reaches this check, since any other code has already thrown.
                if (code==ResultCodeType.SUCCESS&&resBase.getData() == null) {
                    // DATANULL makes subscribers treat it as empty data.
                    throw new DataNullException(ResultCodeType.DATANULL, "data为空");
                }
                return resBase.getData();
            }
        }).onErrorResumeNext(new Function<Throwable, Publisher<? extends T>>() {
            @Override
            public Publisher<? extends T> apply(Throwable throwable) {
                throwable.printStackTrace();
                // The exceptions thrown above also pass through here, so downstream receives
                // whatever handleException returns rather than the raw throwable.
                return Flowable.error(ExceptionEngine.INSTANCE.handleException(throwable));
            }
        }).onBackpressureBuffer();//防止背压
    }
}
