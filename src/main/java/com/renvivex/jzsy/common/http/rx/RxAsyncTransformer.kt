/*
 * Unwraps a ResBase<T> stream into T with the shared CommonTransformer, subscribes on the io
 * scheduler and hands items to subscribers on the Android main thread.
 */
package com.renvivex.jzsy.common.http.rx

import com.lanlatro.networklibs.http.base.ResBase
import com.lanlatro.networklibs.http.rx.CommonTransformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.reactivestreams.Publisher

class RxAsyncTransformer<T> : FlowableTransformer<ResBase<T>, T> {

    override fun apply(upstream: Flowable<ResBase<T>>): Publisher<T> {
        // observeOn is applied last, so downstream subscribers receive items on the main thread.
        return upstream.compose(CommonTransformer.getInstance<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
