/*
 * Blurs the images of the first two campaigns in a DynViewConfig and installs them as a slanted
 * two-part background on a view, through a single shared instance. apply finds each bitmap in a
 * map keyed by the MD5 of the campaign's image URL. applyBlur then blurs both bitmaps on a small
 * thread pool and posts the built drawable back to the view's thread. The stored view is shared
 * between these threads, and release clears it so that pending work skips setting the background.
 */
package com.mbridge.msdk.video.dynview.url.blur;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.tools.BlurUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.shape.SlantedShapeDrawable;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class BlurBackgroundManager {
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed
     * instance.
     */
    private static volatile BlurBackgroundManager instance;
    private View backgroundView;
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;

    /**
     * Clearing backgroundView makes the pool task and the posted runnable skip setBackground. A
     * bitmap field is nulled only when it was present and not yet recycled.
     */
    public final void release() {
        if (this.backgroundView != null) {
            this.backgroundView = null;
        }
        Bitmap bitmap = this.firstBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.firstBitmap.recycle();
            this.firstBitmap = null;
        }
        Bitmap bitmap2 = this.secondBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            this.secondBitmap.recycle();
            this.secondBitmap = null;
        }
    }

    public static BlurBackgroundManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (BlurBackgroundManager.class) {
                if (instance == null) {
                    instance = new BlurBackgroundManager();
                }
            }
        }
        return instance;
    }

    private BlurBackgroundManager() {
    }

    public final void apply(Map<String, Bitmap> map, DynViewConfig dynViewConfig, View view) {
        String str = "";
        String str2 = str;
        // Needs a view, a config, at least two map entries and at least two campaigns; otherwise
        // nothing happens and the previously stored view is kept. Only the first two campaigns are
        // used.
        if (view != null && dynViewConfig != null && map != null && map.size() != 0 && map.size() >= 2 && dynViewConfig.getCampaigns() != null && dynViewConfig.getCampaigns().size() >= 2) {
            // The view is stored before the lookup, so it stays referenced until release even when
            // no bitmaps are found.
            this.backgroundView = view;
            int orientation = dynViewConfig.getOrientation();
            float width = dynViewConfig.getWidth();
            float height = dynViewConfig.getHeight();
            try {
                List campaigns = dynViewConfig.getCampaigns();
                if (campaigns.get(0) != null) {
                    // A null campaign leaves its key empty, which later yields a null bitmap and
                    // skips the blur.
                    str2 = SameMD5.getMD5(((CampaignEx) campaigns.get(0)).getImageUrl());
                }
                if (campaigns.get(1) != null) {
                    str = SameMD5.getMD5(((CampaignEx) campaigns.get(1)).getImageUrl());
                }
                Bitmap bitmap = (TextUtils.isEmpty(str2) || !map.containsKey(str2)) ? null : map.get(str2);
                Bitmap bitmap2 = (TextUtils.isEmpty(str) || !map.containsKey(str)) ? null : map.get(str);
                if (!(bitmap == null || bitmap.isRecycled() || bitmap2 == null || bitmap2.isRecycled())) {
                    applyBlur(orientation, width, height, bitmap, bitmap2);
                }
            } catch (Exception ex) {
                // Exceptions here, such as a cast failure for a list element, are logged and
                // swallowed.
                Logger2.d(BlurBackgroundManager.getTag(), ex.getMessage());
            }
        }
    }

    /**
     * synchronized covers only building and submitting the task; the blur itself runs later on a
     * pool thread.
     */
    private synchronized void applyBlur(final int orientation, final float width, final float height, final Bitmap bitmap, final Bitmap bitmap2) {
        try {
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Both images are blurred with the same radius, 10, off the UI thread.
                        Bitmap topBitmap = BlurUtils.blur(bitmap, 10);
                        Bitmap bottomBitmap = BlurUtils.blur(bitmap2, 10);
                        final SlantedShapeDrawable.ShapeOptions options = SlantedShapeDrawable.builder();
                        options.setOrientation(orientation).setTopBitmap(topBitmap).setBottomBitmap(bottomBitmap);
                        // In orientation 2 the larger dimension is used as the width.
                        if (orientation == 2) {
                            float first = width;
                            float second = height;
                            // Example: width 720 and height 1280 go to the else branch and become
                            // width 1280 and height 720.
                            if (first > second) {
                                options.setWidth(first).setHeight(height);
                            } else {
                                options.setWidth(second).setHeight(width);
                            }
                        } else {
                            // Other orientations pass the configured size through unchanged.
                            options.setWidth(width).setHeight(height);
                        }
                        if (BlurBackgroundManager.this.backgroundView != null) {
                            BlurBackgroundManager.this.backgroundView.post(new Runnable() {
                                @Override
                                public final void run() {
                                    // Rechecked on the UI thread because release may clear the
                                    // view between post and run. build is called once for the
                                    // check and again for the value.
                                    if (BlurBackgroundManager.this.backgroundView != null && options.build() != null) {
                                        BlurBackgroundManager.this.backgroundView.setBackground(options.build());
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger2.d(getRunTag(), e.getMessage());
                    }
                }

                public static String getRunTag() {
                    return StringDecryptor.decrypt("9c757c698046e46c353ac3bcb184c46282f6ef196561e21b4fcd9b1daf3a5663", "c6879eb846861921");
                }
            };
            // Submission errors from the small pool are caught below and logged.
            ThreadPools.getSmallPool().execute(task);
        } catch (Exception e) {
            Logger2.log(BlurBackgroundManager.getErrorTag(), e.getMessage());
        }
    }

    /**
     * getTag and getErrorTag decrypt the same payload with the same key, so they return the same
     * tag.
     */
    public static String getTag() {
        return StringDecryptor.decrypt("a251d36b1f9780eedf994b0e0ece009e02bc6dd8281daeab262911ff37c65222", "d353948cfc954b11");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("a251d36b1f9780eedf994b0e0ece009e02bc6dd8281daeab262911ff37c65222", "d353948cfc954b11");
    }
}
