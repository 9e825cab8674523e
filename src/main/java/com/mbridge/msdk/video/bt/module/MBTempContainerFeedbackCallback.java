/*
 * Forwards feedback-dialog events from the ad's feedback button to the JavaScript side of an
 * MBTempContainer. Each callback first pauses or resumes the container. It then builds a one-entry
 * JSON object, Base64-encodes it and sends it through JsCallbackSender with the container's
 * context. The only state is the container reference given at construction. Channel names and JSON
 * keys come from static accessors that call StringDecryptor.decrypt on fixed strings.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

final class MBTempContainerFeedbackCallback implements ButtonCallback {
   final MBTempContainer tempContainer;

   MBTempContainerFeedbackCallback(MBTempContainer container) {
      this.tempContainer = container;
   }

   @Override
   public final void onDialogShow() {
      // Pausing happens before the payload is built, so the container is already paused even if
      // building the JSON fails.
      this.tempContainer.onPause();

      String json;
      try {
         JSONObject jsonObject = new JSONObject();
         // When SdkController has no context the key is skipped and the object stays empty, so
         // "{}" is sent instead of failing.
         if (SdkController.getInstance().getContext() != null) {
            String key = getPauseKey();
            byte value = 1;
            jsonObject.put(key, value);
         }

         json = jsonObject.toString();
      } catch (Throwable e) {
         Logger2.error(MBTempContainer.TAG, e.getMessage(), e);
         // On any error an empty string is encoded, so the JS side still gets an event, just with
         // an empty payload.
         json = "";
      }

      // Flag 2 is Base64.NO_WRAP, so the encoded payload contains no line breaks.
      String encoded = Base64.encodeToString(json.getBytes(), 2);
      String channel = getPauseChannel();
      JsCallbackSender.getInstance().sendEvent(this.tempContainer.context, channel, encoded);
   }

   @Override
   public final void onDialogClose() {
      this.tempContainer.onResume();

      String json;
      try {
         JSONObject jsonObject = new JSONObject();
         String key;
         if (SdkController.getInstance().getContext() != null) {
            key = getResumeKey();
            // Closing writes 2 where onDialogShow writes 1; getResumeKey and getPauseKey pass the
            // same ciphertext and key arguments.
            byte value = 2;
            jsonObject.put(key, value);
         }

         json = jsonObject.toString();
      } catch (Throwable e) {
         Logger2.error(MBTempContainer.TAG, e.getMessage(), e);
         json = "";
      }

      json = Base64.encodeToString(json.getBytes(), 2);
      String channel = getResumeChannel();
      JsCallbackSender.getInstance().sendEvent(this.tempContainer.context, channel, json);
   }

   @Override
   public final void onDialogSubmit(String content) {
      // The submitted content is not put into the event; a submit resumes the container and
      // reports the value 2, as a close does.
      this.tempContainer.onResume();

      String json;
      try {
         JSONObject jsonObject = new JSONObject();
         if (SdkController.getInstance().getContext() != null) {
            String key = getStatusKey();
            int value = 2;
            jsonObject.put(key, value);
         }

         json = jsonObject.toString();
      } catch (Throwable e) {
         Logger2.error(MBTempContainer.TAG, e.getMessage(), e);
         json = "";
      }

      json = Base64.encodeToString(json.getBytes(), 2);
      String statusChannel = getStatusChannel();
      JsCallbackSender.getInstance().sendEvent(this.tempContainer.context, statusChannel, json);
   }

    // Accessors for the encoded strings used above
    public static String getStatusChannel() { return StringDecryptor.decrypt("d4f3d1a1efb08156f8efdd573e99604eca3119f36bb8412e280570b2cb86ec4f", "506cfe0c6766b9f8"); }
    /**
     * The three key accessors pass identical arguments, as do the three channel accessors; nothing
     * is stored here, so every call invokes decrypt again.
     */
    public static String getStatusKey() { return StringDecryptor.decrypt("7adf14fabbce46daa643f38267139050", "506cfe0c6766b9f8"); }
    public static String getResumeChannel() { return StringDecryptor.decrypt("d4f3d1a1efb08156f8efdd573e99604eca3119f36bb8412e280570b2cb86ec4f", "506cfe0c6766b9f8"); }
    public static String getPauseKey() { return StringDecryptor.decrypt("7adf14fabbce46daa643f38267139050", "506cfe0c6766b9f8"); }
    public static String getPauseChannel() { return StringDecryptor.decrypt("d4f3d1a1efb08156f8efdd573e99604eca3119f36bb8412e280570b2cb86ec4f", "506cfe0c6766b9f8"); }
    public static String getResumeKey() { return StringDecryptor.decrypt("7adf14fabbce46daa643f38267139050", "506cfe0c6766b9f8"); }
}
