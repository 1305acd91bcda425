/*
 * One shared instance keeps the activities in a Stack, and every method but AppExit is
 * synchronized on it so changes do not interleave. Finishing takes an activity off the stack first
 * and calls finish() only if it is not already finishing.
 */
package com.talrezo.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's open activities: BaseActivity adds itself when created and removes itself
 * when destroyed, so screens can close another screen by class or close them all.
 */
public class AppManager {
    /**
     * Created when the class loads, so getAppManager always returns this one instance without
     * locking.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * 添加Activity到堆栈
     */
    public synchronized void addActivity(Activity activity) {
        // A null or already listed activity is ignored, so adding the same activity twice leaves
        // one entry.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * The most recently added activity still on the stack, or null.
     */
    public synchronized Activity currentActivity() {
        // An empty stack gives null instead of letting lastElement throw.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity: removes it from the stack and finishes it if it is not finishing yet.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity: every open activity of exactly that class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes entries from activityStack; iterating
        // the stack itself would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // This is an exact class match, so subclasses of cls stay open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        // The stack is emptied before finishing, so a later removal of any of these activities
        // finds nothing left.
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序: closes every open activity, which ends the app's user interface. The process
     * itself is left to the system.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
