/*
 * Abstract Runnable base that keeps a task name, the sdk object o, the value of sdk.F(), a Context
 * and two mutable fields: a critical flag and optional extra text. Subclasses supply run().
 * a(Throwable) builds a string map from the name, the error text and the extra text, and passes it
 * to f.ag() with event s.a.e.
 */
package com.applovin.impl.sdk.e;

import android.content.Context;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class SdkTask implements Runnable
{
    protected final com.applovin.impl.sdk.o f;
    protected final com.applovin.impl.sdk.y h_3;
    protected final String g_3;
    private final Context a_4;

    /**
     * Critical flag; it is false unless the constructor gets isCritical, g() reads it, and
     * a(boolean) overwrites it.
     */
    private boolean c;

    /**
     * Extra text added to error params; it may be null.
     */
    @Nullable
    private String b;

    public SdkTask(final String taskName, final com.applovin.impl.sdk.o sdk)
    {
        this(taskName, sdk, false, null);
    }

    public SdkTask(final String taskName, final com.applovin.impl.sdk.o sdk, final boolean isCritical)
    {
        this(taskName, sdk, isCritical, null);
    }

    public SdkTask(final String taskName, final com.applovin.impl.sdk.o sdk, @Nullable final String extraInfo)
    {
        this(taskName, sdk, false, extraInfo);
    }

    public SdkTask(final String taskName, final com.applovin.impl.sdk.o sdk, final boolean isCritical, @Nullable final String extraInfo)
    {
        this.g_3 = taskName;
        this.f = sdk;
        // sdk.F() is read once here; the Context comes from the static o.au(), not from the sdk
        // argument.
        this.h_3 = sdk.F();
        this.a_4 = com.applovin.impl.sdk.o.au();
        this.c = isCritical;
        this.b = extraInfo;
    }

    public com.applovin.impl.sdk.o d()
    {
        return f;
    }

    public String e()
    {
        return g_3;
    }

    public Context f()
    {
        return a_4;
    }

    public boolean g()
    {
        return c;
    }

    public void a(final boolean enabled)
    {
        this.c = enabled;
    }

    public void a(@Nullable final String extraInfo)
    {
        this.b = extraInfo;
    }

    /**
     * The map starts from the task name, then adds e.toString() and the extra text, with a null
     * extra replaced by an empty string.
     */
    public void a(final Throwable e)
    {
        Map<String, String> params =
                CollectionUtils.map(VʾˈˋـˏʾO(), g_3);

        params.put(Kʼˏʽᴵﹳˆy(), e.toString());
        params.put(Xʾʼʼˑⁱʽt(), StringUtils.emptyIfNull(b));

        f.ag().a(com.applovin.impl.sdk.s.a.e, params);
    }

    public static String Kʼˏʽᴵﹳˆy() {
        return StringDecryptor.decrypt("d1edff6a1340d56bbc84cef26b8036a3", "977f401f7e7166b5");
    }

    public static String VʾˈˋـˏʾO() {
        return StringDecryptor.decrypt("7a0dc030fb2012ec1236bcd26db31e16", "977f401f7e7166b5");
    }

    public static String Xʾʼʼˑⁱʽt() {
        return StringDecryptor.decrypt("27d2fc0ed99417c29f9d031c37656ad8", "977f401f7e7166b5");
    }
}
