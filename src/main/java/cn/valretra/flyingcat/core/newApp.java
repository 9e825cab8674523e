/*
 * Application subclass whose static initializer resolves a fixed class name and ends the process
 * with status 0 if that lookup throws. Once the base context is attached, it shows a long toast
 * whose text comes from StringDecryptor.
 */
package cn.valretra.flyingcat.core;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import obfuscation.runtime.strings.StringDecryptor;

public class newApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs from attachBaseContext, so the toast is queued before onCreate is called.
        Toast.makeText(this, getToastText(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    static {
        checkPkg();
    }

    public static String getToastText() {
        return StringDecryptor.decrypt("8d92e1ab982d8f6e4934369c432583fd", "116b45bb19cd94fa");
    }

    // Exits the process when this class can no longer be found under its original name
    public static void checkPkg() {
        try {
            // The dotted name is written with spaces between characters, and replace strips them
            // before Class.forName resolves it.
            Class.forName("c n . b e i n g y i . f l y i n g c a t . c o r e . n e w A p p ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }
}
