/*
 * Describes one task as plain fields, each with one getter and one setter and no other logic.
 * Unset int fields read 0 and unset String fields read null, so a caller cannot tell an unset
 * TaskType, TaskForm or TaskSubmitType from a real 0.
 */
package com.norvezo.susuzhuan.bean;

public class Task {

    /**
     * TaskId 任务id
     * TaskName 任务名称
     * TaskTip 任务提示
     * CreateDatetime 任务开始时间
     * TaskRewardsMoney 任务金额
     * PlatformName 平台名称
     * PlatformLogo 平台图标
     * TaskStatus 状态
     */
    private int TaskSubmitType;
    /**
     * TaskId is a String here but an int in TaskDetail. Passing it from here to there calls for
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String TaskId;
    private String TaskName;
    private String TaskTip;
    /**
     * Reward amounts stay as text, so "0.90" keeps both decimals. Parse with BigDecimal rather
     * than double if sums must be exact.
     */
    private String  TaskRewardsMoney;
    private int  TaskType;
    private int  TaskForm;
    private String CreateDatetime;
    private String PlatformName;
    private String PlatformLogo;
    private String PlatformBackPic;
    private String TaskStatus;
    /**
     * id0 defaults to 0 and changes only through setId0.
     */
    private int id0;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getTaskTip() {
        return TaskTip;
    }

    public void setTaskTip(String taskTip) {
        TaskTip = taskTip;
    }

    public String getTaskRewardsMoney() {
        return TaskRewardsMoney;
    }

    public void setTaskRewardsMoney(String taskRewardsMoney) {
        TaskRewardsMoney = taskRewardsMoney;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public int getTaskForm() {
        return TaskForm;
    }

    /**
     * setTaskSubmitType and getTaskSubmitType sit between the TaskForm getter and setter, but each
     * touches only its own field.
     */
    public void setTaskSubmitType(int taskSubmitType) {
        TaskSubmitType = taskSubmitType;
    }

    public int getTaskSubmitType() {
        return TaskSubmitType;
    }

    public void setTaskForm(int taskForm) {
        TaskForm = taskForm;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        PlatformName = platformName;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        CreateDatetime = createDatetime;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String platformLogo) {
        PlatformLogo = platformLogo;
    }

    public String getPlatformBackPic() {
        return PlatformBackPic;
    }

    public void setPlatformBackPic(String platformBackPic) {
        PlatformBackPic = platformBackPic;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus;
    }

}
