/*
 * Writes NotificationEntity objects to the ObjectBox store and sets the id the store returns on
 * each object; property ids and the id getter come from NotificationEntity_.
 */
package com.zallalio.countdown.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes NotificationEntity entities.
 */
public final class NotificationEntityCursor extends Cursor<NotificationEntity> {

    /**
     * Read once at class load so put does not look them up on each call.
     */
    private static final int __ID_eventId = NotificationEntity_.eventId.id;
    private static final int __ID_countdownDay = NotificationEntity_.countdownDay.id;

    @SuppressWarnings("unused")
    @Internal
    static final class Factory implements CursorFactory<NotificationEntity> {
        @Override
        public Cursor<NotificationEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NotificationEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final NotificationEntity_.NotificationEntityIdGetter ID_GETTER = NotificationEntity_.__ID_GETTER;

    public NotificationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationEntity_.__INSTANCE, boxStore);
    }

    @SuppressWarnings("unused")
    @Override
    public final long getId(NotificationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unused")
    @Override
    public final long put(NotificationEntity entity) {
        // With no strings to write, one call with flag 3 both starts and completes the put; the
        // two spare scalar slots get property id 0 and carry nothing.
        long offset = collect004000(cursor, entity.id, 3, __ID_eventId, entity.eventId,
                __ID_countdownDay, entity.countdownDay, 0, 0L, 0, 0L);
        entity.id = offset;

        return offset;
    }
}
