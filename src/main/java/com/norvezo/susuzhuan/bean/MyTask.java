/*
 * Holds one task record tied to a member as plain fields, each with one getter and one setter and
 * no other logic. MemberTaskId and MemberId are ints while TaskId is a String, so the task id
 * travels here as text. Until a setter runs, int fields read 0 and String fields read null.
 */
package com.norvezo.susuzhuan.bean;

public class MyTask {

    /**
     * MemberId 用户id
     * TaskId 任务id
     * Remark 备注
     * Status 状态
     * CreateDatetime 创建时间
     * TaskRewardsMoney 金额
     * PlatformName 平台名称
     * SubmitPhone 提交手机
     * TaskType 任务类型
     * PlatformLogo 平台图标
     */
    private int id0;
    /**
     * MemberTaskId is kept apart from TaskId and typed differently, an int here against a String
     * there, so convert one side before comparing the two.
     */
    private  int  MemberTaskId;
    private int MemberId;
    private String TaskId;
    private String Remark;
    /**
     * Status and CreateDatetime keep the text exactly as received. Nothing here parses the date or
     * checks the status against a fixed set, so callers must do that themselves.
     */
    private String Status;
    private String CreateDatetime;
    /**
     * TaskType is an int, so an absent value cannot be told apart from a real 0. TaskRewardsMoney
     * is a String, so an amount with decimals is kept as sent.
     */
    private String TaskRewardsMoney;
    private String PlatformName;
    /**
     * SubmitPhone is a String, so leading zeros and a leading plus sign are kept, where a numeric
     * type would drop them.
     */
    private String SubmitPhone;
    private int TaskType;
    private String PlatformLogo;

    public int getId0() {
        return id0;
    }
    public void setId0(int id0) {
        this.id0 = id0;
    }

    public int getMemberTaskId() {
        return MemberTaskId;
    }

    public void setMemberTaskId(int memberTaskId) {
        MemberTaskId = memberTaskId;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        CreateDatetime = createDatetime;
    }

    public String getTaskRewardsMoney() {
        return TaskRewardsMoney;
    }

    public void setTaskRewardsMoney(String TaskRewardsMoney) {
        this.TaskRewardsMoney = TaskRewardsMoney;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getSubmitPhone() {
        return SubmitPhone;
    }

    public void setSubmitPhone(String SubmitPhone) {
        this.SubmitPhone = SubmitPhone;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

}
