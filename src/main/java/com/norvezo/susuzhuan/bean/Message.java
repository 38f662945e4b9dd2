/*
 * Holds one message: an id, content, a type code, a read flag, a message flag, a related object id
 * and a creation time, plus an int id0. Its accessors only read and write fields. The content
 * field is spelled MesageContent, so with default Gson naming it binds only from a key spelled
 * that way.
 */
package com.norvezo.susuzhuan.bean;

public class Message {
    private String MessageId;
    private String MesageContent;
    private int MessageType;
    /**
     * IsRead is a String, not a boolean; with Gson a JSON true arrives as the text true.
     */
    private String IsRead;
    private String MessageFlag;
    private int ObjId;
    private String CreateDatetime;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    private int id0;

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String MessageId) {
        this.MessageId = MessageId;
    }

    public String getMesageContent() {
        return MesageContent;
    }

    public void setMesageContent(String MesageContent) {
        this.MesageContent = MesageContent;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String IsRead) {
        this.IsRead = IsRead;
    }

    public String getMessageFlag() {
        return MessageFlag;
    }

    public void setMessageFlag(String MessageFlag) {
        this.MessageFlag = MessageFlag;
    }

    public int getObjId() {
        return ObjId;
    }

    public void setObjId(int ObjId) {
        this.ObjId = ObjId;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }
}
