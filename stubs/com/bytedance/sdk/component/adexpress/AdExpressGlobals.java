package com.bytedance.sdk.component.adexpress;

public class AdExpressGlobals {
}
