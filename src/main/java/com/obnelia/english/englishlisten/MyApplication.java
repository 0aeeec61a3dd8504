/*
 * Application subclass that adds nothing to the platform's default behavior.
 */
package com.obnelia.english.englishlisten;

import android.app.Application;

public class MyApplication extends Application {
}
