/*
 * Stand-in for the native usb4j library, which can't be had: registers the
 * natives of com.ca.brightstor.arcserve.usb.USBJNI and hands each call, with
 * the same parameters, to the static method of the same name in
 * usb4j.AgentHost (stubs/java), which plays the agent host.
 */
#include <jni.h>

#define HOST "Lcom/ca/brightstor/arcserve/usb/data/HostDataItem;"
#define AGENT "Lcom/ca/brightstor/arcserve/usb/data/HostAgentDataItem;"
#define LIST "Ljava/util/ArrayList;"
#define STRING "Ljava/lang/String;"
#define OBJECT "Ljava/lang/Object;"
#define DIR_CALL "(" HOST LIST STRING "S" AGENT HOST LIST ")I"

static jclass agentHost;
static jmethodID methods[4];

static jint login(JNIEnv *env, jclass cls, jobject hostData, jobject list, jstring user,
                  jstring passwd, jint bLogin, jobject newHostData, jobject newList)
{
    return (*env)->CallStaticIntMethod(env, agentHost, methods[0], hostData, list, user,
                                       passwd, bLogin, newHostData, newList);
}

static jint logout(JNIEnv *env, jclass cls, jobject hostData, jobject list)
{
    return (*env)->CallStaticIntMethod(env, agentHost, methods[1], hostData, list);
}

static jint openDirEx(JNIEnv *env, jclass cls, jobject hostData, jobject list, jstring path,
                      jshort type, jobject agent, jobject newHostData, jobject newList)
{
    return (*env)->CallStaticIntMethod(env, agentHost, methods[2], hostData, list, path,
                                       type, agent, newHostData, newList);
}

static jint readDirProp(JNIEnv *env, jclass cls, jobject hostData, jobject list, jstring path,
                        jshort type, jobject agent, jobject newHostData, jobject newList)
{
    return (*env)->CallStaticIntMethod(env, agentHost, methods[3], hostData, list, path,
                                       type, agent, newHostData, newList);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    JNINativeMethod natives[] = {
        {"UASessionLogin", "(" HOST LIST STRING STRING "I" OBJECT OBJECT ")I", (void *)login},
        {"UASessionLogout", "(" HOST LIST ")I", (void *)logout},
        {"OpenDirEx", DIR_CALL, (void *)openDirEx},
        {"ReadDirProp", DIR_CALL, (void *)readDirProp},
    };
    jclass usbJni, host;
    int i;

    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK)
        return JNI_ERR;
    usbJni = (*env)->FindClass(env, "com/ca/brightstor/arcserve/usb/USBJNI");
    host = usbJni ? (*env)->FindClass(env, "usb4j/AgentHost") : NULL;
    if (host == NULL)
        return JNI_ERR;
    agentHost = (*env)->NewGlobalRef(env, host);
    for (i = 0; i < 4; i++) {
        methods[i] = (*env)->GetStaticMethodID(env, agentHost, natives[i].name, natives[i].signature);
        if (methods[i] == NULL)
            return JNI_ERR;
    }
    return (*env)->RegisterNatives(env, usbJni, natives, 4) == 0 ? JNI_VERSION_1_6 : JNI_ERR;
}
