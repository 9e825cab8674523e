package com.bytedance.sdk.component.adexpress.core.manager;

public class AdManager {
}
