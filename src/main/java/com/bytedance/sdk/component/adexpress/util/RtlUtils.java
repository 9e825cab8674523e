package com.bytedance.sdk.component.adexpress.util;

public class RtlUtils {
}
