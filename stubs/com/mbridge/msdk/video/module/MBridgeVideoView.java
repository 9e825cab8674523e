package com.mbridge.msdk.video.module;

import com.mbridge.msdk.dycreator.resource.AttributeType;

/**
 * Stand-in for the SDK's video view and its state types (progress, the obfuscated state a): a
 * plain layout that plays nothing.
 */
public class MBridgeVideoView extends android.widget.RelativeLayout {
    public MBridgeVideoView(android.content.Context context) {
        super(context);
    }
    public MBridgeVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public static class VideoProgress {
        public int currentPosition;
        public int duration;
    }
    public static class a {
        public AttributeType k;
        public AttributeType q;
        public AttributeType aj;
        public AttributeType y;
        public AttributeType G;
        public AttributeType H;
        public AttributeType L;
        public AttributeType M;
        public AttributeType N;
        public AttributeType O;
        public AttributeType R;
        public AttributeType S;
        public AttributeType Y;
        public AttributeType U;
        public AttributeType r;
        public AttributeType T;
        public AttributeType X;
        public Object e_2;
        public AttributeType d;
        public static AttributeType d() {
            return null;
        }
    }
    public static class ProgressInfo {
        public int position;
        public int duration;
    }
}
