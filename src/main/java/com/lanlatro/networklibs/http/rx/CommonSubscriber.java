/*
 * Base subscriber for network results that applies shared UI handling to ApiException codes before
 * handing off to subclass callbacks. onNext forwards to onSuccess and swallows its exceptions.
 * onError shows toasts, clears the login on 401, and routes empty-data errors to onDataNullError
 * before calling the abstract onError(ApiException).
 */
package com.lanlatro.networklibs.http.rx;

import android.content.Intent;
import android.widget.Toast;

import com.lanlatro.eighteenfresh.FreshApplication;
import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;
import com.lanlatro.networklibs.http.exception.ApiException;
import com.lanlatro.networklibs.http.exception.ResultCodeType;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * desc 公用订阅者
 */

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private boolean needtoast = true;

    public CommonSubscriber(){

    }

    public CommonSubscriber(boolean needtoast){
        this.needtoast = needtoast;
    }

    @Override
    protected void onStart() {
        // Requests Integer.MAX_VALUE items at once rather than asking one at a time.
        request(Integer.MAX_VALUE);
        super.onStart();
    }

    @Override
    public void onNext(T data) {
        try {
            onSuccess(data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onError(Throwable throwable) {
        try {
            // A throwable that is not an ApiException fails this cast, skips every callback below,
            // and lands in the catch, which disposes the subscriber.
            ApiException ex = (ApiException) throwable;
            if (ex.code== ResultCodeType.GOTO_LOGIN){
                if (needtoast){//是否提示轻提示框
                    Toast.makeText(FreshApplication.Companion.getInstance(),"登陆过期请重新登陆",Toast.LENGTH_SHORT).show();
                }
                AppUiUtilsKt.clearLoginInfo();
                Intent intent = new Intent();
                intent.setAction("com.fresh.tokeninvalidate");
                FreshApplication.Companion.getInstance().sendBroadcast(intent);//发送token失效的广播
            }else if (ex.code!= ResultCodeType.SUCCESS){
                if (needtoast&&ex.code!=ResultCodeType.DATANULL){//是否提示轻提示框 && 数据不为空的时候才提示
                    AppUiUtilsKt.showMsg(ex.msg, FreshApplication.Companion.getInstance());
                }
            }

            // Code 3 takes this branch with no toast; by default onDataNullError delivers null
            // through onNext, so onSuccess sees null data.
            if (ex.code== ResultCodeType.DATANULL){//数据返回为空的处理
                onDataNullError();
            }

            if (ex.code== ResultCodeType.SUCCESS&&ex.code!=ResultCodeType.DATANULL){//成功码时回调空数据
                onNext(null);
            }

            // ex has static type ApiException, so this calls the abstract overload, not this
            // method again; it runs for every code, even after onNext(null).
            onError(ex);
        } catch (Exception e) {
            e.printStackTrace();
            dispose();
        }
    }

    protected abstract void onError(ApiException apiException);

    public void onDataNullError(){//数据为空的处理
        onNext(null);
    }

    @Override
    public void onComplete() {

    }

}
