/*
 * Acts as the messenger for one ad unit. Each command except the listener setter builds a request
 * from the unit id, a method name and a JSON payload, and passes it to b.a, either with no
 * callback or with a static handler that later receives the reply. Loading takes two stages. The
 * first reply describes assets, which are resolved into texts, a drawable, a WebView and a content
 * view and packed into a PageContent. A report on them then goes out as a second request, and only
 * that request's reply hands the content to the listener. Controller events for this id arrive
 * through a callback registered in the constructor. The listener field f is the only mutable
 * state, and handlers read it when a reply arrives, not when the command was sent.
 */
package com.ironsource.sdk.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ironsource.environment.l;
import com.ironsource.sdk.bridge3.PageContent;
import com.ironsource.sdk.bridge3.PlaceholderFactory;
import com.ironsource.sdk.utils.image.DrawableLoader;
import com.ironsource.sdk.utils.image.ImageSource;
import com.ironsource.sdk.view.AdContainer;
import com.ironsource.sdk.controller.n;
import com.ironsource.sdk.controller.r;
import com.ironsource.sdk.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Forwards ad unit commands to the controller as messages and reports the
 * controller's replies to the registered listener.
 */
public final class f_2 implements g {
    /**
     * Stays null until a(g.a) sets it. Every handler checks it for null, so outcomes that arrive
     * while it is unset are dropped, not queued.
     */
    private g.a f;
    /**
     * Unit id. It goes into every request, keys the event callback in controller.b, and is
     * appended to the report method name.
     */
    private final String a_4;
    /**
     * Receives every request through b.a and holds the id-keyed callback map b that the
     * constructor fills.
     */
    private final com.ironsource.sdk.controller.g b;
    /**
     * Used through PageContent.Dependencies.primary to load the icon drawable and the content view
     * drawable.
     */
    private final ImageSource c;
    /**
     * Used through PageContent.Dependencies.secondary to find the AdContainer whose WebView goes
     * into loaded content.
     */
    private final com.ironsource.sdk.c.a d;
    /**
     * Log tag, the simple class name, used by the handlers that log through Logger.i instead of
     * calling the listener.
     */
    private final String e_3;

    private f_2(String id, com.ironsource.sdk.controller.g controller, ImageSource drawableLoader,
            com.ironsource.sdk.c.a webViewProvider) {
        this.a_4 = id;
        b = controller;
        c = drawableLoader;
        d = webViewProvider;
        e_3 = f_2.class.getSimpleName();
        // The callback captures this instance, so the entry in controller.b keeps it reachable for
        // as long as the entry stays in the map.
        f_2 self = this;
        // Controller events addressed to this id are routed back here.
        n.b_2 eventCallback = event -> a(self, event);
        // Registration happens inside the constructor, so events for this id can reach a(f_2, r)
        // as soon as the constructor returns.
        controller.b.put(id, eventCallback);
    }

    // Uses the default drawable loader and web view provider when none is passed.
    public f_2(String id, com.ironsource.sdk.controller.g controller, ImageSource drawableLoader,
            com.ironsource.sdk.c.a webViewProvider, int mask) {
        // A new DrawableLoader is made for each instance created without a loader, while the
        // provider default comes from AdContainerRegistry.getInstance().
        this(id, controller, drawableLoader != null ? drawableLoader : new DrawableLoader(null, 1),
                webViewProvider != null ? webViewProvider : com.ironsource.sdk.c.AdContainerRegistry.getInstance());
    }

    // Protected string constants, decoded on each call.
    public static String Bˉﹶﹳᵔᵔˋs() {
        // The handlers and commands below look up keys, method names and messages through these
        // getters. Several getters pass identical arguments, so one value can appear under several
        // names.
        return StringDecryptor.decrypt("2e00696f00c67c5817047c4fa62743ed", "e5c4b7332efcd198");
    }

    /**
     * Read as the success flag in a(f_2, r). It passes the same arguments as PˆᵢᵎˎX, Pﹳˈﹳˋʼⁱc,
     * bˊﾞˑᴵﾞd and tٴـˑʻˈˋM, which serve as the flag keys of the reply handlers.
     */
    public static String Bˏˉﹶˏᐧﹳn() {
        return StringDecryptor.decrypt("ababb9a56a334e0b4381470f4a584310", "e5c4b7332efcd198");
    }

    public static String BـᵎᴵˏـʻG() {
        return StringDecryptor.decrypt("f5af1163cb153a18ec2fec939bd01332", "e5c4b7332efcd198");
    }

    /**
     * Key read from each of the four text objects in the load reply. One key serves all four.
     */
    public static String BᴵـʼᵔᵎT() {
        return StringDecryptor.decrypt("2fe5f98408f28dcbd46110718f0b5d62", "e5c4b7332efcd198");
    }

    public static String CˆᵔﹶᴵʾʻE() {
        return StringDecryptor.decrypt("e917919b706de23b1fdba8cc89b14fb9", "e5c4b7332efcd198");
    }

