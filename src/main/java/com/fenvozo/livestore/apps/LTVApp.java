/*
 * Application subclass holding one process-wide mutable string in a static field.
 */
package com.fenvozo.livestore.apps;

import android.app.Application;

public class LTVApp extends Application {
    /**
     * Joined to the key prefix when a stored value is read or written per playlist.
     */
    public static String keySuffix = "";
}
