package com.bytedance.sdk.component.adexpress.dynamic.info;

import org.json.JSONObject;

/**
 * One animation of a template node, read from its JSON: the kind, timing (seconds), repeats,
 * direction and interpolator, and the kind's own values (alpha in percent, scale, shake, slide in
 * dp, resize mode) and the tags it leaves on the view.
 */
public class AnimationConfig {

    private final String animationType;
    private final double duration;
    private final double delay;
    private final int repeatCount;
    private final double repeatInterval;
    private final String direction;
    private final String interpolatorType;
    private final float startAlpha;
    private final float endAlpha;
    private final double startScaleX;
    private final double startScaleY;
    private final float shakeAmount;
    private final float slideDistanceX;
    private final float slideDistanceY;
    private final String mode;
    private final String clipTag;
    private final String directionTag;
    private final String scaleTag;
    private final String targetValue;

    public AnimationConfig(JSONObject json) {
        animationType = json.optString("animationType");
        duration = json.optDouble("duration", 0);
        delay = json.optDouble("delay", 0);
        repeatCount = json.optInt("repeatCount");
        repeatInterval = json.optDouble("repeatInterval", 0);
        direction = json.optString("direction");
        interpolatorType = json.optString("interpolatorType");
        startAlpha = (float) json.optDouble("startAlpha", 0);
        endAlpha = (float) json.optDouble("endAlpha", 100);
        startScaleX = json.optDouble("startScaleX", 1);
        startScaleY = json.optDouble("startScaleY", 1);
        shakeAmount = (float) json.optDouble("shakeAmount", 0);
        slideDistanceX = (float) json.optDouble("slideDistanceX", 0);
        slideDistanceY = (float) json.optDouble("slideDistanceY", 0);
        mode = json.optString("mode");
        clipTag = json.optString("clipTag");
        directionTag = json.optString("directionTag");
        scaleTag = json.optString("scaleTag");
        targetValue = json.optString("targetValue");
    }

    public String getAnimationType() { return animationType; }
    public double getDuration() { return duration; }
    public double getDelay() { return delay; }
    public int getRepeatCount() { return repeatCount; }
    public double getRepeatInterval() { return repeatInterval; }
    public String getDirection() { return direction; }
    public String getInterpolatorType() { return interpolatorType; }
    public float getStartAlpha() { return startAlpha; }
    public float getEndAlpha() { return endAlpha; }
    public double getStartScaleX() { return startScaleX; }
    public double getStartScaleY() { return startScaleY; }
    public float getShakeAmount() { return shakeAmount; }
    public float getSlideDistanceX() { return slideDistanceX; }
    public float getSlideDistanceY() { return slideDistanceY; }
    public String getMode() { return mode; }
    public String getClipTag() { return clipTag; }
    public String getDirectionTag() { return directionTag; }
    public String getScaleTag() { return scaleTag; }
    public String getTargetValue() { return targetValue; }
}