    public static String Cˊיﹶˊᴵr() {
        return StringDecryptor.decrypt("e917919b706de23b1fdba8cc89b14fb9", "e5c4b7332efcd198");
    }

    public static String CˑʾᵢʼʿˎQ() {
        // Method name of the request sent by a(JSONObject). It passes the same arguments as
        // lᴵᵢᵢᵢˉᴵS, the event name that a(f_2, r) reacts to, and as rˉˆﹳˈˈʽJ.
        return StringDecryptor.decrypt("0198b2e546fac8ddfa8249d5386fead0", "e5c4b7332efcd198");
    }

    public static String EᐧˆᵔיﹳᵢE() {
        // Message passed to the listener when the reply to the report request carries no data.
        return StringDecryptor.decrypt("e4e3b97caeba2e59b0631d5233a8ed27f0e7f294645e35a0f483c4509c92599309f77ad5ed16638e29c7c0ed700ac8cd",
                "e5c4b7332efcd198");
    }

    public static String Fـˊᵔˎיˊr() {
        return StringDecryptor.decrypt("d54158013805c9e71d4226526792f722", "e5c4b7332efcd198");
    }

    public static String Gʽˏـˋˏʻu() {
        return StringDecryptor.decrypt("0021057427063a76019015fe9562727f", "e5c4b7332efcd198");
    }

    public static String JᴵⁱʽʿˑᐧV() {
        return StringDecryptor.decrypt("d52351b10691cd6855adb694d3054995", "e5c4b7332efcd198");
    }

    public static String Jᵔᴵⁱʿˏh() {
        return StringDecryptor.decrypt("243b9e63e8e6547ee576e402b8254538c663c40d952656a2b88ad0fa0e259e06",
                "e5c4b7332efcd198");
    }

    public static String KˈⁱﹳᐧⁱᴵB() {
        return StringDecryptor.decrypt("fac4c5d335c17d758f896e60088469416d0cb3d739e5ab6831ce74a38c656706",
                "e5c4b7332efcd198");
    }

    public static String Kˑˋʾˏᵔʽw() {
        // Key of the error text in load replies. QﾞˑᵎᐧˎˊL, aˏﹶᐧˊʻʼM, fˏـᵢʽיᵔI and sʽﹳʽﾞˎˏe pass
        // the same arguments and play the same role in the other handlers.
        return StringDecryptor.decrypt("99c619263732a3eb28b2b9438136c64c", "e5c4b7332efcd198");
    }

