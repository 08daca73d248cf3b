/*
 * Supplies the Titanium runtime with fixed application metadata through ITiAppInfo getters. Every
 * value is a hard-coded literal, and the TiApplication given to the constructor is not kept.
 */
package com.synodor.elmagopop;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ElmagopopAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    public ElmagopopAppInfo(TiApplication app) {

    }

    /**
     * The deploy type is fixed at "test" and is not read from any build setting.
     */
    @Override
    public String getDeployType() {
        return "test";
    }

    @Override
    public String getId() {
        return "com.synodor.elmagopop";
    }

    @Override
    public String getName() {
        return "ElMagoPop";
    }

    @Override
    public String getVersion() {
        return "1.1";
    }

    @Override
    public String getPublisher() {
        return "examplestudio";
    }

    @Override
    public String getUrl() {
        return "http://www.examplestudio.example";
    }

    @Override
    public String getCopyright() {
        return "2014 examplestudio";
    }

    @Override
    public String getDescription() {
        return "App created for ExampleClient";
    }

    @Override
    public String getIcon() {
        return "appicon.png";
    }

    /**
     * Analytics is reported as always on, with no runtime switch.
     */
    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public String getGUID() {
        return "YOUR_APP_GUID";
    }

    /**
     * Fullscreen and a hidden navigation bar are both requested unconditionally.
     */
    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

}
