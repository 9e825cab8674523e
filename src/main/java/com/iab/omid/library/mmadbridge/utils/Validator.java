package com.iab.omid.library.mmadbridge.utils;

import android.text.TextUtils;

import com.iab.omid.library.mmadbridge.Omid;
import com.iab.omid.library.mmadbridge.adsession.CreativeType;
import com.iab.omid.library.mmadbridge.adsession.ImpressionType;
import com.iab.omid.library.mmadbridge.adsession.Owner;
import com.iab.omid.library.mmadbridge.adsession.a;

import obfuscation.strings.runtime.StringDecryptor;

/**
 * This class ensures the validity of things passed into the library
 */
public class Validator
{
    /**
     * Each message getter builds its text through StringDecryptor on every call, and the result is
     * never cached.
     */
    public static String getNativeJavaScriptMismatchMessage() {
        return StringDecryptor.decrypt("a6473758e8fc2170f91104ce8d304fed68add54112771cc8925b05b10a2ee5e88b40e9070c6a4577dda13fef6d078ec40ef254b0462e1678fa29cd873a09f065f7b87a882b67385db25938fb58a63e69a73adf463357e1412036f3b819d10398b91628668ea1d1286bcd1c2528e7ff6d", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the library has been activated
     *
     * @throws IllegalStateException if the library is not currently active
     */
    public static void checkOmidActive() {
        // Activation is global state rather than an argument, so this throws IllegalStateException
        // and not IllegalArgumentException.
        if (!Omid.isActive()) {
            throw new IllegalStateException(getOmidInactiveMessage());
        }
    }

    /**
     * Ensures the owner and CreativeType and ImpressionType are valid
     *
     * @param owner            the owner
     * @param creativeType     type of creative
     * @param impressionType   type of impression
     * @throws IllegalArgumentException if owner None
     * @throws IllegalArgumentException if creativeTypeDefinedByJavaScript && owner Native
     * @throws IllegalArgumentException if impressionTypeDefinedByJavaScript && owner Native
     */
    public static void validateOwnerAndTypes(Owner owner, CreativeType creativeType,
                                             ImpressionType impressionType) {

        // NONE is rejected before the type checks, so a NONE owner always gets the owner message,
        // even when a type would also conflict.
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(getOwnerNoneMessage());
        }

        // The mismatch message is fetched once, before either check, so both conflicts throw the
        // same text. It is fetched even when nothing fails.
        String message = getNativeJavaScriptMismatchMessage();

        // Only NATIVE conflicts with a JavaScript-defined type. Any owner other than NONE or
        // NATIVE passes both checks.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(message);
        }

        // The creative type is checked first, so it throws when both types conflict. The shared
        // message doesn't say which type caused it.
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Ensures the ad session has started and has not finished
     * Throws IllegalStateException if invalid
     *
     * @param adSession To be validated
     */
    public static void validateSession(a adSession) {
        // Started is checked before finished, so a session whose j() is false reports not-started
        // whatever g() returns.
        checkStarted(adSession);
        checkNotFinished(adSession);
    }

    /**
     * Ensures the given object is not null
     * Throws IllegalArgumentException if it is
     *
     * @param object  To be checked
     * @param message Message to be included in the exception
     * @throws IllegalArgumentException with message if passed object is null
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Ensures the given string is not greater than the specified maximum length
     * Throws IllegalArgumentException if it is
     *
     * @param string    To be checked
     * @param maxLength Maximum length
     * @param message   Message to be included in the exception
     * @throws IllegalArgumentException with message if passed string is longer than maxLength
     */
    public static void checkMaxLength(String string, int maxLength, String message) {
        // A null string throws NullPointerException here, not IllegalArgumentException. A length
        // equal to maxLength passes, for example 10 chars with maxLength 10.
        if (string.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Ensures the given string is not empty
     * Throws IllegalArgumentException if it is
     *
     * @param string  To be checked
     * @param message Message to be included in the exception
     * @throws IllegalArgumentException with message if passed string is empty
     */
    public static void checkNotEmpty(String string, String message) {
        // TextUtils.isEmpty treats null and "" alike, so both throw. A whitespace-only string
        // passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String getFinishedMessage() {
        return StringDecryptor.decrypt("a36893eb40f07dea3d4f25116f1e2fa9de7acd372edb3347f3dc4a29ad846255", "ab48519f29c2e7f5");
    }

    public static String getNotReadyMessage() {
        return StringDecryptor.decrypt("147d18441e06c5f1b61f34ca57f525a81fb7734ee7a8322307bdc864f62139e4963595b7edb0b68a84ced109f1e29f33c68a670297efedf24c506c007997328a", "ab48519f29c2e7f5");
    }

    public static String getOmidInactiveMessage() {
        return StringDecryptor.decrypt("49b215c4d8e19a20552e6c262b6e9f73389c6be3e77fec0cfcdb1b49125f9d1685eb4005cc4b8c54b4bc868f0b761028", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the ad session has not finished
     * Throws IllegalStateException if it has
     */
    public static void checkNotFinished(a adSession) {
        // Throws only when g() returns true.
        if (adSession.g()) {
            throw new IllegalStateException(getFinishedMessage());
        }
    }

    public static String getNotStartedMessage() {
        return StringDecryptor.decrypt("4759c41a7a7c77e02eadf0a5f31770eaa1139a29b2196283f0bff2800a3a7b9a", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the ad session has not started
     * Throws IllegalStateException if it has
     */
    public static void checkNotStarted(a adSession) {
        // Reads j() with the opposite sense to checkStarted, so for a given j() result exactly one
        // of the two throws.
        if (adSession.j()) {
            throw new IllegalStateException(getAlreadyStartedMessage());
        }
    }

    public static String getAlreadyStartedMessage() {
        return StringDecryptor.decrypt("68e1f655d277a1e5d73dc40e5afdef2fb5e1c1b7566204d9379a7fa28ae24d0c", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the ad session has started
     * Throws IllegalStateException if it hasn't
     */
    private static void checkStarted(a adSession) {
        // Private, reached only through validateSession.
        if (!adSession.j()) {
            throw new IllegalStateException(getNotStartedMessage());
        }
    }

    /**
     * Ensures the first publisher of the ad session state publisher is unset
     * Throws IllegalStateException if it is set
     */
    public static void checkFirstPublisherUnset(a adSession) {
        // Only c() is checked here. A set d() does not fail this check.
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(getFirstPublisherSetMessage());
        }
    }

    public static String getFirstPublisherSetMessage() {
        return StringDecryptor.decrypt("56a28e5d0e6c21b969e38e804ffeb293f5f6416819081a83bced26b8bd87d08f1dc58a2c10fc89ddbc94b8a0c5a50cba", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the second publisher of the ad session state publisher is unset
     * Throws IllegalStateException if it is set
     */
    public static void checkSecondPublisherUnset(a adSession) {
        // Only d() is checked here, independent of c().
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(getPublisherAlreadySetMessage());
        }
    }

    public static String getPublisherAlreadySetMessage() {
        return StringDecryptor.decrypt("47d15f937dc54238820e6db45911119c54d8d98673d08b0536015c5a87c4439a5a5de80b2c25a3bc9c73a87837b79622", "ab48519f29c2e7f5");
    }

    public static String getOwnerNoneMessage() {
        return StringDecryptor.decrypt("1a4eadd632133553016cf641c371ae06b7cd70382eb08f8bf27ae2e0fe4b5a0a", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the ad session is ready
     * Throws IllegalStateException if it isn't
     */
    public static void checkReady(a adSession) {
        // Throws when h() returns false.
        if (!adSession.h()) {
            throw new IllegalStateException(getNotReadyMessage());
        }
    }

    public static String getNotTrackingMessage() {
        return StringDecryptor.decrypt("8d9ef35338b556d80379bdb753a5441f6514afb7a4f05fdc9e02b8c0347ea3d9eb7cb9e1e82624eadf1908afedf4836752fe17811a5b08ef456a420b811ba62e", "ab48519f29c2e7f5");
    }

    /**
     * Ensures the ad session is currently tracking
     * Throws IllegalStateException if it isn't
     */
    public static void checkTracking(a adSession) {
        // Throws when i() returns false.
        if (!adSession.i()) {
            throw new IllegalStateException(getNotTrackingMessage());
        }
    }
}
