/*
 * Holds the detail view of one task. It has the same task, platform and status fields as
 * Financial, without id0, plus descriptions, a reward rule, remaining money, end days, a
 * recommendation text and a member task id. The static factory parses a JSON string into an
 * instance, and the accessors only read and write fields. Unlike Financial, TaskId here is an int,
 * so a TaskId value that binds as text there must be numeric here.
 */
package com.norvezo.susuzhuan.bean;

import com.google.gson.Gson;
import com.norvezo.susuzhuan.bean.basebean.BaseInfo;

public class FinancialDetail extends BaseInfo{

    private int TaskForm;
    /**
     * Kept as text; with Gson a JSON boolean or number here becomes its literal text, such as true
     * or 1.
     */
    private String NewComerRecommended;
    private String EndDays;
    /**
     * TaskSurplusMoney, EndDays and TaskRewardsMoney are Strings, so an amount with decimals is
     * kept as sent. Parse them before doing arithmetic.
     */
    private String TaskSurplusMoney;
    /**
     * Long text fields such as PlatformIntroduce and TaskProcessDesc are held as sent, with no
     * trimming or other processing.
     */
    private String PlatformIntroduce;
    private String TaskProcessDesc;
    private String PlatformName;
    private String TaskRewardsMoney;
    private String PlatformLogo;
    private String TaskTip;
    private String TaskRewardsRule;
    private String PlatformBackPic;
    /**
     * TaskType, TaskForm and TaskSubmitType are ints, as in Financial, so the same numeric keys
     * bind in both classes.
     */
    private int TaskType;
    /**
     * A value such as 17, or "17" in quotes, parses; a non-numeric id makes Gson fail, and a
     * missing key leaves 0.
     */
    private int TaskId;
    private String TaskName;
    private String TaskStatus;
    private int TaskSubmitType;
    /**
     * Defaults to 0 when the response omits it, so a 0 cannot be told apart from an absent value.
     */
    private int MemberTaskId;
    /**
     * Kept as the raw text sent; no date parsing happens on this field.
     */
    private String CreateDatetime;

    public int getTaskForm() {
        return TaskForm;
    }

    public void setTaskForm(int TaskForm) {
        this.TaskForm = TaskForm;
    }

    public String getNewComerRecommended() {
        return NewComerRecommended;
    }

    public void setNewComerRecommended(String NewComerRecommended) {
        this.NewComerRecommended = NewComerRecommended;
    }

    public String getEndDays() {
        return EndDays;
    }

    public void setEndDays(String EndDays) {
        this.EndDays = EndDays;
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

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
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

    public void setTaskSubmitType(int TaskSubmitType) {
        this.TaskSubmitType = TaskSubmitType;
    }

    public int getMemberTaskId() {
        return MemberTaskId;
    }

    public void setMemberTaskId(int MemberTaskId) {
        this.MemberTaskId = MemberTaskId;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    /**
     * Makes a fresh Gson on every call, so no state carries over between calls.
     */
    public static FinancialDetail objectFromData(String str) {

        // A null argument returns null, malformed JSON throws Gson's JsonSyntaxException, and keys
        // with no matching field are ignored.
        return new Gson().fromJson(str, FinancialDetail.class);
    }
}
