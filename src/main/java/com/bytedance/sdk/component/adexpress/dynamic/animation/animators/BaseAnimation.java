/*
 * Shared base for the view animations. The constructor stores the view and config, then asks the
 * subclass for its ObjectAnimator list. Subclasses pass each animator through configureAnimator,
 * which adds start delay, repeat count and mode, an interpolator, and a one-shot listener that
 * reveals the view. startAnimations() starts every animator. With a positive repeat interval, it
 * pauses each animator at every repeat and schedules a ResumeTask to resume it after that
 * interval. Pending resume futures sit in a concurrent set, so cancelAnimations() can stop both
 * animators and waiting resumes.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.WidgetAnimation;
import com.bytedance.sdk.component.executor.AsyncExecutors;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseAnimation implements WidgetAnimation {
    public View view;
    /**
     * Built once in the constructor by createAnimators(). A null list makes start and cancel
     * no-ops.
     */
    public List<ObjectAnimator> animators;
    com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig;
    /**
     * A concurrent set, because futures are added from animator callbacks and removed by
     * ResumeTask on executor threads.
     */
    private Set<ScheduledFuture<?>> scheduledTasks;

    public BaseAnimation(View v, com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig) {
        view = v;
        this.animConfig = animConfig;
        scheduledTasks = Collections.newSetFromMap(new ConcurrentHashMap<ScheduledFuture<?>, Boolean>());
        // createAnimators() runs inside this constructor, before any subclass constructor body or
        // field initialiser. Implementations may therefore rely only on view and animConfig.
        animators = createAnimators();
    }

    @Override
    public void cancelAnimations() {
        // Removing update listeners here also drops the one-time reveal listener, so it cannot
        // fire after cancelling.
        if (animators == null) return;
        for (ObjectAnimator o : animators) {
            o.cancel();
            o.removeAllUpdateListeners();
        }
        // cancel(true) stops resumes that have not run yet. A resume already posted to the handler
        // is not recalled by this.
        for (ScheduledFuture<?> future : scheduledTasks) {
            future.cancel(true);
        }
    }

    public void startAnimations() {
        if (animators == null) return;
        for (final ObjectAnimator objectAnimator : animators) {
            objectAnimator.start();
            // Animator.pause() and resume() need API 19 (KITKAT). On older devices the animator
            // just repeats with no gap.
            if(animConfig.getRepeatInterval() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Every repeat pauses at once and schedules a resume, e.g. an interval of
                        // 1.5 gives a 1500 ms gap. With an infinite repeat count, one task is
                        // scheduled per cycle.
                        objectAnimator.pause();
                        ResumeTask resumeTask =  new ResumeTask(objectAnimator);
                        ScheduledFuture scheduledFuture = AsyncExecutors.getScheduledExecutor().
                                schedule(resumeTask,(long)(animConfig.getRepeatInterval()  * 1000),TimeUnit.MILLISECONDS);
                        // The future is handed to the task after scheduling, so run() can remove
                        // its own entry from scheduledTasks.
                        resumeTask.setFuture(scheduledFuture);
                        scheduledTasks.add(scheduledFuture);
                    }
                });
            }
        }
    }

    /**
     * Applies the shared config to a subclass's animator and returns the same instance. The delay
     * is in seconds, e.g. 0.2 becomes 200 ms.
     */
    ObjectAnimator configureAnimator(final ObjectAnimator objectAnimator) {
        objectAnimator.setStartDelay((long)(animConfig.getDelay() * 1000));
        // The config counts total plays, while ObjectAnimator counts extra repeats, hence the
        // minus one: 3 plays three times. Zero or a negative count loops forever.
        if (animConfig.getRepeatCount() > 0) {
            objectAnimator.setRepeatCount(animConfig.getRepeatCount() -1);
        }else{
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        String type = animConfig.getDirection();
        // If the direction equals getDirectionWithoutRepeatMode(), the animator's default repeat
        // mode is kept. Reverse and alternate-reverse bounce back, and any other value restarts.
        if (!getDirectionWithoutRepeatMode().equals(type)) {
            if (getReverseDirection().equals(type) ||
                    getAlternateReverseDirection().equals(type)) {
                objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            } else {
                objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            }
        }
        // equals is called on the constants, so a null interpolator type also ends up linear.
        type = animConfig.getInterpolatorType();

        if (getAccelerateDecelerateType().equals(type)) {
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            // Anything unmatched gets a linear interpolator.
            if (getAccelerateType().equals(type)){
                objectAnimator.setInterpolator(new AccelerateInterpolator());
            } else if (getDecelerateType().equals(type)){
                objectAnimator.setInterpolator(new DecelerateInterpolator());
            } else{
                objectAnimator.setInterpolator(new LinearInterpolator());
            }
        }
        // Once playback time passes zero, i.e. after any start delay, the view shows, along with a
        // DynamicBaseWidgetImp parent. Removing all update listeners then makes this run at most
        // once.
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(animation.getCurrentPlayTime() >0){
                    view.setVisibility(View.VISIBLE);
                    //父容器为动态控件时也需显示
                    if (view.getParent() instanceof DynamicBaseWidgetImp) {
                        ((View) view.getParent()).setVisibility(View.VISIBLE);
                    }
                    objectAnimator.removeAllUpdateListeners();
                }
            }
        });
        return objectAnimator;
    }

    abstract List<ObjectAnimator> createAnimators();

    /**
     * Scheduled on the shared executor. It does not call resume() on that thread but posts it to
     * the thread provider's handler.
     */
    public class ResumeTask implements Runnable{
        ObjectAnimator animator;
        ScheduledFuture<?> future;
        ResumeTask(ObjectAnimator animator){
            this.animator =animator;
        }
        public void setFuture(ScheduledFuture<?> future){
            this.future = future;
        }
        @Override
        public void run() {
            // With no thread provider, the animator stays paused and its future stays in
            // scheduledTasks until cancelAnimations().
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && AdManager.getInstance().getThreadProvider()!=null
            ){
                AdManager.getInstance().getThreadProvider().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        animator.resume();
                    }
                });
                if(future != null){
                    scheduledTasks.remove(future);
                }
            }
        }
    }

    /**
     * The direction and interpolator getters compute their strings on every call.
     */
    public static String getReverseDirection() {
        return StringDecryptor.decrypt("deed63c6fc9dcb7af71a0aa36656817b", "36b0d98a52d32be6");
    }

    public static String getDirectionWithoutRepeatMode() {
        return StringDecryptor.decrypt("ba92a18aeeb580c1835514ad6c3a0740", "36b0d98a52d32be6");
    }

    public static String getDecelerateType() {
        return StringDecryptor.decrypt("9727e2d66ccc9650433422c2f83095da", "36b0d98a52d32be6");
    }

    public static String getAccelerateType() {
        return StringDecryptor.decrypt("767a287777bd5891f7c4152e1de28cdf", "36b0d98a52d32be6");
    }

    public static String getAlternateReverseDirection() {
        return StringDecryptor.decrypt("7d76660ba12109aa29d8c53968b73e1a03abacf2db44f770e10796ca6da19c83", "36b0d98a52d32be6");
    }

    public static String getAccelerateDecelerateType() {
        return StringDecryptor.decrypt("fc85e2247a9c41dbb6ee512e3ae49db6", "36b0d98a52d32be6");
    }
}
