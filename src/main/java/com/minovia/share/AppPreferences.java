/*
 * Records and reads the app's start-up count in the default SharedPreferences, reached through one
 * instance that is created on first use from the application context.
 */
package com.minovia.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.minovia.activities.MApplication;

/**
 * 用户偏好设置
 *
 */
public class AppPreferences {

    SharedPreferences prefs;

    Context context;

    public AppPreferences(Context context)
    {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    private static AppPreferences instance;

    /**
     * The first call builds the instance; every later call returns that same object.
     */
    public static AppPreferences getInstance()
    {

        if (instance == null)
        {
            instance = new AppPreferences(MApplication.getAppContext());
        }
        return instance;
    }


    /**
     * 记录应用启动次数
     */
    public void setStartUpCount(int count){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("start_up_count", count);
        // commit writes synchronously before returning, so a read made right after sees the new
        // count.
        editor.commit();
    }

    /**
     * 获取应用启动次数
     */
    public int getStartUpCount(){
        // Returns 0 when no count has been stored yet.
        return prefs.getInt("start_up_count", 0);

    }


}
