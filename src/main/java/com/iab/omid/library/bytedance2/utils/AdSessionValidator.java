/*
 * Static guard checks that the ad-session code calls before acting, each returning normally or
 * throwing. Argument checks throw IllegalArgumentException with the message the caller passes in.
 * State checks read the session's current flags or publishers and throw IllegalStateException with
 * text from one of the message getters at the end, each of which runs StringDecryptor.decrypt on
 * every call. Nothing is stored between calls, so a check reflects the session only at the moment
 * it is called.
 */
package com.iab.omid.library.bytedance2.utils;

import android.text.TextUtils;

import com.iab.omid.library.bytedance2.Omid;
import com.iab.omid.library.bytedance2.adsession.CreativeType;
import com.iab.omid.library.bytedance2.adsession.ImpressionType;
import com.iab.omid.library.bytedance2.adsession.InternalAdSession;
import com.iab.omid.library.bytedance2.adsession.Owner;

import obfuscation.strings.runtime.StringDecryptor;

public class AdSessionValidator {

    public static void ensureOmidActive() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(getOmidInactiveMessage());
        }
    }

    public static void validateNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * subject must not be null, because length() is called on it directly. A length equal to
     * maxLength passes: with maxLength 10, a 10-character string passes and an 11-character string
     * throws.
     */
    public static void validateMaxLength(String subject, int maxLength, String message) {
        if (subject.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one throws.
     */
    public static void validateNotEmpty(String subject, String message) {
        if (TextUtils.isEmpty(subject)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void ensureNotFinished(InternalAdSession adSession) {
        if (adSession.isFinished()) {
            throw new IllegalStateException(getAlreadyFinishedMessage());
        }
    }

    public static void ensureNotStarted(InternalAdSession adSession) {
        if (adSession.isStarted()) {
            throw new IllegalStateException(getAlreadyStartedMessage());
        }
    }

    /**
     * Private, so outside code reaches this check only through validateAdSession.
     */
    private static void ensureStarted(InternalAdSession adSession) {
        if (!adSession.isStarted()) {
            throw new IllegalStateException(getNotStartedMessage());
        }
    }

    public static void ensureReady(InternalAdSession adSession) {
        if (!adSession.isReady()) {
            throw new IllegalStateException(getNotReadyMessage());
        }
    }

    public static void ensureActive(InternalAdSession adSession) {
        if (!adSession.isActive()) {
            throw new IllegalStateException(getNotActiveMessage());
        }
    }

    /**
     * getAdSessionStatePublisher() must return a non-null publisher, or this line throws
     * NullPointerException instead of the state error.
     */
    public static void ensureNoPrimaryPublisher(InternalAdSession adSession) {
        if (adSession.getAdSessionStatePublisher().getPrimaryPublisher() != null) {
            throw new IllegalStateException(getPrimaryPublisherMessage());
        }
    }

    public static void ensureNoSecondaryPublisher(InternalAdSession adSession) {
        if (adSession.getAdSessionStatePublisher().getSecondaryPublisher() != null) {
            throw new IllegalStateException(getSecondaryPublisherMessage());
        }
    }

    /**
     * The started check runs first. A session that was never started fails with the not-started
     * message. A session that started and then finished passes the first check and fails the
     * second.
     */
    public static void validateAdSession(InternalAdSession adSession) {
        ensureStarted(adSession);
        ensureNotFinished(adSession);
    }

    /**
     * Owner.NONE is rejected whatever the other two values are. A NATIVE owner is rejected when
     * either type is DEFINED_BY_JAVASCRIPT. For example, NATIVE with a JavaScript-defined
     * impression throws at the third test even when the creative type is fine. Any other owner
     * passes every check.
     */
    public static void validateCreativeAndImpression(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(getOwnerNoneMessage());
        }
        if ((creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(getNativeJavaScriptMessage());
        }
        // The creative case and the impression case share one message, so the message alone does
        // not show which type failed.
        if ((impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(getNativeJavaScriptMessage());
        }
    }

    /**
     * Every message getter decrypts its text again on each call, and all of them use the same key
     * argument.
     */
    public static String getAlreadyFinishedMessage() {
        return StringDecryptor.decrypt("2fa2c832c51a6f7bc12d1a6a2663baddd14e14d90998f6e491175518a2cd3d27", "0e7e6bdae5aed2bc");
    }

    public static String getAlreadyStartedMessage() {
        return StringDecryptor.decrypt("d265da8f0fdfeb75f0ac126a17778bea5ba2e605db2173ff88d18e7f44c94d17", "0e7e6bdae5aed2bc");
    }

    public static String getNotStartedMessage() {
        return StringDecryptor.decrypt("84b5a3c26fbd66a347957a90604035508f811e0268f41e3c3c47d9f9a4c330fc", "0e7e6bdae5aed2bc");
    }

    public static String getNotReadyMessage() {
        return StringDecryptor.decrypt("82a133d34662fcddba86b8d08b6b93e5307e3a0f1497f0b6570ea5aad19ef9cc2652ad0110a8aaf030566786f363af233156dff9c4b682820c75df1348197731", "0e7e6bdae5aed2bc");
    }

    public static String getNotActiveMessage() {
        return StringDecryptor.decrypt("da4085292c76815bc0e7068624d1cb80be65ed9b9b11d8098dd92479067bb26baa0eff3ebcbe349dda37e9d13fdd288bd63b2c2a362b23a64ae3a283e6e1196a", "0e7e6bdae5aed2bc");
    }

    public static String getPrimaryPublisherMessage() {
        return StringDecryptor.decrypt("459a7105626595c54d65c5b827ab75e41666030f512b1f1e0adeeff17caf72f628bb2d05f21ba677d424ab7303785b7f", "0e7e6bdae5aed2bc");
    }

    public static String getSecondaryPublisherMessage() {
        return StringDecryptor.decrypt("f6b1d30a61554501b19e03e0a7681ba23af1c040f778846492180f0a14ca13f03d46fcbc87511b3736947352e3a87224", "0e7e6bdae5aed2bc");
    }

    public static String getNativeJavaScriptMessage() {
        return StringDecryptor.decrypt("72e7217d4c9864df1a763dd575cb98b176e33806a786e72415869ed107cff2c1cece14a7401cd358c22eb2601241864b9e1f3791dacc241d85436e6e28d9f8b324f11084ac13c012217d7bb39ef44056e1b234842a011b3b0dbe84d2ed4fd67377b1cb860d866ac6b151f54a0f5bceda", "0e7e6bdae5aed2bc");
    }

    public static String getOwnerNoneMessage() {
        return StringDecryptor.decrypt("94050b88652d434bf64f70d4fbc29c20d02ffbe8f438e8033bc6dc5c1e6ed985", "0e7e6bdae5aed2bc");
    }

    public static String getOmidInactiveMessage() {
        return StringDecryptor.decrypt("784ff234b5554455f8b9a342ba63248a0a8e45dcfc3b9f10114f63bf918735e302a3622f10aa4d1d9349acf94e1dded0", "0e7e6bdae5aed2bc");
    }
}
