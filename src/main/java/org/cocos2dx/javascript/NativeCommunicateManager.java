/*
 * Passes native Android events to the Cocos2d-x JavaScript layer and opens the WeChat entry
 * activity for login. A lazily created singleton holds the AppActivity given to init.
 * OnCallBackToJs uses it to queue an escaped xyGameNativeNotify call on the GL thread, so init
 * must run before any callback.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

import com.skrgame.hlw.wxapi.WXEntryActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class NativeCommunicateManager {

    private AppActivity mainApp = null;

    private static volatile NativeCommunicateManager sInstance;

    /**
     * Double-checked locking; volatile on sInstance keeps other threads from seeing a partly built
     * instance.
     */
    public static NativeCommunicateManager getInstance() {
        if(sInstance == null) {
            synchronized (NativeCommunicateManager.class) {
                if(sInstance == null) {
                    sInstance = new NativeCommunicateManager();
                }
            }
        }
        return sInstance;
    }
    
    private NativeCommunicateManager() {
        
    }

    public void init(AppActivity app) {
        mainApp = app;
    }

    // Escapes text for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String text) {
        // Backslashes are doubled first so the backslashes added before quotes are not doubled
        // again.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    public static void OnCallBackToJs(final String type,JSONObject data)
    {
        String script;
        if(null != data){
            String dataStr = data.toString();
            Log.e("OnCallBackToJs","callType=" + type + ",data=" + dataStr);
            // Example: type "pay" with data {"a":"it's"} becomes
            // xyGameNativeNotify('pay','{"a":"it\'s"}').
            script = String.format("xyGameNativeNotify('%s','%s')", escapeJs(String.valueOf(type)),escapeJs(dataStr));
        }else{
            Log.e("OnCallBackToJs","callType=" + type);
            script = String.format("xyGameNativeNotify('%s')", escapeJs(String.valueOf(type)));
        }

        // Throws NullPointerException if init was never called, since mainApp is still null.
        getInstance().mainApp.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static void onWeChatLogin() {
        Intent intent = new Intent(Cocos2dxActivity.getContext(), WXEntryActivity.class);
        intent.putExtra("wxlogin", "wxlogin");
        Cocos2dxActivity.getContext().startActivity(intent);
    }
}
