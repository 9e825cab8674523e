/*
 * Loads a provider initializer by reflection from another package's class loader and runs it with
 * the caller's context. install first tries a context from DynamiteModule; failing that, it uses
 * the context returned by j.d, reports two timing marks to a method there and then initializes.
 * All work runs under one static lock, which also guards the two lazily cached Method objects.
 * Tags, names and messages come from StringDecryptor.decrypt with fixed argument pairs. A missing
 * fallback context or a failed initializer ends in g(8).
 */
package app.security.provider;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.f_2;
import com.google.android.gms.common.g;
import com.google.android.gms.common.h;
import com.google.android.gms.common.j;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

public class ProviderInstaller {
    private static final f_2 availability= f_2.f();
    private static final Object lock= new Object();
    @GuardedBy("ProviderInstaller.lock")
    private static Method initMethod= null;
    @GuardedBy("ProviderInstaller.lock")
    private static Method reportMethod= null;

    public static String getDynamiteModuleName() {
        return StringDecryptor.decrypt("4e41677f21e927c79ebc7d5e255b1310c20a8575e49d329daae45b542639ffb3ca2d059c7e0dd7b8c43116d939249bc13cc272ecf169d989a764af5a7d09c3d1", "d6ba8a0bab82269b");
    }

    public static String getReportMethodName() {
        return StringDecryptor.decrypt("12b97910bdae6bb9acb835b9aad00c4369f54e46442f9bdbe75fc4097fac71fb", "d6ba8a0bab82269b");
    }

    public static String getLocalInitClassName() {
        return StringDecryptor.decrypt("4e41677f21e927c79ebc7d5e255b1310c20a8575e49d329daae45b542639ffb30b347c1de3fe0901d8cd34bf76867c1b8e0d32d7190d8a5628cca7a99b18c8a1", "d6ba8a0bab82269b");
    }

    public static String getDynamiteInitMethodName() {
        return StringDecryptor.decrypt("4e41677f21e927c79ebc7d5e255b1310c3447359bdeb20086c6d28a4a1aca9a7f3e835c2a3b6dec6721e130f12fd3fce84ab2fa50b63175e59c7c15104888a26", "d6ba8a0bab82269b");
    }

    public static String getProviderClassName() {
        // Same arguments as getDynamiteInitMethodName, so the report method and the fallback
        // initializer are looked up in one class.
        return StringDecryptor.decrypt("4e41677f21e927c79ebc7d5e255b1310c3447359bdeb20086c6d28a4a1aca9a7f3e835c2a3b6dec6721e130f12fd3fce84ab2fa50b63175e59c7c15104888a26", "d6ba8a0bab82269b");
    }

    public static String getContextMessage() {
        return StringDecryptor.decrypt("f80df918b4a49a05a4f8121f8cf28eb28533d4d4c48212ecb47730134994f294", "d6ba8a0bab82269b");
    }

    /**
     * getDynamiteTag, getReportTag, getInstallTag and getErrorTag all pass identical arguments, so
     * they yield one tag.
     */
    public static String getDynamiteTag() {
        return StringDecryptor.decrypt("d3f1fda32ea212edcbe14c6fcb8f525c900c47e1592f40781ba795a253adedf7", "d6ba8a0bab82269b");
    }

    public static String getReportTag() {
        return StringDecryptor.decrypt("d3f1fda32ea212edcbe14c6fcb8f525c900c47e1592f40781ba795a253adedf7", "d6ba8a0bab82269b");
    }

    public static String getFailureLogPrefix() {
        return StringDecryptor.decrypt("7b95c1306f2e035833c40fd41610c0547867577ce02105792ba6ffc44f9aaf5d", "d6ba8a0bab82269b");
    }

    public static String getInstallTag() {
        return StringDecryptor.decrypt("d3f1fda32ea212edcbe14c6fcb8f525c900c47e1592f40781ba795a253adedf7", "d6ba8a0bab82269b");
    }

    public static String getFailureMessage() {
        return StringDecryptor.decrypt("2ce5b23b0044b438c0f193b6a42162454bd63784e3ff83e7fb2ac1f7420381ce", "d6ba8a0bab82269b");
    }

    public static String getInitializeMethodName() {
        return StringDecryptor.decrypt("27670479c17c20051380cc7062e4ef69", "d6ba8a0bab82269b");
    }

