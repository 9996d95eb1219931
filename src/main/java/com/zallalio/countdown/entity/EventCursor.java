/*
 * Writes Event objects into the ObjectBox store in two native collect calls and hands the store's
 * id back to the object. The static property ids are read once from Event_, whose shared instance
 * and id getter this cursor also uses, and Event_ in turn creates this cursor through the nested
 * Factory.
 */
package com.zallalio.countdown.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes Event entities.
 */
public final class EventCursor extends Cursor<Event> {

    /**
     * Model ids of each non-id property, read once when the class loads, since put passes them on
     * every call.
     */
    private static final int __ID_categoryId = Event_.categoryId.id;
    private static final int __ID_eventName = Event_.eventName.id;
    private static final int __ID_calculationType = Event_.calculationType.id;
    private static final int __ID_eventDate = Event_.eventDate.id;
    private static final int __ID_groupId = Event_.groupId.id;
    private static final int __ID_isShowOnStatus = Event_.isShowOnStatus.id;
    private static final int __ID_bgImg = Event_.bgImg.id;
    private static final int __ID_createDate = Event_.createDate.id;
    @SuppressWarnings("unused")
    @Internal
    static final class Factory implements CursorFactory<Event> {
        /**
         * ObjectBox calls this with a native cursor handle inside a transaction; each call builds
         * a new cursor.
         */
        @Override
        public Cursor<Event> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EventCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Event_.EventIdGetter ID_GETTER = Event_.__ID_GETTER;

    public EventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Event_.__INSTANCE, boxStore);
    }

    @SuppressWarnings("unused")
    @Override
    public final long getId(Event entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unused")
    @Override
    public final long put(Event entity) {
        String eventName = entity.eventName;
        // A null string is passed with property id 0 instead of its own id, so that slot carries
        // no value.
        int __id2 = eventName != null ? __ID_eventName : 0;
        String eventDate = entity.eventDate;
        int __id4 = eventDate != null ? __ID_eventDate : 0;
        String bgImg = entity.bgImg;
        int __id8 = bgImg != null ? __ID_bgImg : 0;
        String createDate = entity.createDate;
        int __id9 = createDate != null ? __ID_createDate : 0;

        // String properties are collected first, the scalar ones complete the put
        collect400000(cursor, 0, 1, __id2, eventName, __id4, eventDate, __id8, bgImg, __id9, createDate);

        // The boolean goes into a long slot as 1 or 0.
        long __value6 = entity.isShowOnStatus ? 1 : 0;
        // Flag 2 completes the put begun with flag 1; an id of 0 makes the store assign a new id,
        // which is returned and written back below.
        long offset = collect004000(cursor, entity.id, 2, __ID_categoryId, entity.categoryId,
                __ID_calculationType, entity.calculationType, __ID_groupId, entity.groupId,
                __ID_isShowOnStatus, __value6);
        entity.id = offset;

        return offset;
    }
}
