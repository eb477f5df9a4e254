// The jobs under Robolectric, started through AppActivity.
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import com.skrgame.hlw.wxapi.WXEntryActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeCommunicateManagerTest {

    @Test
    public void notifiesJavaScript() {
        // setup runs AppActivity's onCreate, which hands the activity to NativeCommunicateManager
        // before any callback is sent.
        buildActivity(AppActivity.class).setup();
        NativeCommunicateManager.OnCallBackToJs("pay", new JSONObject(java.util.Map.of("a", "it's")));
        NativeCommunicateManager.OnCallBackToJs("back", null);
        // The JSON sits inside single quotes, so the apostrophe in "it's" must reach the script as
        // \', doubled here by Java escaping.
        assertEquals("xyGameNativeNotify('pay','{\"a\":\"it\\'s\"}')", getLogsForTag("evalString").get(0).msg);
        // With a null payload, the call carries only the event name.
        assertEquals("xyGameNativeNotify('back')", getLogsForTag("evalString").get(1).msg);
    }

    @Test
    public void opensWeChatLogin() {
        var activity = buildActivity(AppActivity.class).setup().get();
        NativeCommunicateManager.onWeChatLogin();
        // The started intent is recorded rather than launched, so the target class and extra can
        // be checked directly.
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wxlogin", intent.getStringExtra("wxlogin"));
    }
}
