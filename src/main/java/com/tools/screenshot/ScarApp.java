/*
 * The application. Every activity decorates its base context with baseContextConfig, which shows
 * the app in the language the user picked.
 */
package com.tools.screenshot;

import android.app.Application;

import app.base.ContextDecorator;
import app.locale.LocaleConfigurator;

public class ScarApp extends Application {

    public static ContextDecorator baseContextConfig = LocaleConfigurator.INSTANCE;
}
