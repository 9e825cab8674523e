package com.google.android.gms.net;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.f_2;
import com.google.android.gms.common.g;
import com.google.android.gms.common.h;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

import org.chromium.net.ApiVersion;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Loads the Cronet provider module through DynamiteModule and checks that its API level is not
 * below the level of the bundled Cronet API.
 */
public class a {

  @NonNull
  public static final String a = "Google-Play-Services-Cronet-Provider";

  private static final String TAG = "a";

  private static final f_2 availability = f_2.f();

  /** Guards module and providerVersion. */
  private static final Object lock = new Object();

  /** The loaded provider module, or null until installation succeeds. */
  @Nullable private static DynamiteModule module = null;

  /**
   * Holds a default version string until a loaded provider reports its own. It is read through d()
   * under the lock.
   */
  private static String providerVersion = getDefaultModuleVersion();

  /**
   * Installs the provider on a background thread unless it is already loaded.
   *
   * @return a task that completes once installation has finished.
   */
  @NonNull
  public static Task<Void> a(@NonNull Context context) {
    o.k(context, getNullContextMessage());
    TaskCompletionSource source = new TaskCompletionSource<>();
    // If a module is already loaded, the task completes at once and no thread is started.
    if (b()) {
      source.setResult(null);
      return source.getTask();
    }
    // Every call that finds no loaded module starts its own thread.
    new Thread(new b_2(context, source)).start();
    return source.getTask();
  }

  /** Returns true if a provider module has been loaded. */
  public static boolean b() {
    return c() != null;
  }

  @Nullable
  static DynamiteModule c() {
    synchronized (lock) {
      return module;
    }
  }

  static String d() {
    synchronized (lock) {
      return providerVersion;
    }
  }

  /**
   * Loads the provider module on the calling thread.
   *
   * @throws g if the bundled Cronet API or the provider module cannot be loaded.
   * @throws h if the provider module is older than the bundled Cronet API and can be updated.
   */
  @Deprecated
  public static void e(@NonNull Context context)
      throws g, h {
    // The whole load runs under lock, so concurrent callers load at most once. They see module set only
    // after every check passes.
    synchronized (lock) {
      if (b()) {
        return;
      }
      o.k(context, getContextMessage());
      ClassLoader currentClassLoader =
          o.j(a.class.getClassLoader());
      int maxSupportedApiLevel;
      try {
        currentClassLoader.loadClass(getLoaderClassName());
        // This level belongs to the bundled Cronet API. It is read only after its loader class is
        // found.
        maxSupportedApiLevel = ApiVersion.getApiLevel();
      } catch (ClassNotFoundException e) {
        Log.e(TAG, getClassNotFoundMessage());
        // Code 10 means the bundled Cronet API is missing. Module and provider failures below use
        // code 8.
        throw (g)
            new g(10)
                .initCause(e);
      }

      // The number 11925000 is passed unchanged before any module load is attempted.
      availability.k(
          context, 11925000);

      DynamiteModule loadedModule;
      try {
        loadedModule =
            DynamiteModule.e(
                context,
                DynamiteModule.a,
                getModuleName());
      } catch (DynamiteModule.a e) {
        Log.e(TAG, getDynamiteErrorMessage(), e);
        throw (g)
            new g(8)
                .initCause(e);
      }

      // Read the provider's API level and version reflectively from the loaded module.
      Class<?> providerClass;
      int providerApiLevel;
      try {
        ClassLoader loadedModuleClassLoader =
            loadedModule.b().getClassLoader();
        providerClass = loadedModuleClassLoader.loadClass(getProviderClassName());
        // The class must come from the module, not from this class loader.
        if (providerClass.getClassLoader() == currentClassLoader) {
          Log.e(TAG, getSameLoaderMessage());
          throw new g(8);
        }
        Method getApiLevelMethod = providerClass.getMethod(
            getApiLevelMethodName());
        Method getVersionMethod = providerClass.getMethod(
            getVersionMethodName());
        // Both values come from static no-argument methods. A failed call or a wrong return type
        // is caught below and reported as code 8.
        providerApiLevel = o.j((Integer) getApiLevelMethod.invoke(null)).intValue();
        // providerVersion is set before the level check, so the mismatch message reports this provider's version
        // even though loading then fails.
        providerVersion = o.j((String) getVersionMethod.invoke(null));
      } catch (Exception e) {
        Log.e(TAG, getLoadFailureMessage(), e);
        throw (g)
            new g(8)
                .initCause(e);
      }

      // The provider must not be older than the bundled API. Bundled level 12 against provider 10
      // fails, while an equal or higher provider level passes.
      if (maxSupportedApiLevel > providerApiLevel) {
        Intent intent = availability.b(
            context,
            2, getIntentAction());
        // With no resolution intent, an update cannot resolve the mismatch, so g(2) is thrown
        // instead of h.
        if (intent == null) {
          Log.e(TAG, getNoResolutionMessage());
          throw new g(2);
        }
        throw new h(
            2,
            getMismatchPrefix() + maxSupportedApiLevel + getLevelMessage() +
                providerApiLevel + getVersionMismatchDetail() + providerVersion, intent);
      }
      // module is assigned last. After any thrown error b() stays false, and a later call tries again.
      module = loadedModule;
      return;
    }
  }

