/*
 * Describes one carousel entry as eight String fields with plain getters and setters, with no
 * parsing and no checks.
 */
package com.norvezo.susuzhuan.bean;

/**
 * 轮播图
 */
public class ShufflingFigure {

    /**
     * CarouselId 轮播图编号
     * CarouselPic 图片地址
     * CarouselDesc 图片描述
     * ObjId 任务流程ID
     */
    private String CarouselType;
    private String CarouselUrl;
    /**
     * TaskSubmitType is a String here, while Task and TaskDetail hold a field of the same name as
     * an int, so moving the value between them needs a conversion.
     */
    private String TaskSubmitType;
    /**
     * CarouselOrder is text, so sorting entries by it compares characters: "10" sorts before "2"
     * unless it is parsed to a number first.
     */
    private String CarouselOrder;
    private String CarouselId;
    private String CarouselPic;
    /**
     * ObjId defaults to null until set, so any lookup that uses it must check for null first.
     */
    private String ObjId;
    private String CarouselDesc;

    public String getCarouselType() {
        return CarouselType;
    }

    public void setCarouselType(String CarouselType) {
        this.CarouselType = CarouselType;
    }

    public String getCarouselUrl() {
        return CarouselUrl;
    }

    public void setCarouselUrl(String CarouselUrl) {
        this.CarouselUrl = CarouselUrl;
    }

    public String getTaskSubmitType() {
        return TaskSubmitType;
    }

    public void setTaskSubmitType(String TaskSubmitType) {
        this.TaskSubmitType = TaskSubmitType;
    }

    public String getCarouselOrder() {
        return CarouselOrder;
    }

    public void setCarouselOrder(String CarouselOrder) {
        this.CarouselOrder = CarouselOrder;
    }

    public String getCarouselId() {
        return CarouselId;
    }

    public void setCarouselId(String CarouselId) {
        this.CarouselId = CarouselId;
    }

    public String getCarouselPic() {
        return CarouselPic;
    }

    public void setCarouselPic(String CarouselPic) {
        this.CarouselPic = CarouselPic;
    }

    public String getObjId() {
        return ObjId;
    }

    public void setObjId(String ObjId) {
        this.ObjId = ObjId;
    }

    public String getCarouselDesc() {
        return CarouselDesc;
    }

    public void setCarouselDesc(String CarouselDesc) {
        this.CarouselDesc = CarouselDesc;
    }

}
