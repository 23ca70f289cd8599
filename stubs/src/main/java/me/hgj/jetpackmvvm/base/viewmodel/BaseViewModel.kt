// Stand-in for JetpackMvvm's BaseViewModel (not served): the loading/toast LiveData, Rx subscriptions and data hooks the app's view models use.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    // A field, so that Kotlin callers can use both needload and getNeedload().
    @JvmField
    val needload = MutableLiveData<Boolean>()
    val toastmsg = MutableLiveData<String>()
    val mCompositeDisposable = CompositeDisposable()
    open val data: MutableLiveData<out Any?> = MutableLiveData<Any?>()

    fun getNeedload(): MutableLiveData<Boolean> = needload

    fun addSubscribe(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    open fun getdata() {}

    override fun onCleared() {
        mCompositeDisposable.clear()
    }
}
