/*
 * Splash screen that only sets the splash layout; the view-loaded hook does nothing here.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.core.StartupActivity;

/**
 * 闪屏界面
 */
public abstract class SplashActivity extends StartupActivity {
    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.splash);
    }

    @Override
    protected void onLoadedView() {

    }
}
