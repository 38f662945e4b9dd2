/*
 * Stand-in for the social SDK's share board entry (not served by any registry): a: the word shown,
 * b: the key the app compares, c: the icon name.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String a;
    public String b;
    public String c;

    public SnsPlatform(String showWord, String keyWord, String icon) {
        a = showWord;
        b = keyWord;
        c = icon;
    }
}
