/*
 * Registers a set of named synchronous script methods on a BridgeClient, each backed by its own
 * BridgeRequestHandler that keeps one method name and a shared AdPresenter. When a script calls
 * one of those names, handle wraps the incoming JSON argument, the stored method name and a fixed
 * signature string into an AdPresenter.BridgeMessage. It passes that message to
 * AdPresenter.handleBridgeMessage, whose return value becomes the bridge result. Every name comes
 * from a static getter that calls StringDecryptor.decrypt with fixed arguments each time it runs.
 * register must run before any call can arrive, and handlers keep no state beyond their two final
 * fields.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * One instance exists per registered name, and both the script argument and the reply are
 * JSONObjects.
 */
public class BridgeRequestHandler extends JsHandler<JSONObject, JSONObject> {
    /**
     * Forwarded to the presenter as BridgeMessage.methodName. It is fixed per instance, which lets
     * one class serve every name that register adds.
     */
    private final String methodName;
    /**
     * The same presenter object is shared by every handler that one register call creates, and it
     * does the work for all of them.
     */
    private final AdPresenter sdkCore;

    /**
     * Each getBridgeNameNN runs StringDecryptor.decrypt on a fixed string, with the same key
     * argument used throughout this class, and computes it again on every call with no caching.
     * Several getters pass identical arguments, for example 01 and 02, 03 and 21, 04 and 06.
     * register pairs exactly such getters whenever the registered name and the handler's name come
     * from different getters.
     */
    public static String getBridgeName01() { return StringDecryptor.decrypt("920172e807a18dcc54c91b29a15e3f52", "fbd553cfd6c40167"); }
    public static String getBridgeName02() { return StringDecryptor.decrypt("920172e807a18dcc54c91b29a15e3f52", "fbd553cfd6c40167"); }
    public static String getBridgeName03() { return StringDecryptor.decrypt("894a774e22f87c594393591f1e235268", "fbd553cfd6c40167"); }
    public static String getBridgeName04() { return StringDecryptor.decrypt("be619f7dab84548feb55adb3d6af9606f7d49b7c011a6201bef99ad49e275080", "fbd553cfd6c40167"); }
    public static String getBridgeName05() { return StringDecryptor.decrypt("8cb034810b3665ccfd222653eeca74c72ff31b283a51eae71c3f5768b9ecef50", "fbd553cfd6c40167"); }
    public static String getBridgeName06() { return StringDecryptor.decrypt("be619f7dab84548feb55adb3d6af9606f7d49b7c011a6201bef99ad49e275080", "fbd553cfd6c40167"); }
    public static String getBridgeName07() { return StringDecryptor.decrypt("db144af7f4c1f827dea364eb0d418a41", "fbd553cfd6c40167"); }
    public static String getBridgeName08() { return StringDecryptor.decrypt("b433fda76b8e9832eafa406387fb572f", "fbd553cfd6c40167"); }
    public static String getBridgeName09() { return StringDecryptor.decrypt("0675b2471dcaf3fb5bd27c8e51928b49", "fbd553cfd6c40167"); }
    public static String getBridgeName10() { return StringDecryptor.decrypt("b8fa560ad875402d8400e80703e9ed4f", "fbd553cfd6c40167"); }
    public static String getBridgeName11() { return StringDecryptor.decrypt("4c97838aa99c70652bb00a70d1f217a5", "fbd553cfd6c40167"); }
    public static String getBridgeName12() { return StringDecryptor.decrypt("82215d4f6ee556bd9f1bc09f8e182f0e", "fbd553cfd6c40167"); }
    public static String getBridgeName13() { return StringDecryptor.decrypt("e2206113cde842413fe78a4a407faaadf12a32264aeb17c883c930b5b0aa82d4", "fbd553cfd6c40167"); }
    public static String getBridgeName14() { return StringDecryptor.decrypt("88d840cd60c0643180ab3834bc31b3f9a139b48b671893ab520ee85cfc001ec5", "fbd553cfd6c40167"); }
    /**
     * Supplies the signature stamped on every BridgeMessage in handle. It is never used as a
     * registered method name.
     */
    public static String getBridgeName15() { return StringDecryptor.decrypt("17cbb846ab5cc7fd13d7b31023172fea", "fbd553cfd6c40167"); }
    public static String getBridgeName16() { return StringDecryptor.decrypt("7c09911731027e90418abf9ca08e8f05", "fbd553cfd6c40167"); }
    public static String getBridgeName17() { return StringDecryptor.decrypt("9ef2933f7baa9624a72b31ef97bafa49", "fbd553cfd6c40167"); }
    public static String getBridgeName18() { return StringDecryptor.decrypt("545606acc888aa51e790324485e6a933", "fbd553cfd6c40167"); }
    public static String getBridgeName19() { return StringDecryptor.decrypt("7bd705b2cec34b7146708e40f299941bf7d49b7c011a6201bef99ad49e275080", "fbd553cfd6c40167"); }
    public static String getBridgeName20() { return StringDecryptor.decrypt("7477cbb85a4d3cd62e47c518c729c7b9", "fbd553cfd6c40167"); }
    public static String getBridgeName21() { return StringDecryptor.decrypt("894a774e22f87c594393591f1e235268", "fbd553cfd6c40167"); }
    public static String getBridgeName22() { return StringDecryptor.decrypt("b3931f85e470b141b0161ed88a36ee84", "fbd553cfd6c40167"); }
    public static String getBridgeName23() { return StringDecryptor.decrypt("88d840cd60c0643180ab3834bc31b3f9a139b48b671893ab520ee85cfc001ec5", "fbd553cfd6c40167"); }
    public static String getBridgeName24() { return StringDecryptor.decrypt("a09882460329820c0734c142ffe8853d", "fbd553cfd6c40167"); }
    public static String getBridgeName25() { return StringDecryptor.decrypt("7c527a0a20c5f8b96f926bbddd3168f3", "fbd553cfd6c40167"); }
    public static String getBridgeName26() { return StringDecryptor.decrypt("db144af7f4c1f827dea364eb0d418a41", "fbd553cfd6c40167"); }
    public static String getBridgeName27() { return StringDecryptor.decrypt("490f03e138de40cb30ce976bd92dcfb24bb277f0c440a3c0ddc32f3e9d2424b3", "fbd553cfd6c40167"); }
    public static String getBridgeName28() { return StringDecryptor.decrypt("8cb034810b3665ccfd222653eeca74c72ff31b283a51eae71c3f5768b9ecef50", "fbd553cfd6c40167"); }
    public static String getBridgeName29() { return StringDecryptor.decrypt("4c48ae1d1bfbee894520bdb7525c880a", "fbd553cfd6c40167"); }
    public static String getBridgeName30() { return StringDecryptor.decrypt("74b1c76f0f20cf1061e7d8eda60b7f3e", "fbd553cfd6c40167"); }
    public static String getBridgeName31() { return StringDecryptor.decrypt("5def0b0c7f63088fc0c5e7c2517c2047", "fbd553cfd6c40167"); }
    public static String getBridgeName32() { return StringDecryptor.decrypt("9ef2933f7baa9624a72b31ef97bafa49", "fbd553cfd6c40167"); }
    public static String getBridgeName33() { return StringDecryptor.decrypt("afff14f8753d87da0591777bdd20cd95", "fbd553cfd6c40167"); }
    public static String getBridgeName34() { return StringDecryptor.decrypt("302bea41d13054c2ecdd8d5e9cc20d41a1628a0a9eb09010f0855807a915c86d", "fbd553cfd6c40167"); }
    public static String getBridgeName35() { return StringDecryptor.decrypt("e0d4f8e927a7e3a6d386f80a146f8937", "fbd553cfd6c40167"); }
    public static String getBridgeName36() { return StringDecryptor.decrypt("1cd8c9c9bb1bb91b10702ae693a7d413", "fbd553cfd6c40167"); }
    public static String getBridgeName37() { return StringDecryptor.decrypt("d2468a7f30b78b3a5c22017214d3cf0ec1fd1c868d0e4354366ebc490930e23b", "fbd553cfd6c40167"); }
    public static String getBridgeName38() { return StringDecryptor.decrypt("a03f611af30001832d44241ab1bc4fd8", "fbd553cfd6c40167"); }
    public static String getBridgeName39() { return StringDecryptor.decrypt("08a1a3d181adb63a5c22b3ecac1592e6aa2d726ba8a42af68fcbe9d1e8da13c6", "fbd553cfd6c40167"); }
    public static String getBridgeName40() { return StringDecryptor.decrypt("18799e0bc61e37bc5ff862f2773a8116958d624dcb93b8ed8616f2c17b53a181", "fbd553cfd6c40167"); }
    public static String getBridgeName41() { return StringDecryptor.decrypt("302bea41d13054c2ecdd8d5e9cc20d41a1628a0a9eb09010f0855807a915c86d", "fbd553cfd6c40167"); }
    public static String getBridgeName42() { return StringDecryptor.decrypt("08a1a3d181adb63a5c22b3ecac1592e6aa2d726ba8a42af68fcbe9d1e8da13c6", "fbd553cfd6c40167"); }
    public static String getBridgeName43() { return StringDecryptor.decrypt("4c97838aa99c70652bb00a70d1f217a5", "fbd553cfd6c40167"); }
    public static String getBridgeName44() { return StringDecryptor.decrypt("df5785c9a72dfa2bd8380abe01764c82", "fbd553cfd6c40167"); }
    public static String getBridgeName45() { return StringDecryptor.decrypt("aabbe2f2e9cb04b62d7156200c8565d9e774511b2e5a3a81c809487940de688e", "fbd553cfd6c40167"); }
    public static String getBridgeName46() { return StringDecryptor.decrypt("aabbe2f2e9cb04b62d7156200c8565d9e774511b2e5a3a81c809487940de688e", "fbd553cfd6c40167"); }
    public static String getBridgeName47() { return StringDecryptor.decrypt("d2468a7f30b78b3a5c22017214d3cf0ec1fd1c868d0e4354366ebc490930e23b", "fbd553cfd6c40167"); }

