/*
 * Event carrying one boolean flag, set at construction and read back through getInfoSave.
 */
package com.norvezo.susuzhuan.bean.event;

public class SaveInfoEvent {

    private boolean isSave;

    public SaveInfoEvent(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean getInfoSave() {

        return isSave;
    }


}
