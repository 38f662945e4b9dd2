package com.norvezo.susuzhuan;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's built-in ShadowTabHost/ShadowTabSpec keep tabs in the shadow and never add
 * tab indicator views to the TabWidget. Shadows with no @Implementation methods, registered
 * in robolectric.properties (shadows=...), take precedence and let the real TabHost code run.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
