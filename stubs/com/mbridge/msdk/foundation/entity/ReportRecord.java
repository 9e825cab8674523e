package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for a stored report row.
 */
public class ReportRecord {
}
