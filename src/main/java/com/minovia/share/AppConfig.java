/*
 * Lazily created singleton: the first getInstance call builds the feedback agent from
 * MApplication's context and syncs it, and handleInfoItem later opens the feedback screen through
 * that agent.
 */
package com.minovia.share;

import com.minovia.activities.MApplication;
import com.umeng.fb.FeedbackAgent;

/**
 * Process-wide app configuration. Creating it sets up and syncs the feedback agent.
 */
public class AppConfig {
    private static AppConfig instance;
    private FeedbackAgent feedbackAgent;

    private AppConfig() {
        feedbackAgent = new FeedbackAgent(MApplication.getAppContext());
        feedbackAgent.sync();
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * 打开用户反馈
     */
    public void handleInfoItem() {
        feedbackAgent.startFeedbackActivity();
    }
}