    public static String getReportErrorPrefix() {
        return StringDecryptor.decrypt("c774e01f16553d6ade68aa014f85e83d8260f7936476a58a49c0fa32a6297b336d70bf640977697c189c08a851a92f9e", "d6ba8a0bab82269b");
    }

    public static String getDynamiteErrorPrefix() {
        return StringDecryptor.decrypt("e926f90b86bc9fadc76be963bc2eee3c7ab8b95594309db946924a9ffea3d67613b7cc3ad810acfe70f09791e1d2a01d", "d6ba8a0bab82269b");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("d3f1fda32ea212edcbe14c6fcb8f525c900c47e1592f40781ba795a253adedf7", "d6ba8a0bab82269b");
    }

    public static void install(@NonNull Context context) throws h, g{
        // Both calls happen before the lock is taken, so an exception from either leaves the
        // cached methods untouched.
        o.k(context, getContextMessage());
        availability.k(context,11925000);
        // Serializes installs so the lazy loads of initMethod and reportMethod are not raced.
        synchronized (lock) {
            // Milliseconds since boot, including deep sleep; passed to the report method as its
            // first timing mark.
            long startTime = SystemClock.elapsedRealtime();
            Context dynamiteContext= null;
            try {
                dynamiteContext= DynamiteModule.e(context, DynamiteModule.e, getDynamiteModuleName()).b();
            } catch (DynamiteModule.a e) {
                Log.w(getDynamiteTag(), getDynamiteErrorPrefix().concat(String.valueOf(e.getMessage())));
            }

            if (dynamiteContext != null) {
                invokeInitializer(dynamiteContext, context, getLocalInitClassName());
                return;
            }

            long fallbackStartTime= SystemClock.elapsedRealtime();
            Context fallbackContext= j.d(context);
            if (fallbackContext!= null) {
                try {
                    // Looked up once and kept; the target must be a public static method taking
                    // Context, long and long, because it is invoked with a null receiver.
                    if (reportMethod==null) {
                        reportMethod= loadMethod(fallbackContext, getProviderClassName(), getReportMethodName(),
                                new Class[]{Context.class, Long.TYPE, Long.TYPE});
                    }
                    reportMethod.invoke(null, context, Long.valueOf(startTime), Long.valueOf(fallbackStartTime));
                } catch (Exception e) {
                    Log.w(getReportTag(), getReportErrorPrefix().concat(String.valueOf(e.getMessage())));
                }
            }
            if (fallbackContext==null) {
                Log.e(getInstallTag(), getFailureMessage());
                // Reached only when no fallback context exists; the same g(8) is thrown for
                // initializer failures.
                throw new g(8);
            }
            invokeInitializer(fallbackContext, context, getDynamiteInitMethodName());
            return;
        }
    }

    /**
     * The caller must hold lock. The first successful lookup is cached, and later calls reuse it
     * whatever context and class name they pass.
     */
    @GuardedBy("ProviderInstaller.lock")
    private static void invokeInitializer(Context moduleContext, Context context, String initClassName)
            throws g {
        try {
            if (initMethod == null) {
                initMethod = loadMethod(moduleContext, initClassName, getInitializeMethodName(),
                        new Class[]{Context.class});
            }
            initMethod.invoke(null, context);
        } catch (Exception e) {
            // Method.invoke wraps an exception thrown by the initializer in
            // InvocationTargetException, so its cause carries the real message; other failures may
            // have no cause and use their own message.
            Throwable cause= e.getCause();
            String tag= getErrorTag();
            // The message is only built when Log.ERROR is enabled for
            // the tag.
            if (Log.isLoggable(tag, Log.ERROR)) {
                String valueOf = String.valueOf(cause == null ? e.getMessage() : cause.getMessage());
                Log.e(tag, getFailureLogPrefix().concat(valueOf));
            }
            // Lookup and invocation failures both surface as g(8), without the original exception
            // attached.
            throw new g(8);
        }
    }

    private static Method loadMethod(Context context, String className, String methodName, Class[] args)
            throws ClassNotFoundException, NoSuchMethodException {
        // getMethod finds only public methods, inherited ones included; a missing class or method
        // throws, which the callers catch.
        return context.getClassLoader().loadClass(className).getMethod(methodName, args);
    }
}
