package com.applovin.impl.mediation.debugger.ui.disclosure;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.debugger.model.AdSummary;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerTextItem;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.ColorUtils;
import com.applovin.sdk.R;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * List row for one ad summary. Title and detail are built once in the constructor, so later
 * changes to the summary do not show.
 */
public class DisclosureListItem extends DebuggerTextItem {
    private final AdSummary adInfo;
    private final Context context;

    public DisclosureListItem(AdSummary adSummary, Context context) {
        super(DebuggerTextItem.ItemType.DISCLOSURE);
        this.adInfo = adSummary;
        this.context = context;
        // adInfo must be assigned before these two calls, because both builders read it.
        this.title = buildTitle();
        this.detail = buildDetail();
    }

    private SpannedString buildTitle() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.adInfo.getZoneLabel());
        spannableStringBuilder.append(getTitleSeparator());
        spannableStringBuilder.append(this.adInfo.getNetworkName());
        return new SpannedString(spannableStringBuilder);
    }

    private SpannedString buildDetail() {
        // The timestamp goes through ActivityUtils.formatTime and comes after the decrypted
        // prefix.
        return new SpannedString(getTitlePrefix() + ActivityUtils.formatTime(this.adInfo.getTimestamp(), true));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getIconResource() {
        // isEnabled always returns true here, so the arrow icon is always chosen.
        return isEnabled() ? R.drawable.applovin_ic_disclosure_arrow : super.getDefaultIcon();
    }

    @Override
    public int getBackgroundColor() {
        return ColorUtils.getColor(R.color.applovin_sdk_disclosureButtonColor, this.context);
    }

    public static String getTitlePrefix() {
        return StringDecryptor.decrypt("7004aa5229d5f58b2a3ee8525c246c3e", "3427b609b10abe02");
    }

    public static String getTitleSeparator() {
        return StringDecryptor.decrypt("83442d0a844d13e4d9670ce2b1ea2bc1", "3427b609b10abe02");
    }
}
