// Stand-in for Cocos2d-x's JavaScript bridge: logs each script, runs none.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("evalString", script);
    }
}
