package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the original build's protection marker; it has no effect in source. */
@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
