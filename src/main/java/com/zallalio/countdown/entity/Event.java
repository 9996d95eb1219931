/*
 * Holds one countdown event as a plain record that ObjectBox stores: an id, category and group
 * numbers, a name, a calculation type, the event and creation dates kept as strings, a background
 * image string and a status-display flag. The fields are public because EventCursor reads them
 * directly when writing and sets id after a put, while the accessors serve the rest of the
 * program.
 */
package com.zallalio.countdown.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Event {
    /**
     * Zero marks an Event not yet stored; EventCursor.put replaces it with the id the store
     * returns.
     */
    @Id
    public long id;
    public int categoryId;
    public String eventName;
    public int calculationType;
    public String eventDate;
    public int groupId;
    public boolean isShowOnStatus;
    public String bgImg;
    public String createDate;

    /**
     * Leaves every field at its default, so id starts at 0 and the strings at null.
     */
    public Event() {
    }

    /**
     * The int id is widened to the long field, so ids above the int range can only be set through
     * setId.
     */
    public Event(int id,
                 int categoryId,
                 String eventName,
                 int calculationType,
                 String eventDate,
                 int groupId,
                 boolean isShowOnStatus,
                 String bgImg,
                 String createDate) {

        this.id = id;
        this.categoryId = categoryId;
        this.eventName = eventName;
        this.calculationType = calculationType;
        this.eventDate = eventDate;
        this.groupId = groupId;
        this.isShowOnStatus = isShowOnStatus;
        this.bgImg = bgImg;
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean getIsShowOnStatus() {
        return isShowOnStatus;
    }

    /**
     * Pairs with getIsShowOnStatus; both read and write the same isShowOnStatus field.
     */
    public void setShowOnStatus(boolean showOnStatus) {
        isShowOnStatus = showOnStatus;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
