/*
 * Stand-in for the native library "bigger_as" that com.ralbenex.accountservices.JniLib loads.
 * The real library is not to be had; this one lets the project's code run:
 *   m(context, first, second)  the membership check: always takes the first callback (not a member);
 *   getMsg(tag)                returns "" (the texts the real library hides stay hidden);
 *   desDecrypt(...)            returns null;
 *   clear, agreeToPrivacy, openNative, b   do nothing.
 * The build compiles it with gcc for the machine's own architecture into target/native.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ralbenex_accountservices_JniLib_getMsg(JNIEnv *env, jobject self, jint tag) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_ralbenex_accountservices_JniLib_desDecrypt(JNIEnv *env, jobject self, jobject context, jobjectArray args) {
    return NULL;
}

JNIEXPORT void JNICALL
Java_com_ralbenex_accountservices_JniLib_clear(JNIEnv *env, jobject self, jobjectArray args) {
}

JNIEXPORT void JNICALL
Java_com_ralbenex_accountservices_JniLib_m(JNIEnv *env, jobject self, jobject context, jobject first, jobject second) {
    if (first == NULL) {
        return;
    }
    jclass type = (*env)->GetObjectClass(env, first);
    jmethodID invoke = (*env)->GetMethodID(env, type, "invoke", "()Ljava/lang/Object;");
    if (invoke != NULL) {
        (*env)->CallObjectMethod(env, first, invoke);
    }
}

JNIEXPORT void JNICALL
Java_com_ralbenex_accountservices_JniLib_agreeToPrivacy(JNIEnv *env, jobject self, jobjectArray args) {
}

JNIEXPORT void JNICALL
Java_com_ralbenex_accountservices_JniLib_openNative(JNIEnv *env, jobject self, jobjectArray args) {
}

JNIEXPORT void JNICALL
Java_com_ralbenex_accountservices_JniLib_b(JNIEnv *env, jobject self, jobjectArray args) {
}
