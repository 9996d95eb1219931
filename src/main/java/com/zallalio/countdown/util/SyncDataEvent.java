package com.zallalio.countdown.util;

/**
 * EventBus message telling screens what changed (actionType, e.g. IS_INSERT) and how it went
 * (message, e.g. isSuccess).
 */
public class SyncDataEvent {
    private String actionType;
    private String message;

    public SyncDataEvent(String actionType, String message) {
        this.actionType = actionType;
        this.message = message;
    }

    public String getActionType() {
        return actionType;
    }

    public String getMessage() {
        return message;
    }
}
