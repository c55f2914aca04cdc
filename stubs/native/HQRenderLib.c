/*
 * Stand-in for the native game library libHQRenderLib.so, which is not part of this project.
 * It defines every JNI function that com.oblaza.common.HQRenderLib and HQGameRenderer.RendererInit
 * declare; each one only logs its name and arguments through android.util.Log.i with the tag
 * "HQRenderLib" (a byte array by its length), and each boolean one returns true.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define TF(b) ((b) ? "true" : "false")

static void log_i(JNIEnv *env, const char *fmt, ...)
{
	char msg[256];
	va_list args;
	va_start(args, fmt);
	vsnprintf(msg, sizeof msg, fmt, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "HQRenderLib"), (*env)->NewStringUTF(env, msg));
}

#define LIB(name) JNICALL Java_com_oblaza_common_HQRenderLib_##name

JNIEXPORT void JNICALL Java_com_oblaza_common_HQGameRenderer_RendererInit(JNIEnv *env, jobject self)
{
	log_i(env, "RendererInit");
}

JNIEXPORT void LIB(onSurfaceCreated)(JNIEnv *env, jclass cls) { log_i(env, "onSurfaceCreated"); }
JNIEXPORT void LIB(onSurfaceChanged)(JNIEnv *env, jclass cls, jint width, jint height) { log_i(env, "onSurfaceChanged %d %d", width, height); }
JNIEXPORT void LIB(onDrawFrame)(JNIEnv *env, jclass cls) { log_i(env, "onDrawFrame"); }
JNIEXPORT void LIB(onPause)(JNIEnv *env, jclass cls) { log_i(env, "onPause"); }
JNIEXPORT void LIB(onResume)(JNIEnv *env, jclass cls) { log_i(env, "onResume"); }
JNIEXPORT void LIB(onExit)(JNIEnv *env, jclass cls) { log_i(env, "onExit"); }

JNIEXPORT void LIB(onGamepadStickChanged)(JNIEnv *env, jclass cls, jfloat leftX, jfloat leftY, jfloat rightX, jfloat rightY)
{
	log_i(env, "onGamepadStickChanged %g %g %g %g", leftX, leftY, rightX, rightY);
}

JNIEXPORT jboolean LIB(onGamepadClick)(JNIEnv *env, jclass cls, jint keyCode, jboolean keyDown)
{
	log_i(env, "onGamepadClick %d %s", keyCode, TF(keyDown));
	return JNI_TRUE;
}

JNIEXPORT void LIB(onGamepadConnected)(JNIEnv *env, jclass cls, jboolean connected) { log_i(env, "onGamepadConnected %s", TF(connected)); }

JNIEXPORT jboolean LIB(onKeyClick)(JNIEnv *env, jclass cls, jint keyCode, jboolean keyDown)
{
	log_i(env, "onKeyClick %d %s", keyCode, TF(keyDown));
	return JNI_TRUE;
}

JNIEXPORT jboolean LIB(onPointerClick)(JNIEnv *env, jclass cls, jint id, jint count, jboolean down, jint point)
{
	log_i(env, "onPointerClick %d %d %s %d", id, count, TF(down), point);
	return JNI_TRUE;
}

JNIEXPORT jboolean LIB(onPointerMove)(JNIEnv *env, jclass cls, jint id, jint count, jboolean move, jint point)
{
	log_i(env, "onPointerMove %d %d %s %d", id, count, TF(move), point);
	return JNI_TRUE;
}

JNIEXPORT void LIB(onTextEditFinished)(JNIEnv *env, jclass cls, jint type) { log_i(env, "onTextEditFinished %d", type); }

JNIEXPORT void LIB(onOrientationChanged)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z)
{
	log_i(env, "onOrientationChanged %g %g %g", x, y, z);
}

JNIEXPORT void LIB(onSetAssetManager)(JNIEnv *env, jclass cls, jobject mgr) { log_i(env, "onSetAssetManager %s", mgr ? "AssetManager" : "null"); }

JNIEXPORT void LIB(onOpenFileStreamFinished)(JNIEnv *env, jclass cls, jint type, jint key, jbyteArray buffer, jboolean succeed)
{
	if (buffer)
		log_i(env, "onOpenFileStreamFinished %d %d %d %s", type, key, (int) (*env)->GetArrayLength(env, buffer), TF(succeed));
	else
		log_i(env, "onOpenFileStreamFinished %d %d null %s", type, key, TF(succeed));
}

JNIEXPORT jboolean LIB(onBackStatusChange)(JNIEnv *env, jclass cls, jint backType)
{
	log_i(env, "onBackStatusChange %d", backType);
	return JNI_TRUE;
}

JNIEXPORT void LIB(onAdvHasPopup)(JNIEnv *env, jclass cls, jint popupType) { log_i(env, "onAdvHasPopup %d", popupType); }

JNIEXPORT void LIB(onPayOrderDirectPurchaseFinished)(JNIEnv *env, jclass cls, jint productID, jint result)
{
	log_i(env, "onPayOrderDirectPurchaseFinished %d %d", productID, result);
}
