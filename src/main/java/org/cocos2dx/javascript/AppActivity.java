package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.AdManager.googleAdManage;
import org.cocos2dx.Bridge.CustomManager;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomManager.init(this);
        googleAdManage.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        googleAdManage.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAdManage.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        googleAdManage.getInstance().onDestroy();
        super.onDestroy();
    }
}
