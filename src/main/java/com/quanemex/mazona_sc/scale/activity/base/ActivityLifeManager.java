/*
 * Keeps a static record of the app's activities. init registers lifecycle callbacks that append
 * each activity when it is created and remove it when it is destroyed. The pop methods finish and
 * drop matching entries, walking from the newest to the oldest, and isExitStack searches the same
 * list. init has to run before getApp and before the first activity is created, because activities
 * created earlier never enter the list.
 */
package com.quanemex.mazona_sc.scale.activity.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.ch20.btblesdk.log.ULog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * description: Activity栈管理
 */

public class ActivityLifeManager {

    /**
     * Every created activity is appended here, so the newest is at the end. Entries are removed
     * when the activity is destroyed and by the pop methods below.
     */
    private static final List<Activity> sActivityList = new LinkedList<>();
    /**
     * Assigned only by init; until then getApp throws a NullPointerException with the "init first"
     * message.
     */
    private static Application sApplication;

    /**
     * Held weakly so that the most recently created activity can still be garbage collected; it is
     * updated only on creation, never on resume or destroy.
     */
    private static WeakReference<Activity> sTopActivityWeakRef;

    /**
     * Only the created and destroyed callbacks act, so the list follows creation order, not which
     * activity is currently in front.
     */
    private static final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ULog.i("包","1111111111111 activity = "+activity.getClass().getName());
            sActivityList.add(activity);
            setTopActivityWeakRef(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // remove(Object) drops the first equal entry; if a pop method already removed the
            // activity, this does nothing.
            sActivityList.remove(activity);
        }
    };


    private ActivityLifeManager() {
        // Throwing here, even when called through reflection, keeps the class a static-only
        // holder.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化
     */
    public static void init(Application app) {
        sApplication = app;
        // Registration covers only activities created from now on, which is why init must run
        // early.
        sApplication.registerActivityLifecycleCallbacks(mCallbacks);
    }

    /**
     * 获取Application
     */
    public static Application getApp() {
        Objects.requireNonNull(sApplication, "u should init first");
        return sApplication;
    }


    /**
     * 设置顶部Activity
     */
    private static void setTopActivityWeakRef(final Activity activity) {
        // A cleared reference returns null from get(), which fails equals, so it is replaced as
        // well.
        if (sTopActivityWeakRef == null || !activity.equals(sTopActivityWeakRef.get())) {
            sTopActivityWeakRef = new WeakReference<>(activity);
        }
    }

    /**
     * 弹出全部界面
     */
    public static void popAll() {
        // Iterating from the end means removing index i never shifts the entries not yet visited;
        // the newest activity is finished first.
        for (int i = sActivityList.size() - 1; i >= 0; --i) {
            // finish() comes before removal; the later onActivityDestroyed callback then finds
            // nothing left to remove.
            sActivityList.get(i).finish();
            sActivityList.remove(i);
        }
    }

    /**
     * 弹出界面
     */
    public static void popActivity(String activityName) {
        for (int i = sActivityList.size() - 1; i >= 0; --i) {
            // Matches the fully qualified class name (for example "com.x.MainActivity"), and every
            // instance with that name is popped.
            if (TextUtils.equals(activityName, sActivityList.get(i).getClass().getName())) {
                sActivityList.get(i).finish();
                sActivityList.remove(i);
            }
        }
    }

    /**
     * 弹出除指定界面以外全部界面
     */
    public static void popOhterActivity(String activityName) {
        for (int i = sActivityList.size() - 1; i >= 0; --i) {
            // Matches the simple name (for example "MainActivity"), and every activity whose
            // simple name differs is finished; null matches nothing, so everything is finished.
            if (!TextUtils.equals(activityName, sActivityList.get(i).getClass().getSimpleName())) {
                sActivityList.get(i).finish();
                sActivityList.remove(i);
            }
        }
    }

    /**
     * 界面是否存在
     */
    public static boolean isExitStack(String activityName) {
        int count = sActivityList.size();
        for (int i = count - 1; i >= 0; --i) {
            // Also compares the simple name, and returns at the first match found from the newest
            // end.
            if (TextUtils.equals(activityName, sActivityList.get(i).getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

}
