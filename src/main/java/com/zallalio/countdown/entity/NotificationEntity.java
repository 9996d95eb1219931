package com.zallalio.countdown.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one scheduled reminder: the event it belongs to and how many days before
 * the event it fires (0 for D-1). Its id is the alarm's request code.
 */
@Entity
public class NotificationEntity {
    @Id
    public long id;
    public int eventId;
    public int countdownDay;

    public NotificationEntity() {
    }

    public NotificationEntity(long id, int eventId, int countdownDay) {
        this.id = id;
        this.eventId = eventId;
        this.countdownDay = countdownDay;
    }

    public long getId() {
        return id;
    }
}
