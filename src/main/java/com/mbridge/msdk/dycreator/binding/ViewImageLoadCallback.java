/*
 * Places an image loaded for an ad view into that view. It chooses visibility and scale type from
 * the image's shape (wider than tall counts as landscape) and from the orientation in the ad's
 * effect data. bindData creates one of these for each String image source and passes it to
 * ImageLoader. A failed load, or a missing or recycled bitmap, gives the view a gray background.
 * Portrait and background views get their own handling in each case; other InterBase views may
 * have their parent's visibility set through ViewBoundsChecker before the bitmap is applied.
 */
package com.mbridge.msdk.dycreator.binding;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mbridge.msdk.dycreator.attr.ViewBoundsChecker;
import com.mbridge.msdk.dycreator.baseview.MBSplashImageBgView;
import com.mbridge.msdk.dycreator.baseview.MBSplashPortView;
import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.mbridge.msdk.dycreator.data.model.AdEffectData;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.tools.BaseFunction;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * All three fields are fixed at construction. targetView is cast to ImageView on the gray and
 * fallback paths, so it needs to be an ImageView.
 */
final class ViewImageLoadCallback implements ImageLoadCallback {
        final ViewBinder binder;
        final AdEffectData adData;
        final View targetView;

        ViewImageLoadCallback(ViewBinder binder, AdEffectData adData, View targetView) {
            this.binder = binder;
            this.adData = adData;
            this.targetView = targetView;
        }

        @Override
        public void onSuccessLoad(Bitmap bitmap, String id) {
            try {
                // A recycled bitmap cannot be drawn, so it is treated like a missing one and gets
                // the gray background.
                if (bitmap == null || bitmap.isRecycled()) {
                    ((ImageView) targetView).setBackgroundColor(Color.GRAY);
                    return;
                }
                //图片方向

                boolean isLand = bitmap.getWidth() > bitmap.getHeight();

                // 效果方向为 1 时取设备当前方向
                int CurrentOrientation = adData.getEffectData().getOrientation();
                // An effect orientation of 1 defers to the device configuration. Any other value
                // is compared directly with ORIENTATION_PORTRAIT, which is 1. For example, effect
                // orientation 2 always takes the else branch, and effect orientation 1 on a
                // landscape device also takes it.
                if (adData.getEffectData().getOrientation() == 1) {
                    CurrentOrientation = targetView.getResources().getConfiguration().orientation;
                }
                if (CurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    //判断冲突，我们要处理横屏背景
                    if (isLand) {
                        if (targetView instanceof MBSplashPortView) {
                            // Hides the parent container rather than the portrait view itself, and
                            // no bitmap is applied.
                            if (targetView.getParent() != null) {
                                ((ViewGroup) targetView.getParent()).setVisibility(View.GONE);
                            }
                            return;
                        } else if (targetView instanceof MBSplashImageBgView) {
                            targetView.setVisibility(View.VISIBLE);
                            // The background view shows a copy processed by
                            // BaseFunction.processBitmap, cropped to fill, not the raw bitmap.
                            Bitmap corn = BaseFunction.processBitmap(bitmap);
                            ((MBSplashImageBgView) targetView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ((MBSplashImageBgView) targetView).setImageBitmap(corn);
                            return;
                        }
                    } else {
                        if (targetView instanceof MBSplashPortView) {
                            targetView.setVisibility(View.VISIBLE);
                            ((MBSplashPortView) targetView).setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ((MBSplashPortView) targetView).setImageBitmap(bitmap);
                            return;
                        } else if (targetView instanceof MBSplashImageBgView) {
                            targetView.setVisibility(View.GONE);
                            return;
                        } else if (targetView instanceof InterBase) {
                            InterBase view = (InterBase) targetView;
                            String effectDes = view.getEffectDes();
                            ViewGroup parent = (ViewGroup) targetView.getParent();
                            if (parent != null) {
                                // Other InterBase views have their parent's visibility set from
                                // their effect descriptor, then continue to the bitmap assignment
                                // at the end.
                                ViewBoundsChecker.setVisibilityByAction(effectDes, parent, true);
                            }
                        }
                    }
                } else {
                    //判断冲突，我们要处理竖屏背景
                    if (isLand) {
                        if (targetView instanceof MBSplashPortView) {
                            targetView.setVisibility(View.VISIBLE);
                            ((MBSplashPortView) targetView).setScaleType(ImageView.ScaleType.FIT_XY);
                            ((ImageView) targetView).setImageBitmap(bitmap);
                            return;
                        } else if (targetView instanceof MBSplashImageBgView) {
                            // The background view is hidden here but still receives the processed
                            // bitmap.
                            targetView.setVisibility(View.GONE);
                            Bitmap corn = BaseFunction.processBitmap(bitmap);
                            ((MBSplashImageBgView) targetView).setImageBitmap(corn);
                            return;
                        } else if (targetView instanceof InterBase) {
                            InterBase view = (InterBase) targetView;
                            String effectDes = view.getEffectDes();
                            ViewGroup parent = (ViewGroup) targetView.getParent();
                            if (parent != null) {
                                ViewBoundsChecker.setVisibilityByAction(effectDes, parent, true);
                            }
                        }
                    } else {
                        if (targetView instanceof MBSplashPortView) {
                            targetView.setVisibility(View.VISIBLE);
                            ((MBSplashPortView) targetView).setImageBitmap(bitmap);
                            return;
                        } else if (targetView instanceof MBSplashImageBgView) {
                            // Both portrait and background views can be visible in this case, the
                            // background cropped to fill.
                            targetView.setVisibility(View.VISIBLE);
                            Bitmap corn = BaseFunction.processBitmap(bitmap);
                            ((MBSplashImageBgView) targetView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ((MBSplashImageBgView) targetView).setImageBitmap(corn);
                            return;
                        } else if (targetView instanceof InterBase) {
                            InterBase view = (InterBase) targetView;
                            String effectDes = view.getEffectDes();
                            ViewGroup parent = (ViewGroup) targetView.getParent();
                            if (parent != null) {
                                ViewBoundsChecker.setVisibilityByAction(effectDes, parent, true);
                            }
                        }

                    }
                }
                ((ImageView) targetView).setImageBitmap(bitmap);
            } catch (Exception e) {
                Logger2.error(getLogTagImage(), e.getMessage());
            }
        }

        public static String getLogTagImage() {
            return StringDecryptor.decrypt("cbf57baf1a2ad1df393f70fae6e9a3e4", "8c199269e255c248");
        }

        @Override
        public void onFailedLoad(String reason, String id) {
            // The failure reason is not used; only a gray background is applied.
            if (targetView != null) {
                ((ImageView) targetView).setBackgroundColor(Color.GRAY);
            }
        }
    }
