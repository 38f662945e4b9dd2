/*
 * Holds one task entry, with task text, a reward, platform branding and status fields. The
 * accessors only read and write fields, with no checks or conversions. With default Gson naming
 * each JSON key must match a field name exactly, so TaskRewardsMoney binds only from a key spelled
 * that way.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;

public class Financial extends BaseInfo{

    private String TaskId;
    private String TaskName;
    private String TaskTip;
    /**
     * The reward is a String, as in MyInvest, so an amount with decimals such as 0.90 is kept as
     * sent.
     */
    private String TaskRewardsMoney;
    /**
     * TaskType, TaskForm and TaskSubmitType are ints: a missing key leaves 0, a quoted whole
     * number such as "2" still parses, and a decimal such as 2.5 makes Gson fail.
     */
    private int TaskType;
    private int TaskForm;
    private int TaskSubmitType;
    private String PlatformName;
    /**
     * Kept as the raw String sent; the Gson date pattern in RetrofitProvider applies only to Date
     * fields, so it never touches this value.
     */
    private String CreateDatetime;
    private String PlatformLogo;
    private String PlatformBackPic;
    private String TaskStatus;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    /**
     * id0 is declared after its accessors; with default Gson it binds from a key named id0 and
     * stays 0 when that key is absent.
     */
    private int id0;


    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String TaskId) {
        this.TaskId = TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTaskTip() {
        return TaskTip;
    }

    public void setTaskTip(String TaskTip) {
        this.TaskTip = TaskTip;
    }

    public String getTaskRewardsMoney() {
        return TaskRewardsMoney;
    }

    public void setTaskRewardsMoney(String TaskRewardsMoney) {
        this.TaskRewardsMoney = TaskRewardsMoney;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public int getTaskForm() {
        return TaskForm;
    }

    public void setTaskForm(int TaskForm) {
        this.TaskForm = TaskForm;
    }

    public int getTaskSubmitType() {
        return TaskSubmitType;
    }

    public void setTaskSubmitType(int TaskSubmitType) {
        this.TaskSubmitType = TaskSubmitType;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

    public String getPlatformBackPic() {
        return PlatformBackPic;
    }

    public void setPlatformBackPic(String PlatformBackPic) {
        this.PlatformBackPic = PlatformBackPic;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus;
    }
}
