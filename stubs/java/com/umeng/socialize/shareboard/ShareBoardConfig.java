/*
 * Stand-in for the social SDK's share board settings (not served by any registry): where the board
 * shows, at the bottom (the default) or in the middle (d).
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int c = 0;
    public static final int d = 1;

    private int position = c;

    public int getPosition() {
        return position;
    }

    public ShareBoardConfig f(int position) {
        this.position = position;
        return this;
    }
}
