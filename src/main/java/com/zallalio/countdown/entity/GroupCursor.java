/*
 * Writes Group objects to the ObjectBox store in a single native call and puts the returned id
 * back on the object; property ids and the id getter come from Group_.
 */
package com.zallalio.countdown.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes Group entities.
 */
public final class GroupCursor extends Cursor<Group> {

    private static final int __ID_groupName = Group_.groupName.id;

    @SuppressWarnings("unused")
    @Internal
    static final class Factory implements CursorFactory<Group> {
        @Override
        public Cursor<Group> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GroupCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Group_.GroupIdGetter ID_GETTER = Group_.__ID_GETTER;

    public GroupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Group_.__INSTANCE, boxStore);
    }

    @SuppressWarnings("unused")
    @Override
    public final long getId(Group entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unused")
    @Override
    public final long put(Group entity) {
        String groupName = entity.groupName;
        int __id2 = groupName != null ? __ID_groupName : 0;

        // Flag 3 combines the first (1) and completing (2) flags used by EventCursor, so this one
        // call does the whole put; only the groupName slot is used, and the unused string, long,
        // int, float and double slots get property id 0.
        long offset = collect313311(cursor, entity.id, 3, __id2, groupName,
                0, null, 0, null,
                0, null, 0, 0L,
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.id = offset;

        return offset;
    }
}
