/*
 * Stand-in for the screen-adapting layout library's activity (not served by any registry): a plain
 * AppCompatActivity, which lays its views out as written.
 */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
