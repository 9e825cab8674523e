package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * Stand-in for the SDK's full-interaction page: a root holding the video container, sized to the
 * page inside the screen, and a mute icon; a click on the page goes to the download listener.
 */
public class FullInteractionStyleView {

    private final LinearLayout root;
    private final FrameLayout videoContainer;
    private final ImageView muteIcon;

    public FullInteractionStyleView(Context context, String tag) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        videoContainer = new FrameLayout(context);
        muteIcon = new ImageView(context);
        root.addView(videoContainer);
        root.addView(muteIcon);
    }

    public void setDownloadListener(View.OnClickListener listener) {
        root.setOnClickListener(listener);
    }

    /** The video container takes the page size, bounded by the screen. */
    public void bindData(AdModel adModel, int screenWidth, int screenHeight, int pageWidth, int pageHeight) {
        root.setTag(adModel);
        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(
                Math.min(screenWidth, pageWidth), Math.min(screenHeight, pageHeight)));
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    public void setIsMute(boolean mute) {
        muteIcon.setSelected(mute);
    }

    public View getInteractionStyleRootView() {
        return root;
    }
}
