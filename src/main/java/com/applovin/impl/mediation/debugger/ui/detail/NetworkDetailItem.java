/*
 * Builds one debugger list row for a mediated network: the constructor computes a bold title and a
 * multi-line detail text once and stores them in the inherited fields d and e. Both the title
 * colour and whether any details exist depend on c(), which is true for every status except
 * MediatedNetwork.a.a. The details join a name line, a fixed label, an id line and, for status
 * a.c, a red alert line. Each line picks a value line, a black placeholder or a red alert from the
 * network's boolean flags. The label getters call StringDecryptor.decrypt on every call and cache
 * nothing.
 */
package com.applovin.impl.mediation.debugger.ui.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;

import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.ColorUtils;
import com.applovin.sdk.R;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkDetailItem
        extends DebuggerListItem {

    /**
     * Source of the title, details, icon and toString text; since d and e are built only in the
     * constructor, later changes to this object are not reflected in the row text.
     */
    private final com.applovin.impl.mediation.debugger.config.MediatedNetwork networkInfo;
    private final Context context;

    public NetworkDetailItem(com.applovin.impl.mediation.debugger.config.MediatedNetwork networkInfo, Context context) {
        super(DebuggerListItem.b_2.d);
        this.networkInfo = networkInfo;
        this.context = context;

        // The fields are assigned first because buildTitle and buildDetails both read networkInfo.
        d = buildTitle();
        e = buildDetails();
    }

    private SpannedString buildTitle() {
        // When c() is false (status a.a) the title is grey; in every case it is size 18 and bold.
        int titleColor = c() ? Color.BLACK : Color.GRAY;
        return StringUtils.createSpannedString(networkInfo.i(), titleColor, 18, Typeface.BOLD);
    }

    private SpannedString buildDetails() {
        // For status a.a there are no details, so e stays null and the row shows only its title.
        if (!c()) return null;

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Append the name line
        builder.append(buildNameLine());

        // Append the String label
        String labelText = getLabelText();
        // The same label text sits between the name and id lines and, for status a.c, again before
        // the alert line.
        builder.append(new SpannableString(labelText));

        // Append the id line
        builder.append(buildIdLine());

        if (networkInfo.a() == com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.c) {
            // Status a.c gets one more highlighted line
            builder.append(new SpannableString(labelText));
            builder.append(StringUtils.createListItemDetailSpannedString(getStatusAlertLabel(), Color.RED));
        }

        return new SpannedString(builder);
    }

    private SpannedString buildNameLine() {
        // There are three outcomes: d() true with non-empty j() gives a grey label plus j() in
        // black; d() true with null or empty j() gives a black placeholder whose wording depends
        // on e(); d() false gives a red alert.
        if (networkInfo.d()) {
            if (!TextUtils.isEmpty(networkInfo.j())) {
                SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.createListItemDetailSubSpannedString(getNameLabel(), Color.GRAY));
                builder.append(StringUtils.createListItemDetailSpannedString(networkInfo.j(), Color.BLACK));

                return new SpannedString(builder);
            }

            return StringUtils.createListItemDetailSpannedString(networkInfo.e() ? getUnnamedLabel() : getUnnamedWithoutIdLabel(), Color.BLACK);
        }

        return StringUtils.createListItemDetailSpannedString(getNameAlertLabel(), Color.RED);
    }

    private SpannedString buildIdLine() {
        // This mirrors buildNameLine using e() and k(). When k() is null or empty, the placeholder
        // is used and the f() branch is never reached.
        if (networkInfo.e()) {
            if (!TextUtils.isEmpty(networkInfo.k())) {
                SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.createListItemDetailSubSpannedString(getIdPrefixLabel(), Color.GRAY));
                builder.append(StringUtils.createListItemDetailSpannedString(networkInfo.k(), Color.BLACK));

                // When f() holds, l() is appended as well under its own label
                if (networkInfo.f()) {
                    // Opaque orange, with red 255, green 127 and blue 0.
                    int orangeColor = Color.rgb(255, 127, 0);
                    builder.append(StringUtils.createListItemDetailSubSpannedString(getSecondaryLabel(), orangeColor));
                    builder.append(StringUtils.createListItemDetailSpannedString(networkInfo.l(), Color.BLACK));
                }

                return new SpannedString(builder);
            }

            return StringUtils.createListItemDetailSpannedString(getEmptyIdLabel(), Color.BLACK);
        }

        return StringUtils.createListItemDetailSpannedString(getIdAlertLabel(), Color.RED);
    }

    @Override
    public boolean c() {
        // Gates the title colour, the presence of details and the disclosure icon in a().
        return networkInfo.a() != com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.a;
    }

    @Override
    public int a() {
        // This calls super.g(), not the overriding g() below, so the network's own icon is never
        // used as the accessory here.
        return c() ? R.drawable.applovin_ic_disclosure_arrow : super.g();
    }

    @Override
    public int b() {
        return ColorUtils.a(R.color.applovin_sdk_disclosureButtonColor, this.context);
    }

    @Override
    public int g() {
        int iconResId = networkInfo.o();
        // An icon id of 0 or below, such as 0, falls back to the placeholder drawable.
        return (iconResId > 0) ? iconResId : R.drawable.applovin_ic_mediation_placeholder;
    }

    public com.applovin.impl.mediation.debugger.config.MediatedNetwork getNetworkInfo() {
        return networkInfo;
    }

    @Override
    public String toString() {
        // e is null for status a.a, so string concatenation inserts the text "null" there.
        return getToStringPrefix() + d + getSeparatorAfterTitle() + e + getSeparatorAfterDetails() + networkInfo + getToStringSuffix();
    }

    /**
     * Every label getter from here on passes the same second argument to StringDecryptor.decrypt
     * and recomputes the string on each call.
     */
    public static String getUnnamedWithoutIdLabel() {
        return StringDecryptor.decrypt("bba9dbd8cb9c0893fc3e560347b9ebb8", "996366a85de62395");
    }

    public static String getIdAlertLabel() {
        return StringDecryptor.decrypt("cae12132235c83efe89efbb994bf0dc9", "996366a85de62395");
    }

    public static String getEmptyIdLabel() {
        return StringDecryptor.decrypt("88e257b90bcc6f4a945f2994beddd824", "996366a85de62395");
    }

    public static String getNameLabel() {
        return StringDecryptor.decrypt("e1bf1beb2eca89510a26af78a15aae19", "996366a85de62395");
    }

    public static String getSecondaryLabel() {
        return StringDecryptor.decrypt("785773a986610fc540ba0fb2c0d78a99", "996366a85de62395");
    }

    public static String getLabelText() {
        return StringDecryptor.decrypt("711ecc4e6b624a17b1d156ec5d7f0893", "996366a85de62395");
    }

    public static String getToStringPrefix() {
        return StringDecryptor.decrypt("7515d2ecf4c36feff7f2b55da40340ed38fd2fd4402afb4f0171bc2ecd7dd260654224373353e9cad5d58faad2225865", "996366a85de62395");
    }

    public static String getToStringSuffix() {
        return StringDecryptor.decrypt("f9dd03105d0fb6199b44f2cd2d5886e0", "996366a85de62395");
    }

    public static String getNameAlertLabel() {
        return StringDecryptor.decrypt("b31d91543969b950584e0be881e4f5f8", "996366a85de62395");
    }

    public static String getSeparatorAfterDetails() {
        return StringDecryptor.decrypt("ea2aa8b939b7db8250ffa0f0ed67776d", "996366a85de62395");
    }

    public static String getSeparatorAfterTitle() {
        return StringDecryptor.decrypt("3ece0cfaed8f39feda4c53ac665def1f", "996366a85de62395");
    }

    public static String getIdPrefixLabel() {
        return StringDecryptor.decrypt("742ce14445f3c17daa61bbca81dda825", "996366a85de62395");
    }

    public static String getUnnamedLabel() {
        return StringDecryptor.decrypt("3d4252e13b731ef9b54653604e1cce1dfe7de4ffab10a7cbaa7bf4bcb5a0ee7d", "996366a85de62395");
    }

    public static String getStatusAlertLabel() {
        return StringDecryptor.decrypt("7486cdf6f941ffaf089684c0bd73914fd9709f60038158159cde6cf27c31378a", "996366a85de62395");
    }
}
