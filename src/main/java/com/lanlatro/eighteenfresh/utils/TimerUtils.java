/*
 * Drives one-second countdowns that write the remaining time into a TextView and, when time runs
 * out, replace it with a finish text and disable the view. Each countDown overload builds an
 * Android CountDownTimer, stores it in the shared timer field and starts it. ondestroy cancels
 * that timer and disposes the Rx subscription, so the owner should call it when its screen goes
 * away. The listener-taking overloads also report the end, and one of them reports every tick and
 * records the remaining milliseconds in currentsecond.
 */
package com.lanlatro.eighteenfresh.utils;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

public class TimerUtils {
    List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Holds only the timer from the most recent countDown call; a new call replaces the reference
     * without cancelling the earlier timer.
     */
    CountDownTimer        timer;
    Disposable disposable;

    private void startTime(TextView countdowntime, long allmilliseconds) {
        final long[] second = {allmilliseconds / 1000};
        // Emits on an io thread every second, starting at once. The count in second grows by one
        // per emission, and the subscription is kept in disposable so that ondestroy can stop it.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        second[0] = second[0] + 1;
                        String timetxt = DateDeserializer.convertVehicle(Integer.valueOf(second[0] + ""));
                    }
                });
    }

    /**
     * Either field may still be null if its timer was never started, so both are checked before
     * use.
     */
    public void ondestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if(timer!=null){
            timer.cancel();
        }
    }


    /**
     * Remaining time in milliseconds, written only by the countDown overload whose listener comes
     * last.
     */
    long currentsecond;

    public TimerUtils() {
    }

    public void countDown(long allmilliseconds, TextView countdowntime, long intervalMilliseconds, TextView tvvalltimeview, long aooimentmentmillsecond, String loadingtext, String longtext, boolean longUnit) {
        // The shown seconds come from this counter, which drops by one per tick, rather than from
        // millisUntilFinished. For 10000 ms it starts at 10, so the first tick shows 9.
        final long[] second = {allmilliseconds / 1000};
        timer = new CountDownTimer(allmilliseconds, 1000) {

            //这个是每隔一秒的跳动数
            @Override
            public void onTick(long millisUntilFinished) {
                second[0] = second[0] - 1;
                Log.e("onTick: ","");
                // longUnit picks convertVehicle over convertVehicle2. The long is passed through a
                // string to Integer, so a count beyond int range would throw
                // NumberFormatException.
                String timetxt=longUnit?DateDeserializer.convertVehicle(Integer.valueOf(second[0] + "")):DateDeserializer.convertVehicle2(Integer.valueOf(second[0] + ""));
                // A null loadingtext falls back to a fixed prefix.
                countdowntime.setText((loadingtext==null?"距离结束：":loadingtext)+timetxt);
            }

            @Override
            public void onFinish() {
                // A null longtext falls back to a fixed finish text; disabling the view marks the
                // countdown as over.
                countdowntime.setText(longtext==null?"已超时":longtext);
                countdowntime.setEnabled(false);


            }
        }.start();
    }

    /**
     * Works like the first overload but calls the listener's onFinish after the view is updated.
     * The listener's position, first here and last in the later overload, tells the overloads
     * apart.
     */
    public void countDown(final OnCountDownLisener lisener, long allmilliseconds, TextView countdowntime, long intervalMilliseconds, TextView tvvalltimeview, long aooimentmentmillsecond, String loadingtext, String longtext, boolean longUnit) {
        final long[] second = {allmilliseconds / 1000};
        timer = new CountDownTimer(allmilliseconds, 1000) {

            //这个是每隔一秒的跳动数
            @Override
            public void onTick(long millisUntilFinished) {
                second[0] = second[0] - 1;
                Log.e("onTick: ","");
                String timetxt=longUnit?DateDeserializer.convertVehicle(Integer.valueOf(second[0] + "")):DateDeserializer.convertVehicle2(Integer.valueOf(second[0] + ""));
                countdowntime.setText((loadingtext==null?"距离结束：":loadingtext)+timetxt);

            }

            @Override
            public void onFinish() {
                countdowntime.setText(longtext==null?"已超时":longtext);
                countdowntime.setEnabled(false);
                lisener.onFinish();
            }
        }.start();
    }


    public long getCurrentsecond() {
        return currentsecond;
    }

    public void setCurrentsecond(long currentsecond) {
        this.currentsecond = currentsecond;
    }

    /**
     * Reports every tick to the listener. leftTime and currentsecond are the counter times 1000,
     * countDownTime is the original total, and id and the callback are always null.
     */
    public void countDown(long allmilliseconds, TextView countdowntime, long intervalMilliseconds, TextView tvvalltimeview, long aooimentmentmillsecond, String loadingtext, String longtext, boolean longUnit, final OnCountDownLisener lisener) {
        final long[] second = {allmilliseconds / 1000};
        timer = new CountDownTimer(allmilliseconds, 1000) {

            //这个是每隔一秒的跳动数
            @Override
            public void onTick(long millisUntilFinished) {
                second[0] = second[0] - 1;
                setCurrentsecond(second[0]*1000);
                Log.e("onTick: ","");
                String timetxt=longUnit?DateDeserializer.convertVehicle(Integer.valueOf(second[0] + "")):DateDeserializer.convertVehicle2(Integer.valueOf(second[0] + ""));
                countdowntime.setText((loadingtext==null?"距离结束：":loadingtext)+timetxt);
                lisener.onTickCalBack(second[0] * 1000, null, false, allmilliseconds, null, true);
            }

            @Override
            public void onFinish() {
                // At the end the listener gets onFinish, then a last tick with 0 left, then
                // onFinishCallback with a null id, in that order.
                countdowntime.setText(longtext==null?"已超时":longtext);
                countdowntime.setEnabled(false);
                lisener.onFinish();
                lisener.onTickCalBack(0, null, false, allmilliseconds, null, true);
                lisener.onFinishCallback(null);
            }
        }.start();
    }
    /**
     * Every method has an empty default, so callers override only the ones they need.
     */
    public interface OnCountDownLisener {


        default void onFinish() {}

        default void onFinishCallback(Integer id) {}

        default void onTickCalBack(long leftTime, Integer id, boolean isStartPriority, long countDownTime, OnExecutingCallback onExecutingCallback, boolean isCountDown) {}
    }

    // Handed along with each tick to whoever runs while the countdown is going.
    public interface OnExecutingCallback {
    }
}