  /** This class has only static methods and it can't be instantiated. */
  private a() {}

  public static String getVersionMethodName() {
    return StringDecryptor.decrypt("5cd5c606887c4a60ff2d404171ba9f02475ea2384486b4a4cdd258f8088b94d5", "a4be3d78e5b47f9c");
  }

  public static String getContextMessage() {
    return StringDecryptor.decrypt("4678d52b099294c8611b1294259bbdfc1874eddcdede39e534da0799e3c7c63d", "a4be3d78e5b47f9c");
  }

  public static String getIntentAction() {
    return StringDecryptor.decrypt("69cebb9381ea8d177bbef3010c7ae6dc", "a4be3d78e5b47f9c");
  }

  public static String getModuleName() {
    return StringDecryptor.decrypt("f83c59090a4800f5b294b5659eb8ac713fcf9d976fd9ae9e7a5affb42c3dd7e270c686f5e839873188079e5e106883b3", "a4be3d78e5b47f9c");
  }

  public static String getVersionMismatchDetail() {
    return StringDecryptor.decrypt("ccf04b63aa189e911f69fd1658f1e46ee0af3bdd695b2a9aa8c1048672d1c2002d70b81d5f8306a2be405a85bd5868c9", "a4be3d78e5b47f9c");
  }

  public static String getNoResolutionMessage() {
    return StringDecryptor.decrypt("9e5df79817f6d8863068b62caad9a238a21ec1435af1e71e96628bbf8c212318f5d804ace3c9ad2d17ddf9a3f1e8af33", "a4be3d78e5b47f9c");
  }

  public static String getProviderClassName() {
    return StringDecryptor.decrypt("836e7eba11b943f9d15323709698a0d3d1417c1ef1c1f9a15a815d529182933745339f48376cd01abd22fae4ae79549f", "a4be3d78e5b47f9c");
  }

  public static String getMismatchPrefix() {
    return StringDecryptor.decrypt("b0276497d9a195b3f66005eaf5369d5c5878b7843f894efe159f03eb04083327886b2943893196cb1c19820be54d71fa99c2696028431dee161f6a73126025e054aaf89e6b15e665e03af0cd5493dba2", "a4be3d78e5b47f9c");
  }

  public static String getLoaderClassName() {
    return StringDecryptor.decrypt("836e7eba11b943f9d15323709698a0d328328707b9d2e31cb7b85476b040804a", "a4be3d78e5b47f9c");
  }

  public static String getClassNotFoundMessage() {
    return StringDecryptor.decrypt("81d7a74aaa33371aa341069a7c9c938ad0d46933c5c41a022af47535d2d9c6f423f102b40ee248fefa262baf1c25d133baaf930c5dc5eef0507656008da57c55866882c543b97b08ac462ac1b0e43f9b", "a4be3d78e5b47f9c");
  }

  public static String getSameLoaderMessage() {
    return StringDecryptor.decrypt("a18d603069f833555ac1150dcde3983ea7d012e6b0dd38266c90c7033ef0add2b46e76bf4e574c5d0c100a274a629763475ea2384486b4a4cdd258f8088b94d5", "a4be3d78e5b47f9c");
  }

  public static String getNullContextMessage() {
    return StringDecryptor.decrypt("4678d52b099294c8611b1294259bbdfc1874eddcdede39e534da0799e3c7c63d", "a4be3d78e5b47f9c");
  }

  public static String getLoadFailureMessage() {
    return StringDecryptor.decrypt("c29412116d56b60976ee8dd6b8b1b3a1524d4c4278e87b1cfbd1b618fb8a083a7c2382218a07983bacef09f562313392de8ebd0edf515348c5374bc8363187e5", "a4be3d78e5b47f9c");
  }

  public static String getLevelMessage() {
    return StringDecryptor.decrypt("a3c5115541085c64442d37bb4a46837b292b5b0db05f2b6f2aa484dcd3aee14e2e9b36e77a07f98c982bb86572753c76", "a4be3d78e5b47f9c");
  }

  public static String getDefaultModuleVersion() {
    return StringDecryptor.decrypt("99536205096fc3383ff07bd387232e3a", "a4be3d78e5b47f9c");
  }

  public static String getDynamiteErrorMessage() {
    return StringDecryptor.decrypt("40db80daa189dfe1e33d83074b857fb3df4e5e08cb7c97b9b29ad90f9fdf07e3", "a4be3d78e5b47f9c");
  }

  public static String getApiLevelMethodName() {
    return StringDecryptor.decrypt("fd88895b2461491a313ba244eac7f5f6", "a4be3d78e5b47f9c");
  }
}
