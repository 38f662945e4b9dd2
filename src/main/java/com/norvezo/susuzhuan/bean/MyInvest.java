/*
 * Holds one task record tied to a member: status, remark, reward, platform name and logo, the
 * phone submitted, creation time, task type and three ids. The fields are declared in scattered
 * order, which does not affect Gson binding, and the accessors only read and write them.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;

public class MyInvest extends BaseInfo{

    private String Remark;
    private String Status;
    private String TaskRewardsMoney;
    private String PlatformName;
    /**
     * Stored exactly as sent, with no formatting or validation.
     */
    private String SubmitPhone;
    private String CreateDatetime;
    private String PlatformLogo;


    /**
     * TaskType is an int that defaults to 0 when absent; a decimal value makes Gson fail.
     */
    private int TaskType;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    private int id0;

    /**
     * MemberTaskId and MemberId are ints that default to 0. TaskId is a String, so a numeric id
     * arrives as text such as "12", while FinancialDetail reads its TaskId as an int.
     */
    private int MemberTaskId;
    private int MemberId;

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

    private String TaskId;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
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

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String platformLogo) {
        PlatformLogo = platformLogo;
    }
}
