/*
 * Drives a countdown on a TextView: each tick disables clicks and shows the whole seconds left,
 * and finishing re-enables clicks and shows 重新获取.
 */
package com.selrevan.figer.comment;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    private TextView textView;
    private long times = 0;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // times is kept in tenths of a second while the label shows whole seconds: at 59,950 ms
        // left, times is 599 and the text reads 59秒.
        times = millisUntilFinished / 100;
        textView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
