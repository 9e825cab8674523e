// Stand-in for a Play Billing library parameter type; its callers only pass it along.
package com.android.billingclient.api;

public final class f_2 {
}
