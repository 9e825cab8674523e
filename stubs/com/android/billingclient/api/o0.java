// Stand-in for a Play Billing library product entry type; its callers only cast to it.
package com.android.billingclient.api;

public final class o0 {
}
