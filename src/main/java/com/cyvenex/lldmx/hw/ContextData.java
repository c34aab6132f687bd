/*
 * Holds the app key and secret used at startup, plus a helper that shows a message as a long toast
 * and also writes it to the error log.
 */
package com.cyvenex.lldmx.hw;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class ContextData {
    public static String APPKEY = "YOUR_APP_KEY";
    public static String APP_SECRET = "YOUR_APP_SECRET";
    public static void MyLog(String message, Activity context){
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        Log.e("Activity",message);
    }
}
