/*
 * Static guard checks that throw an unchecked exception when a precondition fails and otherwise
 * return with no effect. Checks on session state read flags from an adsession.a instance (g(),
 * h(), i(), j() and its state publisher) and throw IllegalStateException, while checks on caller
 * arguments throw IllegalArgumentException. Messages come either from the caller or from the
 * message methods at the end, each of which returns StringDecryptor.decrypt output for a fixed
 * encoded string under one shared key. No state is kept, so the checks can run in any order.
 */
package com.iab.omid.library.adcolony.d;

import android.text.TextUtils;

import com.iab.omid.library.adcolony.Omid;
import com.iab.omid.library.adcolony.adsession.CreativeType;
import com.iab.omid.library.adcolony.adsession.ImpressionType;
import com.iab.omid.library.adcolony.adsession.Owner;

import protection.strings.decoder.StringDecryptor;

public class e_2 {
    /**
     * Takes no session; it tests only the global Omid.isActive() flag.
     */
    public static void ensureOmidActive() {
        if(!Omid.isActive()) {
            throw new IllegalStateException(omidInactiveMessage());
        }
    }

    public static void ensureNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }

    }

    /**
     * The limit is inclusive: with lengthInclusive 5, "abcde" passes and "abcdef" throws. A null
     * string is not handled here and fails with NullPointerException on length().
     */
    public static void ensureMaxLength(String string, int lengthInclusive, String message) {
        if (string.length() > lengthInclusive) {
            throw new IllegalArgumentException(message);
        }

    }

    public static void ensureNotStarted(com.iab.omid.library.adcolony.adsession.a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(alreadyStartedMessage());
        }

    }

    /**
     * Private, so within this class it is reached only through ensureActive.
     */
    private static void ensureStarted(com.iab.omid.library.adcolony.adsession.a adSession) {
        if (!adSession.g()) {
            throw new IllegalStateException(notStartedMessage());
        }

    }

    public static void ensureLoaded(com.iab.omid.library.adcolony.adsession.a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(notLoadedMessage());
        }

    }

    public static void ensureNotFinished(com.iab.omid.library.adcolony.adsession.a adSession) {
        if (adSession.h()) {
            throw new IllegalStateException(finishedMessage());
        }

    }

    /**
     * Started is checked before finished, so a session whose g() is false reports the not-started
     * message even if h() is also true.
     */
    public static void ensureActive(com.iab.omid.library.adcolony.adsession.a adSession) {
        ensureStarted(adSession);
        ensureNotFinished(adSession);
    }

    public static void ensureNoPublisherError(com.iab.omid.library.adcolony.adsession.a adSession) {
        // The publisher returned by getAdSessionStatePublisher() is dereferenced directly, so it
        // must be non-null; any non-null c() value throws.
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(publisherErrorMessage());
        }
    }

    public static void ensureNoPublisherInfo(com.iab.omid.library.adcolony.adsession.a adSession) {
        if(adSession.getAdSessionStatePublisher().d() != null) {
        throw new IllegalStateException(publisherInfoMessage());
    }
    }

    public static void ensureValidTypes(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        // Owner.NONE is rejected before the type combinations are looked at, so it gets its own
        // message.
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(ownerNoneMessage());
        } else {
            // The message is decrypted before either test, so this work happens even when the
            // types are valid; both rejections below share this text.
            String message = creativeTypeMessage();
            // Only an Owner.NATIVE owner is restricted: paired with DEFINED_BY_JAVASCRIPT as
            // either the creative or the impression type it throws, while any other non-NONE owner
            // passes with any types.
            if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
                throw new IllegalArgumentException(message);
            } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
                throw new IllegalArgumentException(message);
            }
        }

    }

    public static void ensureAvailable(com.iab.omid.library.adcolony.adsession.a adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(notAvailableMessage());
        }

    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length string as empty, so unlike
     * ensureMaxLength this check handles null without a NullPointerException and throws the given
     * message for it.
     */
    public static void ensureNotEmpty(String string, String message) {
        if (TextUtils.isEmpty(string))
            throw new IllegalArgumentException(message);
    }

    /**
     * Each message method below decrypts again on every call; nothing is cached.
     */
    public static String notAvailableMessage() {
        return StringDecryptor.decrypt("f6104edfd834c769adb5971413da0a7f2b7688ab94a4c45219bd32d98c2c4c382044b8be9897497d21e67c00cf4424c2c7cf963b8c5af694613ec0b1c74c7e80", "cf5224a26a9dc570");
    }

    public static String omidInactiveMessage() {
        return StringDecryptor.decrypt("9fb60e65ccabb7b515e761fb05a0a6e6445ed1b7042f4ecd7aee82080dbc8b9155b212125be6a9a62b1d619ef9392461", "cf5224a26a9dc570");
    }

    public static String ownerNoneMessage() {
        return StringDecryptor.decrypt("d6bfb112b0747574621452c62e26c192b89417e11a21865ed5368c15794343f3", "cf5224a26a9dc570");
    }

    public static String notLoadedMessage() {
        return StringDecryptor.decrypt("012ee2a33fed622024ec63b9b921fbb088a8e69462838869ecd2ef414cbfb7605e821556d3d582a4cf1ae70f2b3568a8b6d61e114c3bbf57d522a4aca76dfc29", "cf5224a26a9dc570");
    }

    public static String finishedMessage() {
        return StringDecryptor.decrypt("06c3c75d834fe1c1e77d7312ad655126f38cdaabf86214c202399c804ab30d36", "cf5224a26a9dc570");
    }

    public static String notStartedMessage() {
        return StringDecryptor.decrypt("c81e9dc4e472704611144d5facbd207cafcad85c5427e8226f76a6e0b10d3cf8", "cf5224a26a9dc570");
    }

    public static String alreadyStartedMessage() {
        return StringDecryptor.decrypt("4147288663165184596ca78e1807ba0e8dc449c821d0c7dc96de2b231d41e0f1", "cf5224a26a9dc570");
    }

    public static String publisherErrorMessage() {
        return StringDecryptor.decrypt("32efd7dd11077cc1fffbd0935c3c924546c9b95b6aa3136732e45fc7a0373410ae1dcdf87d4427c6c3e7367ad04f80a3", "cf5224a26a9dc570");
    }

    public static String creativeTypeMessage() {
        return StringDecryptor.decrypt("72a77202f7ba438d6df64ed0f9ced38093094c7fe822d48912eb2e4110926615b200186e1d926ba56c66e80ff810d46745659268ef0b38eb65c76417921664ac12bd913e37d1944c778a829ffe177e51a1b32cdf775949b4bf0598590b60e894700cd6adafc18a376d17f4b2e3ddfe59", "cf5224a26a9dc570");
    }

    public static String publisherInfoMessage() {
        return StringDecryptor.decrypt("7a4363c78b325b9a2c726c9130a970deedcb4053463e6ed662f20bb5d9ec4caffdca759af8734d69c81bad52a276f740", "cf5224a26a9dc570");
    }
}
