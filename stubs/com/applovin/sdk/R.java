package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's generated resource class: in the merged app its ids are the
 * app's own, so each field holds the id aapt gave the resource in src/main/res.
 */
public final class R {
    public static final class layout {
        public static final int mediation_debugger_text_view_activity = cn.valretra.flyingcat.R.layout.mediation_debugger_text_view_activity;
    }

    public static final class id {
        public static final int textView = cn.valretra.flyingcat.R.id.textView;
        public static final int action_share = cn.valretra.flyingcat.R.id.action_share;
    }

    public static final class menu {
        public static final int mediation_debugger_activity_menu = cn.valretra.flyingcat.R.menu.mediation_debugger_activity_menu;
    }

    public static final class raw {
        public static final int omsdk_v_1_0 = cn.valretra.flyingcat.R.raw.omsdk_v_1_0;
    }
}
