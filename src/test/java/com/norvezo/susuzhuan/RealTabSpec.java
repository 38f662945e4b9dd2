package com.norvezo.susuzhuan;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** See {@link RealTabHost}: lets the real TabHost.TabSpec code run. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
