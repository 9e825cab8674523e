package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's generated resource class: in the merged app its ids are the
 * app's own, so each field holds the id aapt gave the resource in src/main/res.
 */
public final class R {
    public static final class layout {
        public static final int mediation_debugger_text_view_activity = cn.valretra.flyingcat.R.layout.mediation_debugger_text_view_activity;
        public static final int creative_debugger_displayed_ad_detail_activity = cn.valretra.flyingcat.R.layout.creative_debugger_displayed_ad_detail_activity;
        public static final int mediation_debugger_list_view = cn.valretra.flyingcat.R.layout.mediation_debugger_list_view;
    }

    public static final class id {
        public static final int textView = cn.valretra.flyingcat.R.id.textView;
        public static final int action_share = cn.valretra.flyingcat.R.id.action_share;
        public static final int email_report_tv = cn.valretra.flyingcat.R.id.email_report_tv;
        public static final int report_ad_button = cn.valretra.flyingcat.R.id.report_ad_button;
        public static final int listView = cn.valretra.flyingcat.R.id.listView;
    }

    public static final class menu {
        public static final int mediation_debugger_activity_menu = cn.valretra.flyingcat.R.menu.mediation_debugger_activity_menu;
        public static final int creative_debugger_displayed_ad_activity_menu = cn.valretra.flyingcat.R.menu.creative_debugger_displayed_ad_activity_menu;
    }

    public static final class drawable {
        public static final int applovin_ic_white_small = cn.valretra.flyingcat.R.drawable.applovin_ic_white_small;
        public static final int applovin_ic_disclosure_arrow = cn.valretra.flyingcat.R.drawable.applovin_ic_disclosure_arrow;
        public static final int applovin_ic_mediation_placeholder = cn.valretra.flyingcat.R.drawable.applovin_ic_mediation_placeholder;
        public static final int applovin_ic_mute_to_unmute = cn.valretra.flyingcat.R.drawable.applovin_ic_mute_to_unmute;
        public static final int applovin_ic_unmute_to_mute = cn.valretra.flyingcat.R.drawable.applovin_ic_unmute_to_mute;
    }

    public static final class color {
        public static final int applovin_sdk_disclosureButtonColor = cn.valretra.flyingcat.R.color.applovin_sdk_disclosureButtonColor;
    }

    public static final class string {
        public static final int applovin_terms_of_service_text = cn.valretra.flyingcat.R.string.applovin_terms_of_service_text;
        public static final int applovin_privacy_policy_text = cn.valretra.flyingcat.R.string.applovin_privacy_policy_text;
        public static final int applovin_creative_debugger_disabled_text = cn.valretra.flyingcat.R.string.applovin_creative_debugger_disabled_text;
        public static final int applovin_creative_debugger_no_ads_text = cn.valretra.flyingcat.R.string.applovin_creative_debugger_no_ads_text;
    }

    public static final class raw {
        public static final int omsdk_v_1_0 = cn.valretra.flyingcat.R.raw.omsdk_v_1_0;
        public static final int applovin_consent_flow_gdpr = cn.valretra.flyingcat.R.raw.applovin_consent_flow_gdpr;
        public static final int applovin_consent_flow_privacy_policy = cn.valretra.flyingcat.R.raw.applovin_consent_flow_privacy_policy;
        public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = cn.valretra.flyingcat.R.raw.applovin_consent_flow_terms_of_service_and_privacy_policy;
    }
}
