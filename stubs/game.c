/* Stand-in for the game's native library "game" (the Cocos2d-x engine and game code are not rebuilt here):
 * it implements only AndroidApi.sayHello, the call by which the Java side reports back to the game. */
#include <jni.h>
#include <stdio.h>
#include <time.h>

static time_t loaded;

JNIEXPORT jint JNI_OnLoad(JavaVM *vm, void *reserved) {
	loaded = time(NULL);
	return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL Java_com_fenvelix_fish2_online_AndroidApi_sayHello(JNIEnv *env, jclass cls, jint callid, jstring data) {
	char answer[64];
	if (callid == 20108) { /* activation time and online seconds */
		snprintf(answer, sizeof answer, "%ld,%ld", (long) loaded, (long) (time(NULL) - loaded));
		return (*env)->NewStringUTF(env, answer);
	}
	const char *text = (*env)->GetStringUTFChars(env, data, NULL);
	fprintf(stderr, "sayHello %d %s\n", (int) callid, text);
	(*env)->ReleaseStringUTFChars(env, data, text);
	return (*env)->NewStringUTF(env, "");
}
