package com.mbridge.msdk.database.sender.http;

/**
 * Stand-in for the tracker's HTTP report sender; the queue does the sending, so it only marks
 * the channel as HTTP.
 */
public class HttpReportSender {
}