    /**
     * Only stores its two arguments. The presenter is first used in handle, so a null presenter
     * fails there rather than here.
     */
    public BridgeRequestHandler(String methodName, AdPresenter sdkCore) {
        super();
        this.sdkCore = sdkCore;
        this.methodName = methodName;
    }

    /**
     * Adds 34 synchronous methods in two runs. In the first 22, one local string is both the
     * registered name and the handler's method name. In the last 12, the two come from separate
     * getters. Every registration builds a fresh handler, so all of them share the presenter but
     * each has its own method name. Each name is computed once here, at registration time.
     */
    public static void register(BridgeClient bridgeClient, AdPresenter sdkCore) {

        String bridgeName09 = getBridgeName09();
        // The registered name and the handler's methodName are the same String object here, so the
        // name a script calls is exactly the name the presenter receives.
        bridgeClient.addSyncMethod(bridgeName09, new BridgeRequestHandler(bridgeName09, sdkCore));

        String bridgeName10 = getBridgeName10();
        bridgeClient.addSyncMethod(bridgeName10, new BridgeRequestHandler(bridgeName10, sdkCore));

        String bridgeName31 = getBridgeName31();
        bridgeClient.addSyncMethod(bridgeName31, new BridgeRequestHandler(bridgeName31, sdkCore));

        String bridgeName24 = getBridgeName24();
        bridgeClient.addSyncMethod(bridgeName24, new BridgeRequestHandler(bridgeName24, sdkCore));

        String bridgeName18 = getBridgeName18();
        bridgeClient.addSyncMethod(bridgeName18, new BridgeRequestHandler(bridgeName18, sdkCore));

        String bridgeName22 = getBridgeName22();
        bridgeClient.addSyncMethod(bridgeName22, new BridgeRequestHandler(bridgeName22, sdkCore));

        String bridgeName44 = getBridgeName44();
        bridgeClient.addSyncMethod(bridgeName44, new BridgeRequestHandler(bridgeName44, sdkCore));

        String bridgeName29 = getBridgeName29();
        bridgeClient.addSyncMethod(bridgeName29, new BridgeRequestHandler(bridgeName29, sdkCore));

        String bridgeName27 = getBridgeName27();
        bridgeClient.addSyncMethod(bridgeName27, new BridgeRequestHandler(bridgeName27, sdkCore));

        String bridgeName16 = getBridgeName16();
        bridgeClient.addSyncMethod(bridgeName16, new BridgeRequestHandler(bridgeName16, sdkCore));

        String bridgeName25 = getBridgeName25();
        bridgeClient.addSyncMethod(bridgeName25, new BridgeRequestHandler(bridgeName25, sdkCore));

        String bridgeName36 = getBridgeName36();
        bridgeClient.addSyncMethod(bridgeName36, new BridgeRequestHandler(bridgeName36, sdkCore));

        String bridgeName19 = getBridgeName19();
        bridgeClient.addSyncMethod(bridgeName19, new BridgeRequestHandler(bridgeName19, sdkCore));

        String bridgeName30 = getBridgeName30();
        bridgeClient.addSyncMethod(bridgeName30, new BridgeRequestHandler(bridgeName30, sdkCore));

        String bridgeName13 = getBridgeName13();
        bridgeClient.addSyncMethod(bridgeName13, new BridgeRequestHandler(bridgeName13, sdkCore));

        String bridgeName40 = getBridgeName40();
        bridgeClient.addSyncMethod(bridgeName40, new BridgeRequestHandler(bridgeName40, sdkCore));

        String bridgeName38 = getBridgeName38();
        bridgeClient.addSyncMethod(bridgeName38, new BridgeRequestHandler(bridgeName38, sdkCore));

        String bridgeName08 = getBridgeName08();
        bridgeClient.addSyncMethod(bridgeName08, new BridgeRequestHandler(bridgeName08, sdkCore));

        String bridgeName35 = getBridgeName35();
        bridgeClient.addSyncMethod(bridgeName35, new BridgeRequestHandler(bridgeName35, sdkCore));

        String bridgeName33 = getBridgeName33();
        bridgeClient.addSyncMethod(bridgeName33, new BridgeRequestHandler(bridgeName33, sdkCore));

        String bridgeName12 = getBridgeName12();
        bridgeClient.addSyncMethod(bridgeName12, new BridgeRequestHandler(bridgeName12, sdkCore));

        String bridgeName20 = getBridgeName20();
        bridgeClient.addSyncMethod(bridgeName20, new BridgeRequestHandler(bridgeName20, sdkCore));

        // The handler's method name and the registered name come from separate getters
        String bridgeName06 = getBridgeName06();
        // getBridgeName04 and getBridgeName06 pass identical arguments, and so does every pair
        // below: 39/42, 23/14, 02/01, 43/11, 03/21, 28/05, 41/34, 32/17, 47/37, 46/45 and 26/07.
        // For example, a call to the name from getBridgeName04 reaches a handler whose methodName
        // came from getBridgeName06. Editing one getter of a pair without the other could make the
        // registered name and the forwarded methodName differ.
        bridgeClient.addSyncMethod(getBridgeName04(), new BridgeRequestHandler(bridgeName06, sdkCore));

        String bridgeName42 = getBridgeName42();
        bridgeClient.addSyncMethod(getBridgeName39(), new BridgeRequestHandler(bridgeName42, sdkCore));

        String bridgeName14 = getBridgeName14();
        bridgeClient.addSyncMethod(getBridgeName23(), new BridgeRequestHandler(bridgeName14, sdkCore));

        String bridgeName01 = getBridgeName01();
        bridgeClient.addSyncMethod(getBridgeName02(), new BridgeRequestHandler(bridgeName01, sdkCore));

        String bridgeName11 = getBridgeName11();
        bridgeClient.addSyncMethod(getBridgeName43(), new BridgeRequestHandler(bridgeName11, sdkCore));

        String bridgeName21 = getBridgeName21();
        bridgeClient.addSyncMethod(getBridgeName03(), new BridgeRequestHandler(bridgeName21, sdkCore));

        String bridgeName05 = getBridgeName05();
        bridgeClient.addSyncMethod(getBridgeName28(), new BridgeRequestHandler(bridgeName05, sdkCore));

        String bridgeName34 = getBridgeName34();
        bridgeClient.addSyncMethod(getBridgeName41(), new BridgeRequestHandler(bridgeName34, sdkCore));

        String bridgeName17 = getBridgeName17();
        bridgeClient.addSyncMethod(getBridgeName32(), new BridgeRequestHandler(bridgeName17, sdkCore));

        String bridgeName37 = getBridgeName37();
        bridgeClient.addSyncMethod(getBridgeName47(), new BridgeRequestHandler(bridgeName37, sdkCore));

        String bridgeName45 = getBridgeName45();
        bridgeClient.addSyncMethod(getBridgeName46(), new BridgeRequestHandler(bridgeName45, sdkCore));

        String bridgeName07 = getBridgeName07();
        bridgeClient.addSyncMethod(getBridgeName26(), new BridgeRequestHandler(bridgeName07, sdkCore));
    }

    /**
     * Runs for each script call to any name this class registered. The argument is forwarded
     * without reading any of its fields, and the request context is not used.
     */
    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject from, @NonNull BridgeRequestContext bridgeRequestContext) throws Exception {
        // A new message is built per call, so calls never share or overwrite one another's
        // message.
        AdPresenter.BridgeMessage sdkBridgeWrapper = new AdPresenter.BridgeMessage();
        // The signature is computed on every call from the same getter for every instance, so all
        // handlers send the same signature.
        sdkBridgeWrapper.signature = getBridgeName15();
        sdkBridgeWrapper.methodName = methodName;
        // This is the JSONObject the bridge delivered, passed by reference rather than copied.
        sdkBridgeWrapper.argument = from;
        // The presenter's result, which may be null as the annotation allows, is what the bridge
        // returns to the script. The second argument is always 3 from this class. As an example, a
        // call to the name from getBridgeName09 with argument {} becomes a message whose signature
        // comes from getBridgeName15, whose methodName is that name and whose argument is {}, and
        // it is passed on with 3. Exceptions from the presenter leave through the throws clause.
        return sdkCore.handleBridgeMessage(sdkBridgeWrapper, 3);
    }
}