    public static String LˋʾˉˈᵔﹶJ() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb78b71b27a2f0a2057d57cb7b6fbfd825c5505968bcf9721c9d0f6d15dc63dfec688ca4526e2da314a9128d9e103d1da46",
                "e5c4b7332efcd198");
    }

    public static String LˏˋˆٴٴـY() {
        return StringDecryptor.decrypt("d52351b10691cd6855adb694d3054995", "e5c4b7332efcd198");
    }

    public static String Mᐧᵔᵎˈˉˈo() {
        return StringDecryptor.decrypt("4b804d4f68abf8974cb9620efe8485fb", "e5c4b7332efcd198");
    }

    public static String NᵎיᵎـⁱˎF() {
        return StringDecryptor.decrypt("e3164e0a47086401413ed48e30145e1d", "e5c4b7332efcd198");
    }

    public static String Oʻٴᐧˉـʼr() {
        return StringDecryptor.decrypt("9727fe189b5e904baddb05d17c10364d", "e5c4b7332efcd198");
    }

    public static String OˆˈᵢﹶʼˊH() {
        return StringDecryptor.decrypt("be83af1c5d57fedffbd715b354f87e98e097d4e97786b85294d18f599cda4c5f",
                "e5c4b7332efcd198");
    }

    public static String Oᵢᴵᐧˆᵔﹳd() {
        // Fallback message when a failed load reply lacks the error key. Vﾞٴˈⁱᵔˈu passes the same
        // arguments for the report reply.
        return StringDecryptor.decrypt("e4e3b97caeba2e59b0631d5233a8ed278f86089e2bc9ae5744e262404ce4551ee0a5feebf22e10f500d5f2d4128b4d8c",
                "e5c4b7332efcd198");
    }

    public static String Pʾᐧˋᴵⁱᵢg() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb75123b85c3727c8786337dd19ad6c9210f549c17d7d00a094579f555e794ecead",
                "e5c4b7332efcd198");
    }

    public static String PˆᵢᵎˎX() {
        // Success flag key of the load reply.
        return StringDecryptor.decrypt("ababb9a56a334e0b4381470f4a584310", "e5c4b7332efcd198");
    }

    public static String Pﹳˈﹳˋʼⁱc() {
        return StringDecryptor.decrypt("ababb9a56a334e0b4381470f4a584310", "e5c4b7332efcd198");
    }

    public static String QᵢˊᵢⁱˉᵢC() {
        return StringDecryptor.decrypt("b2ac416c128eeb5aa1b294d2ecd9ca34", "e5c4b7332efcd198");
    }

    public static String QﹶˊˉᐧʻﹶO() {
        // Key of the first text object. The report reuses it to mark that text as present.
        return StringDecryptor.decrypt("d8714655864b9c5ee22ef9e2d4f59a1a", "e5c4b7332efcd198");
    }

    public static String QﾞˑᵎᐧˎˊL() {
        return StringDecryptor.decrypt("99c619263732a3eb28b2b9438136c64c", "e5c4b7332efcd198");
    }

    public static String SיٴᵎﹳˑᴵU() {
        return StringDecryptor.decrypt("6e87a8a4215adfab8b823cea8df85c16", "e5c4b7332efcd198");
    }

    public static String Sᴵʿᵔˏᴵʼm() {
        // Prefix of the report method name. Appending the unit id makes the name differ per unit.
        return StringDecryptor.decrypt("afd5a9e31c4073923c28781454a0fdb264eddbb435d1528f8e646f439c2dec96",
                "e5c4b7332efcd198");
    }

    public static String TʾˏـʻʾʻT() {
        // Start of the error message used when no WebView is found for an id. The id and a closing
        // quote follow it.
        return StringDecryptor.decrypt("178d8d8c3bc6b175e9725dec3dc0b395a621c9b40129fb05b5ca89af9bc2da45",
                "e5c4b7332efcd198");
    }

    public static String TˑייˑﹶˎN() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb75123b85c3727c8786337dd19ad6c92102401e913147b68b3d5c9ebce43584b4fe66e792dd3f9d05187c72b07b581f7a1",
                "e5c4b7332efcd198");
    }

    public static String TﾞˊᴵˉʾˆY() {
        return StringDecryptor.decrypt("8515c24319449fe7c611618a77b4960f", "e5c4b7332efcd198");
    }

    public static String VᐧʿﾞʽﹶʻP() {
        // Key of the source value, read from both the image object and the view object.
        return StringDecryptor.decrypt("0e676ed0317e6220818cbbb5b5d48f42", "e5c4b7332efcd198");
    }

    public static String Vﹶˆˋʿʿᵎp() {
        return StringDecryptor.decrypt("6fe078f511efcf04b3da4963c1b0705b", "e5c4b7332efcd198");
    }

    public static String Vﾞٴˈⁱᵔˈu() {
        return StringDecryptor.decrypt("e4e3b97caeba2e59b0631d5233a8ed278f86089e2bc9ae5744e262404ce4551ee0a5feebf22e10f500d5f2d4128b4d8c",
                "e5c4b7332efcd198");
    }

    public static String WˎᵔٴʻʻיZ() {
        return StringDecryptor.decrypt("1a4228fea95aa50f7075f52c32f330ff", "e5c4b7332efcd198");
    }

    /**
     * Handles the reply to a(Activity, JSONObject). A reply without data passes qﹶᐧʽʼʾʾF() to
     * listener.a(String). A missing or false flag passes the reply's error text to the same
     * method. A true flag starts the second stage, which resolves the assets and sends the report
     * request instead of calling the listener here.
     */
    private static final void a(f_2 self, Activity activity, com.ironsource.sdk.controller.h.a response) throws JSONException {
        JSONObject data = response.a;
        g.a listener;
        String message;
        if (data == null) {
            listener = self.f;
            // The null check comes before the message getter runs, so with no listener nothing
            // further is computed.
            if (listener == null) {
                return;
            }
            message = qﹶᐧʽʼʾʾF();
        } else {
            // optBoolean with a default of false makes a missing or unparsable flag count as
            // failure.
            if (data.optBoolean(PˆᵢᵎˎX(), false)) {
                ImageSource drawableLoader = self.c;
                com.ironsource.sdk.c.a webViewProvider = self.d;
                // Dependencies pairs the drawable loader, read below as primary, with the WebView
                // provider, read below as secondary.
                PageContent.Dependencies dependencies = new PageContent.Dependencies(drawableLoader, webViewProvider);
                JSONObject content = response.a;
                String firstKey = QﹶˊˉᐧʻﹶO();
                JSONObject firstObject = content.optJSONObject(firstKey);
                String valueKey = BᴵـʼᵔᵎT();
                // A missing nested object leaves its text value null. Each value is read from its
                // own object with the same key.
                String firstValue = firstObject != null ? l.a.a(firstObject, valueKey) : null;
                String secondKey = Vﹶˆˋʿʿᵎp();
                JSONObject secondObject = content.optJSONObject(secondKey);
                String secondValue = secondObject != null ? l.a.a(secondObject, valueKey) : null;
                String thirdKey = mˏˋᵢﾞᵎˈR();
                JSONObject thirdObject = content.optJSONObject(thirdKey);
                String thirdValue = thirdObject != null ? l.a.a(thirdObject, valueKey) : null;
                String fourthKey = jʻˈˏˊᵢˑW();
                JSONObject fourthObject = content.optJSONObject(fourthKey);
                String fourthValue = fourthObject != null ? l.a.a(fourthObject, valueKey) : null;
                String imageKey = zᵢᵔﹶﹶʻᵔI();
                JSONObject imageObject = content.optJSONObject(imageKey);
                String sourceKey = VᐧʿﾞʽﹶʻP();
                String imageValue;
                // The image source and the view source use the same key but come from different
                // objects.
                if (imageObject != null) {
                    imageValue = l.a.a(imageObject, sourceKey);
                } else {
                    imageValue = null;
                }
                String webViewKey = uⁱˊיﹶˎˉv();
                JSONObject webViewObject = content.optJSONObject(webViewKey);
                String webViewValue;
                if (webViewObject != null) {
                    // The WebView id is read with its own key, Fـˊᵔˎיˊr(), rather than with
                    // sourceKey.
                    webViewValue = l.a.a(webViewObject, Fـˊᵔˎיˊr());
                } else {
                    webViewValue = null;
                }
                JSONObject viewObject = content.optJSONObject(NᵎיᵎـⁱˎF());
                String viewValue;
                if (viewObject != null) {
                    viewValue = l.a.a(viewObject, sourceKey);
                } else {
                    viewValue = null;
                }
                e.n webViewResult;
                // Without a WebView id, webViewResult stays null, which keeps the WebView out of
                // both the PageContent and the report.
                if (webViewValue == null) {
                    webViewResult = null;
                } else {
                    // A missing container and a container without a WebView end the same way. Both
                    // produce a failure result whose exception message is the prefix, then the id,
                    // then a quote; for example, id ab gives the prefix followed by ab'.
                    AdContainer holder = dependencies.secondary.a(webViewValue);
                    WebView webView;
                    if (holder != null) {
                        webView = holder.getWebView();
                    } else {
                        webView = null;
                    }
                    Object result;
                    if (webView == null) {
                        String prefix = TʾˏـʻʾʻT();
                        String error = new StringBuilder(prefix).append(webViewValue).append('\'').toString();
                        result = e.n.b(ResultKt.createFailure(new Exception(error)));
                    } else {
                        result = e.n.b(webView);
                    }
                    webViewResult = e.n.a(result);
                }
                // The drawable result is stored as loadDrawable returns it, not unwrapped, so the
                // report receives it through putResult whatever its outcome.
                e.n imageResult = imageValue == null ? null : e.n.a(dependencies.primary.loadDrawable(imageValue));
                ImageSource viewLoader = dependencies.primary;
                View contentView;
                // The content view falls back to PlaceholderFactory.Companion.createPlaceholder(activity) both when no view value is given
                // and when loading yields no drawable. A loaded value for which e.n.f is true
                // counts as no drawable.
                if (viewValue != null) {
                    Object loaded = viewLoader.loadDrawable(viewValue);
                    Drawable drawable = (Drawable) (e.n.f(loaded) ? null : loaded);
                    if (drawable != null) {
                        // The ImageView is built with the activity passed to the handler, which
                        // the caller of a(Activity, JSONObject) supplied.
                        ImageView imageView = new ImageView(activity);
                        imageView.setImageDrawable(drawable);
                        contentView = imageView;
                    } else {
                        contentView = PlaceholderFactory.Companion.createPlaceholder(activity);
                    }
                } else {
                    contentView = PlaceholderFactory.Companion.createPlaceholder(activity);
                }
                // The values go into a JsonWriter and are read back from writer.content. The report below
                // reads the same object, so the content and the report describe the same fields.
                PageContent.JsonWriter.ContentResult parts = new PageContent.JsonWriter.ContentResult(firstValue, secondValue, thirdValue, fourthValue, imageResult, webViewResult, contentView);
                PageContent.JsonWriter writer = new PageContent.JsonWriter(parts);
                PageContent.JsonWriter.ContentResult written = writer.content;
                String first = written.primary;
                String second = written.secondary;
                String third = written.tertiary;
                String fourth = written.quaternary;
                e.n<Drawable> drawableResult = written.icon;
                Drawable loadedDrawable;
                if (drawableResult != null) {
                    // Unwrapping turns a value for which e.n.f is true into null, so such a value
                    // never reaches PageContent. The same rule applies to the WebView below.
                    Object value = drawableResult.i();
                    loadedDrawable = (Drawable) (e.n.f(value) ? null : value);
                } else {
                    loadedDrawable = null;
                }
                e.n<WebView> webViewHolder = written.webView;
                WebView loadedWebView;
                if (webViewHolder != null) {
                    Object value = webViewHolder.i();
                    loadedWebView = (WebView) (e.n.f(value) ? null : value);
                } else {
                    loadedWebView = null;
                }
                View view = written.view;
                // The PageContent is captured by the reply callback below. It reaches the listener
                // only if the report's reply carries a true flag.
                PageContent loadedContent = new PageContent(first, second, third, fourth, loadedDrawable, loadedWebView, view);
                String methodPrefix = Sᴵʿᵔˏᴵʼm();
                // For example, unit id u1 gives the method name Sᴵʿᵔˏᴵʼm() followed by u1.
                String method = new StringBuilder(methodPrefix).append(self.a_4).toString();
                String id = self.a_4;
                JSONObject report = new JSONObject();
                // A text key is put into the report only when its value is non-null, so missing
                // texts add no entry.
                if (writer.content.primary != null) {
                    PageContent.JsonWriter.putSuccess(report, firstKey);
                }
                if (writer.content.secondary != null) {
                    PageContent.JsonWriter.putSuccess(report, secondKey);
                }
                if (writer.content.tertiary != null) {
                    PageContent.JsonWriter.putSuccess(report, thirdKey);
                }
                if (writer.content.quaternary != null) {
                    PageContent.JsonWriter.putSuccess(report, fourthKey);
                }
                e.n<Drawable> imageStatus = writer.content.icon;
                // The image and WebView entries carry their whole result value, failure included.
                // They are absent only when no source or id was given.
                if (imageStatus != null) {
                    PageContent.JsonWriter.putResult(report, imageKey, imageStatus.i());
                }
                e.n<WebView> webViewStatus = writer.content.webView;
                if (webViewStatus != null) {
                    PageContent.JsonWriter.putResult(report, webViewKey, webViewStatus.i());
                }
                com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(id, method, report);
                // The return skips the listener call at the end. The outcome arrives later through
                // a(f_2, PageContent, reply).
                self.b.a(request, reply -> a(self, loadedContent, reply));
                return;
            }
            JSONObject failure = response.a;
            String messageKey = Kˑˋʾˏᵔʽw();
            // optString returns the fallback when the key is absent. For example, a reply holding
            // only a false flag yields Oᵢᴵᐧˆᵔﹳd().
            message = failure.optString(messageKey, Oᵢᴵᐧˆᵔﹳd());
            listener = self.f;
            if (listener == null) {
                return;
            }
        }
        listener.a(message);
    }

    /**
     * Handles the reply to a(g.g). Only a true flag reaches the listener, through b(). A reply
     * without data is logged with LˋʾˉˈᵔﹶJ(); otherwise the error text, or zˏﹳˊᐧˆʾJ() when it is
     * absent, is appended to xʽˎᴵʽⁱˉa() and logged under the class tag.
     */
    private static final void a(f_2 self, com.ironsource.sdk.controller.h.a response) {
        JSONObject data = response.a;
        String tag;
        String message;
        if (data == null) {
            tag = self.e_3;
            message = LˋʾˉˈᵔﹶJ();
        } else {
            if (data.optBoolean(bˊﾞˑᴵﾞd(), false)) {
                g.a listener = self.f;
                if (listener != null) {
                    listener.b();
                }
                return;
            }
            String error = response.a.optString(fˏـᵢʽיᵔI(), zˏﹳˊᐧˆʾJ());
            tag = self.e_3;
            message = new StringBuilder(xʽˎᴵʽⁱˉa()).append(error).toString();
        }
        Logger.i(tag, message);
    }

    /**
     * Receives every controller event registered for this id, but acts only when event.a equals
     * lᴵᵢᵢᵢˉᴵS(). Other events fall through with no effect.
     */
    private static final void a(f_2 self, r event) {
        if (Intrinsics.areEqual(event.a, lᴵᵢᵢᵢˉᴵS())) {
            JSONObject data = event.b;
            String tag;
            String message;
            if (data == null) {
                tag = self.e_3;
                message = nᵎﾞٴˑˊʿn();
            } else {
                // A true flag calls listener.a() and skips logging. Missing data and failures are
                // only logged, so the listener never hears about them.
                if (data.optBoolean(Bˏˉﹶˏᐧﹳn(), false)) {
                    g.a listener = self.f;
                    if (listener != null) {
                        listener.a();
                    }
                    return;
                }
                String error = event.b.optString(sʽﹳʽﾞˎˏe(), jᵎˊˑᵔﾞᵢX());
                tag = self.e_3;
                message = new StringBuilder(iʿˋᵔـᴵﹶS()).append(error).toString();
            }
            Logger.i(tag, message);
            return;
        }
    }

    /**
     * Handles the reply to the report request. A true flag hands the PageContent built before the
     * report to listener.a(PageContent). A false or missing flag passes a message to
     * listener.a(String), and a reply without data passes EᐧˆᵔיﹳᵢE().
     */
    private static final void a(f_2 self, PageContent loadedContent, com.ironsource.sdk.controller.h.a response) {
        JSONObject data = response.a;
        g.a listener;
        String message;
        if (data == null) {
            listener = self.f;
            if (listener == null) {
                return;
            }
            message = EᐧˆᵔיﹳᵢE();
        } else {
            if (data.optBoolean(Pﹳˈﹳˋʼⁱc(), false)) {
                g.a loadedListener = self.f;
                if (loadedListener != null) {
                    loadedListener.a(loadedContent);
                }
                return;
            }
            JSONObject failure = response.a;
            String messageKey = QﾞˑᵎᐧˎˊL();
            message = failure.optString(messageKey, Vﾞٴˈⁱᵔˈu());
            listener = self.f;
            if (listener == null) {
                return;
            }
        }
        listener.a(message);
    }

    public static String aˏᵎʽﾞˑʻs() {
        return StringDecryptor.decrypt("e15bcdd08ccf6075a336d1b14e73ad48", "e5c4b7332efcd198");
    }

    public static String aˏﹶᐧˊʻʼM() {
        return StringDecryptor.decrypt("99c619263732a3eb28b2b9438136c64c", "e5c4b7332efcd198");
    }

    /**
     * Handles the reply to a(JSONObject) and follows the same pattern as the event handler. A true
     * flag calls listener.a(); otherwise TˑייˑﹶˎN() is logged for a reply without data, or
     * Pʾᐧˋᴵⁱᵢg() plus the error text for a failure.
     */
    private static final void b(f_2 self, com.ironsource.sdk.controller.h.a response) {
        JSONObject data = response.a;
        String tag;
        String message;
        if (data == null) {
            tag = self.e_3;
            message = TˑייˑﹶˎN();
        } else {
            if (data.optBoolean(tٴـˑʻˈˋM(), false)) {
                g.a listener = self.f;
                if (listener != null) {
                    listener.a();
                }
                return;
            }
            String error = response.a.optString(aˏﹶᐧˊʻʼM(), KˈⁱﹳᐧⁱᴵB());
            tag = self.e_3;
            message = new StringBuilder(Pʾᐧˋᴵⁱᵢg()).append(error).toString();
        }
        Logger.i(tag, message);
    }

    public static String bˊﾞˑᴵﾞd() {
        // Success flag key for the reply to a(g.g).
        return StringDecryptor.decrypt("ababb9a56a334e0b4381470f4a584310", "e5c4b7332efcd198");
    }

    public static String bˋˉˋﾞˈٴv() {
        return StringDecryptor.decrypt("4c9e808bbd8597dbd843c4ee9790832e", "e5c4b7332efcd198");
    }

    public static String bˑﾞʻٴʻﾞZ() {
        return StringDecryptor.decrypt("7efcd1db04687cb61766cef6d060ad2e", "e5c4b7332efcd198");
    }

    public static String bᵎᵔʾˈٴˆV() {
        return StringDecryptor.decrypt("e917919b706de23b1fdba8cc89b14fb9", "e5c4b7332efcd198");
    }

    public static String cᐧᐧᴵﹶـⁱt() {
        return StringDecryptor.decrypt("0dc823efaf559bad9a01ca2fe85ecf0b", "e5c4b7332efcd198");
    }

    public static String dʼᴵᐧﾞⁱיX() {
        return StringDecryptor.decrypt("cc40303e01048856e3e5523f42db7eb1", "e5c4b7332efcd198");
    }

    public static String eˑⁱـˉﹳـp() {
        return StringDecryptor.decrypt("d52351b10691cd6855adb694d3054995", "e5c4b7332efcd198");
    }

    public static String eⁱʼˆᵔﹳʽq() {
        return StringDecryptor.decrypt("4c4e16f6120fe6abacd4d9a3d66036496e5ef7cfc3ef74dd24b53d9e3357a121846e02b519a009f778ea4b274664846b89249ce65861cba72e69ec3ba8120c32",
                "e5c4b7332efcd198");
    }

    public static String fˉˈـᵎʼיR() {
        return StringDecryptor.decrypt("d52351b10691cd6855adb694d3054995", "e5c4b7332efcd198");
    }

    public static String fˏـᵢʽיᵔI() {
        return StringDecryptor.decrypt("99c619263732a3eb28b2b9438136c64c", "e5c4b7332efcd198");
    }

    public static String hᴵᵢˏᴵיـl() {
        return StringDecryptor.decrypt("d52351b10691cd6855adb694d3054995", "e5c4b7332efcd198");
    }

    public static String iʿˋᵔـᴵﹶS() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb75123b85c3727c8786337dd19ad6c9210f549c17d7d00a094579f555e794ecead",
                "e5c4b7332efcd198");
    }

    public static String iˑﹶʼˆʻᵢP() {
        return StringDecryptor.decrypt("213f0efe6780eb395db2cf9c938961f3", "e5c4b7332efcd198");
    }

    public static String iٴᵔˏﹶˎﹶz() {
        return StringDecryptor.decrypt("e917919b706de23b1fdba8cc89b14fb9", "e5c4b7332efcd198");
    }

    public static String jʻˈˏˊᵢˑW() {
        return StringDecryptor.decrypt("458b54db58c8be5a5a7b09a5f527d65e", "e5c4b7332efcd198");
    }

    public static String jᵎˊˑᵔﾞᵢX() {
        return StringDecryptor.decrypt("fac4c5d335c17d758f896e60088469416d0cb3d739e5ab6831ce74a38c656706",
                "e5c4b7332efcd198");
    }

    public static String lיʿˉʿᴵˉt() {
        return StringDecryptor.decrypt("17d238e1c48ac18250f336048ba0e405", "e5c4b7332efcd198");
    }

    public static String lᴵᵢᵢᵢˉᴵS() {
        return StringDecryptor.decrypt("0198b2e546fac8ddfa8249d5386fead0", "e5c4b7332efcd198");
    }

    public static String mˏˋᵢﾞᵎˈR() {
        return StringDecryptor.decrypt("697a9ea58dd19ce921b605c0c6da3fd2", "e5c4b7332efcd198");
    }

    public static String mᵢـˑˎـʽP() {
        return StringDecryptor.decrypt("c86998afaa4abe806269d7bd588c9be16d0cb3d739e5ab6831ce74a38c656706",
                "e5c4b7332efcd198");
    }

    public static String nʽﹶˑיٴʿZ() {
        return StringDecryptor.decrypt("49da5d0b81a1fbb1dae0128fc5a5fe1f", "e5c4b7332efcd198");
    }

    public static String nˊˏˆـˎـf() {
        return StringDecryptor.decrypt("6573c412cb63aec4eac1945e1efb0a61", "e5c4b7332efcd198");
    }

    public static String nᵎﾞٴˑˊʿn() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb75123b85c3727c8786337dd19ad6c92102401e913147b68b3d5c9ebce43584b4fe66e792dd3f9d05187c72b07b581f7a1",
                "e5c4b7332efcd198");
    }

    public static String pˋיˉיﹶˆy() {
        return StringDecryptor.decrypt("1b96ce2624e84416260c275bce1c5284c43fe06b28afab2c3351f04dc800c3f9",
                "e5c4b7332efcd198");
    }

    public static String qﹶᐧʽʼʾʾF() {
        return StringDecryptor.decrypt("e4e3b97caeba2e59b0631d5233a8ed27f0e7f294645e35a0f483c4509c925993d11324c2e10e8be722c983a1fb74ae42",
                "e5c4b7332efcd198");
    }

    public static String rˉˆﹳˈˈʽJ() {
        return StringDecryptor.decrypt("0198b2e546fac8ddfa8249d5386fead0", "e5c4b7332efcd198");
    }

    public static String sʻᐧˋˎˆᵢt() {
        return StringDecryptor.decrypt("60d9d97c0a0465cdb14599dddb0376ab6d0cb3d739e5ab6831ce74a38c656706",
                "e5c4b7332efcd198");
    }

    public static String sʽﹳʽﾞˎˏe() {
        return StringDecryptor.decrypt("99c619263732a3eb28b2b9438136c64c", "e5c4b7332efcd198");
    }

    public static String sˈˈʿˎᵢˈA() {
        return StringDecryptor.decrypt("6011b197c52fb4231b0e7bbe95de32eac663c40d952656a2b88ad0fa0e259e06",
                "e5c4b7332efcd198");
    }

    public static String tˎʿـʻﾞיh() {
        return StringDecryptor.decrypt("4c4e16f6120fe6abacd4d9a3d6603649494b6968fde64e9f6e17fe58eb102c9565ff88c540a7b863f31581d5b5e90e05da13411fdf987b2148fe0697a4d8241e",
                "e5c4b7332efcd198");
    }

    public static String tٴـˑʻˈˋM() {
        // Success flag key for b(f_2, reply).
        return StringDecryptor.decrypt("ababb9a56a334e0b4381470f4a584310", "e5c4b7332efcd198");
    }

    public static String uʻﾞﹶـⁱﾞe() {
        return StringDecryptor.decrypt("8720ea36cda5a4379e0fbcca442ca96f2ac0f4801a79eaab2d7e064c2e52e092",
                "e5c4b7332efcd198");
    }

    public static String uˏʻᵔʿʽᵢC() {
        return StringDecryptor.decrypt("98b11408f409a429fa687f5ed5cf2160acadf518e881a4acc628528061f57ca6",
                "e5c4b7332efcd198");
    }

    public static String uᐧᐧʿˆﹳٴF() {
        return StringDecryptor.decrypt("6e87a8a4215adfab8b823cea8df85c16", "e5c4b7332efcd198");
    }

    public static String uⁱˊיﹶˎˉv() {
        return StringDecryptor.decrypt("39460750b0dd12556b675ac67b6105ae", "e5c4b7332efcd198");
    }

    public static String vٴˆﾞˈⁱˈg() {
        return StringDecryptor.decrypt("ff515493e164c5452826a53907ac2ee6f4f8218523413f65db1dbf4de56ce6a8",
                "e5c4b7332efcd198");
    }

    public static String vﹳʿᴵיˎⁱn() {
        return StringDecryptor.decrypt("3002cd655747fc0a711b3c7171115745", "e5c4b7332efcd198");
    }

    public static String xʽˎᴵʽⁱˉa() {
        return StringDecryptor.decrypt("fbfc983b210c91890fedc02b4cf62cb78b71b27a2f0a2057d57cb7b6fbfd825c1900a461eed00b2b6641402a2b8efefb",
                "e5c4b7332efcd198");
    }

    public static String zˎˋٴﾞˋᵢq() {
        return StringDecryptor.decrypt("7b5445e4d083bfb0b8fc0562da2dd059", "e5c4b7332efcd198");
    }

    public static String zˏﹳˊᐧˆʾJ() {
        return StringDecryptor.decrypt("fac4c5d335c17d758f896e60088469416d0cb3d739e5ab6831ce74a38c656706",
                "e5c4b7332efcd198");
    }

    public static String zᵢᵔﹶﹶʻᵔI() {
        return StringDecryptor.decrypt("f2e900512e00a2b7e00f6aa5984d77f1", "e5c4b7332efcd198");
    }

    public static String zﹳⁱˈˋٴˆa() {
        return StringDecryptor.decrypt("51a31e6a4dc66556bdc6d1394185f48d", "e5c4b7332efcd198");
    }

    @Override
    public final void a() {
        String id = this.a_4;
        // A fresh empty object is sent, not null, so the request always carries a payload.
        JSONObject object = new JSONObject();
        String method = sʻᐧˋˎˆᵢt();
        com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(id, method, object);
        // A null callback means no reply is handled for this request. The same holds for
        // a(NativeAdEvent) and b().
        b.a(request, null);
    }

    @Override
    public final void a(Activity activity, JSONObject object) {
        // b.a(activity) runs before the request is built. The same activity is captured by the
        // callback and later used to build the content view.
        b.a(activity);
        com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(a_4, lיʿˉʿᴵˉt(), object);
        f_2 self = this;
        // Each call registers its own callback, so overlapping loads each get a handler, and all
        // of them share the one listener.
        b.a(request, reply -> a(self, activity, reply));
    }

    @Override
    public final void a(com.ironsource.sdk.g.g settings) {
        // Any throwable from the puts or the request is rethrown unchanged through rethrow$. This
        // includes the checked JSONException that put can throw, even though the method has no
        // throws clause.
        try {
            String id = this.a_4;
            JSONObject object = new JSONObject();
            boolean first = settings.a;
            // Three flags from the settings fields a, b and c go under three keys. JSONObject.put
            // returns the same object, so withThird is object itself.
            JSONObject withFirst = object.put(nʽﹶˑיٴʿZ(), first);
            boolean second = settings.b;
            JSONObject withSecond = withFirst.put(BـᵎᴵˏـʻG(), second);
            boolean third = settings.c;
            JSONObject withThird = withSecond.put(bˑﾞʻٴʻﾞZ(), third);
            String method = uʻﾞﹶـⁱﾞe();
            com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(id, method, withThird);
            f_2 self = this;
            b.a(request, reply -> a(self, reply));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void a(NativeAdEvent event) throws JSONException {
        JSONObject object = new JSONObject();
        // The event's JSON goes under one key and a fixed extra object under another, both in a
        // single payload. Unlike a(g.g), this method declares JSONException, so it propagates to
        // the caller.
        JSONObject eventJson = event.a();
        JSONObject withEvent = object.put(Oʻٴᐧˉـʼr(), eventJson);
        JSONObject extra = new JSONObject().put(QᵢˊᵢⁱˉᵢC(), rˉˆﹳˈˈʽJ())
                .put(zˎˋٴﾞˋᵢq(), OˆˈᵢﹶʼˊH());
        JSONObject payload = withEvent.put(uˏʻᵔʿʽᵢC(), extra);
        String id = this.a_4;
        String method = sˈˈʿˎᵢˈA();
        com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(id, method, payload);
        b.a(request, null);
    }

    @Override
    public final void a(g.a listener) {
        // Replaces any earlier listener. Passing null stops all later listener calls, since each
        // handler checks for null.
        this.f = listener;
    }

    @Override
    public final void a(JSONObject object) {
        // The caller's object is sent as the payload as it is. The reply goes to b(f_2, reply).
        com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(a_4, CˑʾᵢʼʿˎQ(), object);
        f_2 self = this;
        b.a(request, reply -> b(self, reply));
    }

    @Override
    public final void b() {
        String id = this.a_4;
        JSONObject object = new JSONObject();
        // Like a(), this sends an empty payload, here under the method name pˋיˉיﹶˆy().
        String method = pˋיˉיﹶˆy();
        com.ironsource.sdk.controller.h.b_2 request = new com.ironsource.sdk.controller.h.b_2(id, method, object);
        b.a(request, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow$(...), so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
