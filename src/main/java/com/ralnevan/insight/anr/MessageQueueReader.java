/*
 * Dumps the pending messages of the main thread's MessageQueue as JSON. getMainQueue finds and
 * caches the queue. getFirstMessage reads the queue's head field and getNextMessage follows each
 * message's link field, both by reflection with the Field cached in static fields. dumpMessages
 * walks that chain while holding the queue's lock and turns each message into an object through
 * messageToJson. A reflection failure returns null, which simply ends the walk.
 */
package com.ralnevan.insight.anr;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnevan.insight.ExceptionReporter;

import obfuscation.runtime.strings.StringDecryptor;

public class MessageQueueReader {

    /**
     * These stay null until a lookup succeeds, and each call retries the lookup while they are
     * null.
     */
    private static MessageQueue mainQueue;
    private static Field messagesField;
    private static Field nextField;

    public static String getNextFieldName() {
        return StringDecryptor.decrypt("4553c9bba7c4ae9ef5ed1f449d22e2d4", "6012645fc8ac7f35");
    }

    public static String getMessageClassName() {
        return StringDecryptor.decrypt("75a47f66ed0cae9dadba0ecb4ab603b7362154a44b49551a0a7aec863fc6c3c5", "6012645fc8ac7f35");
    }

    /**
     * Returns the message linked after msg. It returns null at the end of the chain or when the
     * field can't be read, and both end the walk in dumpMessages.
     */
    protected static Message getNextMessage(Message msg) {
        if (nextField == null) {
            try {
                nextField = Class.forName(getMessageClassName()).getDeclaredField(getNextFieldName());
                nextField.setAccessible(true);
                return (Message) nextField.get(msg);
            } catch (Exception ignored) {
            }
        } else {
            try {
                return (Message) nextField.get(msg);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String getWhenKey() {
        return StringDecryptor.decrypt("f9c1fe69fb3df813066b94cd00842c26", "6012645fc8ac7f35");
    }

    public static String getCallbackKey() {
        return StringDecryptor.decrypt("554d0bb4ecce998abaff2e69819387ef", "6012645fc8ac7f35");
    }

    public static String getWhatKey() {
        return StringDecryptor.decrypt("33b445cf75ba3bb11f04e230c0f9f7c7", "6012645fc8ac7f35");
    }

    public static String getTargetKey() {
        return StringDecryptor.decrypt("664d6c3a2139df28a89af11e709135e2", "6012645fc8ac7f35");
    }

    public static String getTargetlessArg1Key() {
        return StringDecryptor.decrypt("fe51b3cb9354379698a508c813b58898", "6012645fc8ac7f35");
    }

    public static String getArg1Key() {
        return StringDecryptor.decrypt("12efaa23f614df6fa1f56b01e92ffbd4", "6012645fc8ac7f35");
    }

    public static String getArg2Key() {
        return StringDecryptor.decrypt("441337086a1c59365764cb8ee0a976b4", "6012645fc8ac7f35");
    }

    public static String getObjKey() {
        return StringDecryptor.decrypt("32c9def6e6b002ddbfc1c4aa17f639c7", "6012645fc8ac7f35");
    }

    public static String getIndexKey() {
        return StringDecryptor.decrypt("bcb22244d66e2e43b3d7147cb4f894d4", "6012645fc8ac7f35");
    }

    public static String getMessageQueueClassName() {
        return StringDecryptor.decrypt("75a47f66ed0cae9dadba0ecb4ab603b7cf734ad725d6fe384a66912b8bf155e2", "6012645fc8ac7f35");
    }

    public static String getMessagesFieldName() {
        return StringDecryptor.decrypt("96e88c969078e9dfe4f37c9fd1c525ce", "6012645fc8ac7f35");
    }

    /**
     * Returns the head of the queue's pending chain, or null when the queue is empty or the field
     * can't be read.
     */
    public static Message getFirstMessage(MessageQueue msgQueue) {
        if (messagesField == null) {
            try {
                messagesField = Class.forName(getMessageQueueClassName()).getDeclaredField(getMessagesFieldName());
                messagesField.setAccessible(true);
                return (Message) messagesField.get(msgQueue);
            } catch (Exception ignored) {
            }
        } else {
            try {
                return (Message) messagesField.get(msgQueue);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String getLooperQueueFieldName() {
        return StringDecryptor.decrypt("b310a0787941ba75b71942b3b19f5ba6", "6012645fc8ac7f35");
    }

    /**
     * The main thread asks its own Looper for the queue. Other threads use getQueue, or reflection
     * below API 23. If the lookup fails, the error is printed, mainQueue stays null, and the next
     * call tries again.
     */
    public static MessageQueue getMainQueue() {
        if (mainQueue == null && Looper.getMainLooper() != null) {
            final Looper mainLooper = Looper.getMainLooper();

            if (mainLooper == Looper.myLooper()) {
                mainQueue = Looper.myQueue();
            } else {
                // Looper.getQueue() only exists from API 23 on; read the field before that
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        Class clazz = mainLooper.getClass();
                        Field field = clazz.getDeclaredField(getLooperQueueFieldName());
                        field.setAccessible(true);
                        mainQueue = (MessageQueue) field.get(mainLooper);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    mainQueue = mainLooper.getQueue();
                }
            }
        }
        return mainQueue;
    }

    /**
     * firstWhen is subtracted from each message's time, and maxCount caps the output: with five
     * pending messages and maxCount 3, entries get indexes 1, 2 and 3. A maxCount of zero or less
     * gives an empty array. A Throwable is reported, and any messages already collected are still
     * returned.
     */
    public static JSONArray dumpMessages(int maxCount, long firstWhen) {
        final MessageQueue messageQueue = getMainQueue();
        final JSONArray msgArrays = new JSONArray();
        if (messageQueue == null) {
            return msgArrays;
        }
        try {
            // MessageQueue takes this same lock when it adds or removes messages, so the chain is
            // not relinked during the walk.
            synchronized (messageQueue) {
                Message message = getFirstMessage(messageQueue);
                if (message == null) {
                    return msgArrays;
                }
                int index = 0;
                while (message != null && index < maxCount) {
                    // Incremented before use, so the first message gets index 1.
                    index++;
                    JSONObject msgJson = messageToJson(message, firstWhen);
                    try {
                        msgJson.put(getIndexKey(), index);
                    } catch (JSONException ignored) {
                    }
                    msgArrays.put(msgJson);
                    message = getNextMessage(message);
                }
            }
        } catch (Throwable e) {
            ExceptionReporter.getInstance().report(getErrorTag(), e);
        }
        return msgArrays;
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("7c41711cde1ae437f7edd9c133ebf5ce", "6012645fc8ac7f35");
    }

    /**
     * The time is stored relative to firstWhen: when 1500 and firstWhen 1000 give 500, and an
     * earlier message gives a negative value. Callback and target are stored as String.valueOf,
     * while obj goes in as the object itself. With no target, arg1 is also stored under a second
     * key. A JSONException leaves a partly filled object, which is still returned.
     */
    private static JSONObject messageToJson(Message message, long firstWhen) {
        JSONObject messageJson = new JSONObject();
        if (message == null) {
            return messageJson;
        }

        try {
            messageJson.put(getWhenKey(), message.getWhen() - firstWhen);
            if (message.getCallback() != null) {
                messageJson.put(getCallbackKey(), String.valueOf(message.getCallback()));
            }
            messageJson.put(getWhatKey(), message.what);
            if (message.getTarget() != null) {
                messageJson.put(getTargetKey(), String.valueOf(message.getTarget()));
            } else {
                messageJson.put(getTargetlessArg1Key(), message.arg1);
            }
            messageJson.put(getArg1Key(), message.arg1);
            messageJson.put(getArg2Key(), message.arg2);
            if (message.obj != null) {
                messageJson.put(getObjKey(), message.obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messageJson;
    }

}
