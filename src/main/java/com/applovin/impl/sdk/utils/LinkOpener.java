package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;

/** Opens a page in the browser from any context. */
public class LinkOpener {

    public static void open(Uri uri, Context context, o sdk) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable t) {
            y.c("LinkOpener", "Unable to open " + uri, t);
        }
    }
}
