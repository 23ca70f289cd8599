/*
 * Unwraps ResBase<T> into T like RxAsyncTransformer, but subscribes on Schedulers.newThread(),
 * which starts a new thread for each subscription; results still arrive on the Android main
 * thread.
 */
package com.renvivex.jzsy.common.http.rx

import com.lanlatro.networklibs.http.base.ResBase
import com.lanlatro.networklibs.http.rx.CommonTransformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.reactivestreams.Publisher

/**
 * 文件操作的线程策略
 */
class RxFileAsyncTransformer<T> : FlowableTransformer<ResBase<T>, T> {

    override fun apply(upstream: Flowable<ResBase<T>>): Publisher<T> {
        // A new thread per subscription keeps long file transfers off the shared io pool.
        return upstream.compose(CommonTransformer.getInstance<T>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
