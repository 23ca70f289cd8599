/*
 * Runs a five-second splash countdown. init seeds data with a StartEntity and an image address.
 * getdata starts a CountDownTimer that lowers gotime on each tick, and onFinish closes the
 * activity given to setContext and opens GuildeActivity. setContext must be called before the
 * timer ends, because activity is lateinit. onCleared cancels the timer.
 */
package com.lanlatro.eighteenfresh.login.viewmodels

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.login.entitys.StartEntity
import com.lanlatro.eighteenfresh.login.ui.activity.GuildeActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StartViewModel : BaseViewModel() {
    override var data = MutableLiveData<StartEntity<String>>()
    lateinit var activity: Activity
    var countDownTimer: CountDownTimer? = null
    init {
        data.value = StartEntity(1, "", "String")
        data.value!!.imgUrl="https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1205181271,4246598768&fm=26&gp=0.jpg"
    }

    override fun getdata() {
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The entity is changed in place, so setting the same object again is what makes
                // LiveData notify its observers.
                data.value!!.gotime--
                data.value = data.value
            }

            override fun onFinish() {
                activity.finish()
                GuildeActivity.to(activity)
            }
        }
        countDownTimer!!.start()
    }

    fun getContext(): Activity {
        return activity
    }

    fun setContext(activity: Activity){
        this.activity = activity
    }

    /**
     * Cancelling here keeps onFinish from acting on the activity once the ViewModel is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
