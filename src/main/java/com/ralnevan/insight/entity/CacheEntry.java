package com.ralnevan.insight.entity;

/** A report waiting in the upload cache. */
public abstract class CacheEntry extends CrashEntity {
}
