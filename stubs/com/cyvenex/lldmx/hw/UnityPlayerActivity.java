/*
 * Stand-in for the Unity game's activity: the Unity engine is not rebuilt here. It shows a plain
 * view in place of the game.
 */
package com.cyvenex.lldmx.hw;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Game (Unity stand-in)");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(20, 90, 40));
        setContentView(view);
    }
}
