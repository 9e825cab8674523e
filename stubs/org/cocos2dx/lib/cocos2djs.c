/*
 * Stand-in for the engine's native library (libcocos2djs). The JS runtime is not rebuilt:
 * CustomManager.callJS hands the JS function name and its message to the Android log,
 * as Log.i(func, message), where a run or a test reads them.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_Bridge_CustomManager_callJS(JNIEnv *env, jclass clazz, jstring func, jstring message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, func, message);
}
