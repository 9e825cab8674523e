/*
 * Builds the reward video view for a DynViewConfig and hands it to a DynViewListener. render
 * checks the config, then either asks DynamicViewCreator for a template-built view (reporting
 * start and success around it) or inflates the bundled layout resource. ViewDataBinder fills the
 * chosen view, ViewAssembler finishes it, and the assembly callback wraps the result in a
 * DynViewHolder. The static dynamicViewCreated flag carries which path was taken into extParams
 * and into the holder. Every failure reaches the listener through onError; with a null listener
 * nothing happens at all.
 */
package com.mbridge.msdk.video.dynview.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mbridge.msdk.dycreator.wrapper.DyAdType;
import com.mbridge.msdk.dycreator.wrapper.DyOption;
import com.mbridge.msdk.dycreator.wrapper.DynamicViewCreator;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.DynViewHolder;
import com.mbridge.msdk.video.dynview.assembly.ViewAssembler;
import com.mbridge.msdk.video.dynview.assembly.ViewDataBinder;
import com.mbridge.msdk.video.dynview.binding.DynViewConfigFactory;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import com.mbridge.msdk.video.dynview.listener.DynViewListener;
import com.mbridge.msdk.video.dynview.listener.ViewCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class DynamicViewRenderer {
    /**
     * Static, so all renderers share it; each render sets it before binding, and the assembly
     * callback reads its value at the moment it builds the holder.
     */
    private static boolean dynamicViewCreated = false;

    public DynamicViewRenderer() {
    }

    /**
     * Derives the reward config from the context and campaigns through DynViewConfigFactory and
     * renders at once; results arrive only through the listener.
     */
    public DynamicViewRenderer(Context context, List<CampaignEx> campaigns, final DynViewListener listener,  Map<String, Object> extParams) {
        DynViewConfigFactory dynViewConfigFactory = new DynViewConfigFactory();
        DynViewConfig rewardConfig = dynViewConfigFactory.buildRewardConfig(context, campaigns);
        render(rewardConfig,listener, extParams);
    }

    /**
     * The checks run in order and each one stops the render: a null config gives CONFIG_NULL, a
     * config without a context gives VIEW_NULL, and an empty layout name gives LAYOUT_EMPTY.
     */
    private void render(final DynViewConfig rewardConfig, final DynViewListener listener,  Map<String, Object> extParams) {
        if (listener == null) {
            return;
        }
        if (rewardConfig == null) {
            listener.onError(DynViewError.CONFIG_NULL);
        } else if (rewardConfig.getContext() == null) {
            listener.onError(DynViewError.VIEW_NULL);
        } else if (TextUtils.isEmpty(rewardConfig.getLayoutName())) {
            listener.onError(DynViewError.LAYOUT_EMPTY);
        } else {
            List<String> fileDirs;
            // If getFileDirs throws, the render ends with RENDER_FAILED before any view is made.
            try {
                fileDirs = rewardConfig.getFileDirs();
            } catch (Exception e) {
                Logger2.d(getErrorLogTagKey(), e.getMessage());
                listener.onError(DynViewError.RENDER_FAILED);
                return;
            }

            String layoutKey = getLayoutKey();

            try{
                View inflate;
                // With no template directories the dynamic creator is skipped, and the layout id
                // is looked up from the layout name together with the getLayoutKey string.
                if (fileDirs == null) {
                    dynamicViewCreated = false;
                    inflate = LayoutInflater.from(rewardConfig.getContext()).inflate(ResourceUtil.getResId(rewardConfig.getContext(), rewardConfig.getLayoutName(), layoutKey), null);
                } else {
                    // The reports and the DyOption carry the first campaign, or null when the list
                    // is absent or empty.
                    CampaignEx campaignEx = rewardConfig.getCampaigns() != null && rewardConfig.getCampaigns().size() > 0 ? rewardConfig.getCampaigns().get(0) : null;
                    // Report failures are printed and swallowed, so they never stop the view from
                    // being built.
                    try {
                        ReportBuilder.report(SdkController.getInstance().getContext(), DyAdType.REWARD + "", rewardConfig.getTemplateType(), getStartReportType(), getStartReportInfo(), campaignEx);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DyOption build = new DyOption.Builder().campaignEx(campaignEx).fileDirs(rewardConfig.getFileDirs()).dyAdType(DyAdType.REWARD).orientation(rewardConfig.getOrientation()).templateType(rewardConfig.getTemplateType()).build();
                    // A null result is not an error here; it leads to the bundled-layout fallback
                    // below.
                    inflate = DynamicViewCreator.getInstance().createDynamicView(build);
                    if (inflate != null) {
                        dynamicViewCreated = true;
                        try {
                            ReportBuilder.report(SdkController.getInstance().getContext(), DyAdType.REWARD + "", rewardConfig.getTemplateType(), getSuccessReportType(), getSuccessReportInfo(), campaignEx);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Fall back to the bundled layout when the dynamic view cannot be built
                        dynamicViewCreated = false;
                        inflate = LayoutInflater.from(rewardConfig.getContext()).inflate(ResourceUtil.getResId(rewardConfig.getContext(), rewardConfig.getLayoutName(), layoutKey), null);
                    }
                }
                // A map passed in by the caller is written into directly, so the caller can see
                // the flag entry afterwards.
                if (extParams == null) {
                    extParams = new HashMap<>();
                }

                extParams.put(getDynamicViewFlagKey(), dynamicViewCreated);
                // Binding runs before assembly, so the assembler receives a view that is already
                // filled from the config.
                ViewDataBinder.getInstance().bind(inflate, rewardConfig, extParams);
                ViewAssembler.getInstance().assemble(inflate, rewardConfig, extParams, new ViewCallback() {
                    @Override
                    public final void onLoaded(View view, List<View> list) {
                        DynViewHolder holder = new DynViewHolder();
                        holder.setView(view);
                        holder.setChildViews(list);
                        holder.setDynamicViewCreated(dynamicViewCreated);
                        listener.onSuccess(holder);
                    }

                    @Override
                    public final void onError(DynViewError dynViewError) {
                        listener.onError(dynViewError);
                    }
                });
            } catch (Exception e){
                Logger2.d(getErrorLogTagKey(), e.getMessage());
                listener.onError(DynViewError.RENDER_FAILED);
            }
        }
    }

    /**
     * Renders a config the caller has already built, skipping the factory.
     */
    public DynamicViewRenderer(DynViewConfig rewardConfig, final DynViewListener listener, Map<String, Object> extParams) {
        render(rewardConfig,listener, extParams);
    }

    /**
     * These getters return strings from StringDecryptor that serve as report fields, the layout
     * lookup key, the extParams flag key and the log tag.
     */
    public static String getStartReportInfo() {
        return StringDecryptor.decrypt("e8609062ce0a063f956aaedfe939c321", "e37c26f5b15dbd74");
    }

    public static String getSuccessReportInfo() {
        return StringDecryptor.decrypt("63c62b8f891041a10fddb1e574e199786491171e252947f4fda453dc43720595", "e37c26f5b15dbd74");
    }

    public static String getSuccessReportType() {
        return StringDecryptor.decrypt("5ce436753fe83eeaee4465757e8609997260ec8be5745b4d2abe546fd45888af", "e37c26f5b15dbd74");
    }

    public static String getLayoutKey() {
        return StringDecryptor.decrypt("e9ff1ffce1a44ef20bad58ba42bf788e", "e37c26f5b15dbd74");
    }

    public static String getStartReportType() {
        return StringDecryptor.decrypt("5ce436753fe83eeaee4465757e8609997260ec8be5745b4d2abe546fd45888af", "e37c26f5b15dbd74");
    }

    public static String getDynamicViewFlagKey() {
        return StringDecryptor.decrypt("e10cf9545fa0912834fc1287c4143a52", "e37c26f5b15dbd74");
    }

    public static String getErrorLogTagKey() {
        return StringDecryptor.decrypt("e22b5f5c3aaebad3c5b9b46216725a3b", "e37c26f5b15dbd74");
    }
}
