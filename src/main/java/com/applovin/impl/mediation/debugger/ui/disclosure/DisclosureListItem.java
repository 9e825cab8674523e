/*
 * Builds one debugger list row for an AdSummary. The constructor passes DebuggerListItem.b_2.d to
 * the superclass, then fills the inherited d and e with a title and a detail line, both computed
 * once from adInfo. The title joins adInfo.a() and adInfo.b() with a fixed separator, and the
 * detail is a fixed prefix plus ActivityUtils.formatTime(adInfo.d(), true).
 */
package com.applovin.impl.mediation.debugger.ui.disclosure;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.a.a.a.AdSummary;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.ColorUtils;
import com.applovin.sdk.R;

import obfuscation.runtime.strings.StringDecryptor;

public class DisclosureListItem extends DebuggerListItem {
    private final AdSummary adInfo;
    private final Context context;

    public DisclosureListItem(AdSummary adSummary, Context context) {
        super(DebuggerListItem.b_2.d);
        this.adInfo = adSummary;
        this.context = context;
        // adInfo must be assigned before these calls, since both builders read it.
        this.d = buildTitle();
        this.e = buildDetail();
    }

    private SpannedString buildTitle() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.adInfo.a());
        spannableStringBuilder.append(getTitleSeparator());
        spannableStringBuilder.append(this.adInfo.b());
        return new SpannedString(spannableStringBuilder);
    }

    private SpannedString buildDetail() {
        return new SpannedString(getTitlePrefix() + ActivityUtils.formatTime(this.adInfo.d(), true));
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public int a() {
        // c() always returns true here, so the arrow icon is always chosen.
        return c() ? R.drawable.applovin_ic_disclosure_arrow : super.g();
    }

    @Override
    public int b() {
        // The color is resolved against the context stored at construction.
        return ColorUtils.a(R.color.applovin_sdk_disclosureButtonColor, this.context);
    }

    public static String getTitlePrefix() {
        return StringDecryptor.decrypt("7004aa5229d5f58b2a3ee8525c246c3e", "34fa196dd7a434cd");
    }

    public static String getTitleSeparator() {
        return StringDecryptor.decrypt("83442d0a844d13e4d9670ce2b1ea2bc1", "34fa196dd7a434cd");
    }
}
