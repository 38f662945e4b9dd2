/*
 * Holds the full detail of one task, parsed by objectFromData through Gson, which fills each field
 * from the JSON key of the same name. Besides the fields a task list item has, it adds platform
 * text, reward rules, remaining money, days to end and a MemberTaskId. Apart from objectFromData,
 * every member only reads or writes one field.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;
import com.google.gson.Gson;

public class TaskDetail extends BaseInfo {




    /**
     * TaskId : 1
     * TaskName : 测试任务
     * TaskTip : 测试任务
     * CreateDatetime : 2018-08-29 10:00:00
     * TaskRewardsMoney : 0.90
     * TaskRewardsRule : 如何才能赚钱呀？
     * TaskStatus : 进行中
     */

    private int TaskId;
    private String TaskName;
    private String TaskTip;
    /**
     * Money fields stay as text. The sample TaskRewardsMoney 0.90 arrives as "0.90" whether the
     * JSON sends it quoted or as a number, since Gson's String reader keeps a number's literal
     * form.
     */
    private String TaskRewardsMoney;
    private String PlatformName;
    private String PlatformIntroduce;
    private String PlatformLogo;
    private String PlatformBackPic;
    private String TaskProcessDesc;
    private String TaskRewardsRule;
    private String TaskSurplusMoney;
    /**
     * EndDays is a String, so a day count such as 3 arrives as "3"; parse it before comparing or
     * doing arithmetic.
     */
    private String EndDays;
    /**
     * NewComerRecommended is held as text rather than as a boolean, so a JSON true becomes the
     * String "true".
     */
    private String NewComerRecommended;
    private int TaskType;
    private String TaskStatus;
    private int TaskForm;
    private int TaskSubmitType;
    /**
     * MemberTaskId reads 0 when the JSON has no such key or sends null.
     */
    private int MemberTaskId;
    private String CreateDatetime;

    public int getTaskForm() {
        return TaskForm;
    }

    public void setTaskForm(int taskForm) {
        TaskForm = taskForm;
    }

    public String getNewComerRecommended() {
        return NewComerRecommended;
    }

    public void setNewComerRecommended(String newComerRecommended) {
        NewComerRecommended = newComerRecommended;
    }

    public String getEndDays() {
        return EndDays;
    }

    public void setEndDays(String endDays) {
        EndDays = endDays;
    }

    public String getTaskSurplusMoney() {
        return TaskSurplusMoney;
    }

    public void setTaskSurplusMoney(String TaskSurplusMoney) {
        this.TaskSurplusMoney = TaskSurplusMoney;
    }

    public String getPlatformIntroduce() {
        return PlatformIntroduce;
    }

    public void setPlatformIntroduce(String PlatformIntroduce) {
        this.PlatformIntroduce = PlatformIntroduce;
    }

    public String getTaskProcessDesc() {
        return TaskProcessDesc;
    }

    public void setTaskProcessDesc(String TaskProcessDesc) {
        this.TaskProcessDesc = TaskProcessDesc;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getTaskRewardsMoney() {
        return TaskRewardsMoney;
    }

    public void setTaskRewardsMoney(String TaskRewardsMoney) {
        this.TaskRewardsMoney = TaskRewardsMoney;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

    public String getTaskTip() {
        return TaskTip;
    }

    public void setTaskTip(String TaskTip) {
        this.TaskTip = TaskTip;
    }

    public String getTaskRewardsRule() {
        return TaskRewardsRule;
    }

    public void setTaskRewardsRule(String TaskRewardsRule) {
        this.TaskRewardsRule = TaskRewardsRule;
    }

    public String getPlatformBackPic() {
        return PlatformBackPic;
    }

    public void setPlatformBackPic(String PlatformBackPic) {
        this.PlatformBackPic = PlatformBackPic;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String TaskStatus) {
        this.TaskStatus = TaskStatus;
    }

    public int getTaskSubmitType() {
        return TaskSubmitType;
    }

    public void setTaskSubmitType(int taskSubmitType) {
        TaskSubmitType = taskSubmitType;
    }

    public int getMemberTaskId() {
        return MemberTaskId;
    }

    public void setMemberTaskId(int memberTaskId) {
        MemberTaskId = memberTaskId;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    /**
     * Builds a new default Gson on each call. Null or empty input returns null, and JSON that does
     * not fit the field types throws JsonSyntaxException, so the caller gets either a complete
     * object or no object.
     */
    public static TaskDetail objectFromData(String str) {

        return new Gson().fromJson(str, TaskDetail.class);
    }

}
