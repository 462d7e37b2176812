package com.evberen.androidsdk.common.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a Lottie sequence: an in clip, then a loop clip, then one out clip. Each change of clip
 * happens on a repeat callback, once a test result has been recorded.
 */
public class DeviceTestLottieViewModel {

    private enum Step {
        IN,
        LOOP,
        OUT_ERROR,
        OUT_SUCCESS
    }

    private final String[] resources;
    private LottieAnimationView currentView;
    private Step currentStep;
    private boolean testFinished = false;
    private boolean testOk = false;

    /**
     * Default ctor
     *
     * @param inAnimResource : the animation asset for the in animation
     * @param loopResource : the animation asset for the loop animation
     * @param outSuccessResource : the animation asset for the out success animation
     * @param outErrorResource : the animation asset for the out error animation
     */
    public DeviceTestLottieViewModel(String inAnimResource, String loopResource,
                                     String outSuccessResource, String outErrorResource) {
        // This order fixes the indexes used below: 0 is in, 1 is loop, 2 is success, 3 is error.
        resources = new String[]{inAnimResource, loopResource, outSuccessResource, outErrorResource};
        currentStep = Step.IN;
    }

    /**
     * To be set before the test start
     * @param lottieView : the lottie view that renders the animation
     */
    public void setView(LottieAnimationView lottieView) {
        currentView = lottieView;
    }

    public void start() {
        testOk = false;
        testFinished = false;
        // setView must have been called first. Removing the listener before adding it keeps
        // repeated start() calls from registering it twice.
        currentView.removeAnimatorListener(listener);
        currentView.addAnimatorListener(listener);
        // The in clip loops so that repeat callbacks fire. The step moves to LOOP at once, so the
        // first repeat swaps in the loop clip.
        playAnimation(resources[0], true);
        currentStep = Step.LOOP;
    }

    public Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationRepeat(Animator animator) {
            // The step checks keep an out clip from restarting itself. Out clips are played
            // without looping.
            if (currentStep != Step.OUT_SUCCESS && testOk && testFinished) {
                currentStep = Step.OUT_SUCCESS;
                playAnimation(resources[2], false);
            } else if (currentStep != Step.OUT_ERROR && !testOk && testFinished) {
                currentStep = Step.OUT_ERROR;
                playAnimation(resources[3], false);
            } else if (currentStep == Step.LOOP) {
                playAnimation(resources[1], true);
            } else {
                // A repeat arriving during an out step stops looping and cancels the animation.
                currentView.loop(false);
                currentView.cancelAnimation();
            }
        }
    };

    /**
     * onSuccess and onError only record the result. The clip changes on the next repeat callback.
     */
    public void onSuccess() {
        testOk = true;
        testFinished = true;
    }

    public void onError() {
        testOk = false;
        testFinished = true;
    }

    private void playAnimation(String resource, boolean loop) {
        // A missing view or a blank asset name skips playback, but the caller still advances the
        // step.
        if (currentView == null || resource == null || resource.isEmpty()) {
            return;
        }

        currentView.setAnimation(resource);
        currentView.setProgress(0);
        currentView.loop(loop);
        currentView.playAnimation();
    }

}
