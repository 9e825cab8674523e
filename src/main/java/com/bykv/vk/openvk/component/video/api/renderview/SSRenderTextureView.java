package com.bykv.vk.openvk.component.video.api.renderview;

import android.content.Context;
import android.view.TextureView;

/** The texture view the player draws into. */
public class SSRenderTextureView extends TextureView implements RenderView {

    public SSRenderTextureView(Context context) {
        super(context);
    }
}
