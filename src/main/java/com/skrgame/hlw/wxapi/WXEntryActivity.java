// WeChat login entry; with no WeChat SDK here, it makes no WeChat call.
package com.skrgame.hlw.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
