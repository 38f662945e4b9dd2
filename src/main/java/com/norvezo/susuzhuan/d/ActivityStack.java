/*
 * Keeps a process-wide record of open activities in a static stack, so any part of the app can
 * look up, finish or remove them, or shut the app down. getInstance lazily creates both the
 * singleton and the stack, and it must run before the instance methods, which assume the stack
 * exists. push appends, so the last element is the most recently pushed activity. exitApp finishes
 * everything, nulls both static fields and ends the process.
 */
package com.norvezo.susuzhuan.d;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

public class ActivityStack {


    private static Stack<Activity> activities;//Activity 栈
    private static ActivityStack instance;//单例

    //构造函数
    private ActivityStack() {
    }

    /**
     * 单例模式
     * 这里用的是单例的懒汉模式
     */
    public static ActivityStack getInstance() {

        if (instance == null) {

            instance = new ActivityStack();
        }

        if (activities == null) {
            activities = new Stack<>();
        }
        //返回实例
        return instance;
    }

    /**
     * 查找栈中是否存在指定的Activity
     *
     * @param cls 传递类名
     * @return 返回找到Activity
     */
    public static Activity findActivity(Class<?> cls) {

        //判断集合是否为空
        if (activities != null) {

            //遍历队列
            for (Activity activity : activities) {

                //判断类是否相等
                if (activity.getClass().equals(cls)) {

                    // The search starts at the bottom of the stack, so when several instances of
                    // cls are present the oldest one is returned.
                    return activity;
                }
            }
        }
        return null;
    }


    /**
     * 将activity放入栈中
     */
    public void push(Activity activity) {

        activities.add(activity);
    }

    /**
     * 获取当前activity
     */
    public Activity getCurrent() {

        // lastElement throws NoSuchElementException when the stack is empty, and finishCurrent
        // inherits that behaviour.
        return activities.lastElement();
    }

    /**
     * 结束当前Activity
     */
    public void finishCurrent() {
        finishActivity(activities.lastElement());
    }

    /**
     * 结束指定Activity
     */
    public void finishActivity(Activity activity) {

        // The activity is taken off the stack before finish is called, so the stack no longer
        // lists it once it starts closing.
        if (activity != null && activities.contains(activity)) {
            //从栈中移除
            activities.remove(activity);

            activity.finish();
        }
    }

    /**
     * 从栈中移除指定Activity，不结束它
     */
    public void removeActivity(Activity activity) {

        if (activity != null && activities.contains(activity)) {
            //从栈中移除
            activities.remove(activity);
        }
    }

    /**
     * 结束指定类Activity
     */
    public void finishActivity(Class<?> cls) {

        for (Activity activity : activities) {

            if (activity.getClass().equals(cls)) {
                // The break is required: finishActivity removes from the stack being iterated, and
                // continuing the for-each would throw ConcurrentModificationException.
                finishActivity(activity);
                break;
            }

        }
    }

    /**
     * 结束所有Activity执行销毁操作
     */
    public void finishAll() {
        // The size is read once and entries are finished in place without removal, then the whole
        // stack is cleared afterwards, so the loop never sees the stack shrink.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 退出程序销毁Activity，退出JVM虚拟机
     */
    public void exitApp(Context context) {
        // Exceptions from finishing are swallowed so that the process is still torn down below.
        try {
            finishAll();
        } catch (Exception e) {
        }
        try {
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(context.getPackageName());
            activities = null;
            instance = null;
            System.exit(0);
        } catch (Exception e) {
            System.exit(0);
        }
    }
}
