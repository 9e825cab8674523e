/*
 * Relays volume changes reported by the MRAID layer to the container's HTML end card. Each change
 * is first logged with a decrypted prefix. It is forwarded to the end card's volumeChange only
 * when the container's campaign is MRAID and both the container view and its end card view exist.
 * Otherwise the change is only logged.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidListener;
import com.mbridge.msdk.video.module.MBridgeContainerView;

import obfuscation.runtime.strings.StringDecryptor;

final class MBTempContainerVolumeListener implements MraidListener.VolumeChangeListener {
   final MBTempContainer tempContainer;

   MBTempContainerVolumeListener(MBTempContainer container) {
      this.tempContainer = container;
   }

   @Override
   public final void onVolumeChanged(double volume) {
      Logger2.debug(MBTempContainer.TAG, getVolumeTag() + volume);

      try {
         // A null campaign throws here; the catch below logs the message at debug level and the
         // change is dropped.
         if (this.tempContainer.campaign.isMraid()) {
            MBridgeContainerView containerView = this.tempContainer.containerView;
            if (containerView != null && containerView.getH5EndCardView() != null) {
               this.tempContainer.containerView.getH5EndCardView().volumeChange(volume);
               return;
            }
         }
      } catch (Exception e) {
         Logger2.debug(MBTempContainer.TAG, e.getMessage());
      }
   }

    // Accessor for the encoded log prefix
    public static String getVolumeTag() { return StringDecryptor.decrypt("f3aa6d14cb90ed4881b1843895dfa1c1", "e9752fd292991491"); }
}
