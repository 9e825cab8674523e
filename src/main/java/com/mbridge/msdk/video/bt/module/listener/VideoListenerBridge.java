/*
 * Relays playback lifecycle callbacks to a VideoListener, inserting the unit id given at
 * construction as the first argument of each forwarded call. Every override follows the same
 * shape: if the listener is null it returns silently, otherwise it logs a tag and message from the
 * static helpers and then forwards. The tag helpers all pass identical arguments to
 * StringDecryptor.decrypt, so every callback logs under one tag and only the message helper
 * differs per event.
 */
package com.mbridge.msdk.video.bt.module.listener;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.bt.module.callback.VideoListener;
import com.mbridge.msdk.videocommon.b.SettingItem;

import obfuscation.runtime.strings.StringDecryptor;

public final class VideoListenerBridge extends BaseListener {
   /**
    * Target of every forwarded callback; it is never reassigned here, so a null passed to the
    * constructor disables forwarding and logging for the object's whole life.
    */
   private VideoListener listener;
   /**
    * Prepended to every forwarded call so the receiver can tell which unit the event belongs to,
    * whatever ids arrive in the callback itself.
    */
   private String unitId;

   /**
    * Stores both values as given with no checks; a null unit id is forwarded as null.
    */
   public VideoListenerBridge(VideoListener listener, String unitId) {
      this.listener = listener;
      this.unitId = unitId;
   }

   @Override
   public final void onAdShow() {
      // The log line sits inside the guard, so nothing is logged when there is no listener to
      // receive the event.
      if (this.listener != null) {
         Logger2.log(adShowTag(), adShowMessage());
         this.listener.onAdShow(this.unitId);
      }

   }

   @Override
   public final void onEndcardShow(String placementId, String adUnitId) {
      if (this.listener != null) {
         Logger2.log(endcardShowTag(), endcardShowMessage());
         this.listener.onEndcardShow(this.unitId, placementId, adUnitId);
      }

   }

   /**
    * isCompleted and the SettingItem are passed through untouched; this class reads neither.
    */
   @Override
   public final void onAdClose(boolean isCompleted, SettingItem item) {
      if (this.listener != null) {
         Logger2.log(adCloseTag(), adCloseMessage());
         this.listener.onAdClose(this.unitId, isCompleted, item);
      }

   }

   @Override
   public final void onShowFail(String errorMessage) {
      if (this.listener != null) {
         Logger2.log(showFailTag(), showFailMessage());
         this.listener.onShowFail(this.unitId, errorMessage);
      }

   }

   @Override
   public final void onVideoAdClicked(boolean isOffer, String placementId, String adUnitId) {
      if (this.listener != null) {
         Logger2.log(videoAdClickedTag(), videoAdClickedMessage());
         // the flag is not passed on to the listener
         this.listener.onVideoAdClicked(this.unitId, placementId, adUnitId);
      }

   }

   @Override
   public final void onVideoComplete(String placementId, String adUnitId) {
      if (this.listener != null) {
         Logger2.log(videoCompleteTag(), videoCompleteMessage());
         this.listener.onVideoComplete(this.unitId, placementId, adUnitId);
      }

   }

   /**
    * state is forwarded as the raw int with no range check, placed between the bridge's unit id
    * and the two callback ids.
    */
   @Override
   public final void onStateChanged(int state, String placementId, String adUnitId) {
      if (this.listener != null) {
         Logger2.log(stateChangedTag(), stateChangedMessage());
         this.listener.onStateChanged(this.unitId, state, placementId, adUnitId);
      }

   }

   /**
    * Each helper recomputes its string through StringDecryptor.decrypt on every call rather than
    * caching it, so each log call pays that cost.
    */
   public static String adShowTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String videoCompleteTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String videoAdClickedMessage() {
      return StringDecryptor.decrypt("639546109d4c33998a8974988bd3bad7311ca44fed2158bf14225baa25e477ba", "706fd2d360259d19");
   }

   public static String videoAdClickedTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String stateChangedTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String stateChangedMessage() {
      return StringDecryptor.decrypt("c0d2e3df8c76b5cd5fb8c38d0534678c", "706fd2d360259d19");
   }

   public static String showFailMessage() {
      return StringDecryptor.decrypt("f9ef1409c52eb287fd905382be2f31f8", "706fd2d360259d19");
   }

   public static String endcardShowMessage() {
      return StringDecryptor.decrypt("65a94d6b4362f086c462b7af0af78591", "706fd2d360259d19");
   }

   public static String adCloseMessage() {
      return StringDecryptor.decrypt("d8a20448a15efc9db3628ad0799b82cc", "706fd2d360259d19");
   }

   public static String adShowMessage() {
      return StringDecryptor.decrypt("488e7746b4ccf01f722d444dc8b84612", "706fd2d360259d19");
   }

   public static String showFailTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String endcardShowTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String adCloseTag() {
      return StringDecryptor.decrypt("496ede60fbd5ce315b68be5fe7211b7cff1d4c615b48e01dd390dd1249934235", "706fd2d360259d19");
   }

   public static String videoCompleteMessage() {
      return StringDecryptor.decrypt("9d533d72375d17223083fb788620ec2c", "706fd2d360259d19");
   }
}
