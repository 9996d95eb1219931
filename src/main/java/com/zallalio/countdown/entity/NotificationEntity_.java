package com.zallalio.countdown.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Query-able properties of a NotificationEntity.
 *
 * @see NotificationEntityCursor
 */
public final class NotificationEntity_ implements EntityInfo<NotificationEntity> {

    /**
     * The name and the entity id 4 must stay in step with the NotificationEntity entry in
     * MyObjectBox.getModel.
     */
    public static final String __ENTITY_NAME = "NotificationEntity";
    public static final String __DB_NAME = "NotificationEntity";
    public static final int __ENTITY_ID = 4;
    public static final Class<NotificationEntity> __ENTITY_CLASS = NotificationEntity.class;
    public static final CursorFactory<NotificationEntity> __CURSOR_FACTORY = new NotificationEntityCursor.Factory();

    /**
     * This single shared instance is used by the store builder, NotificationEntityCursor and each
     * property; it is declared above the properties so it is set when they are built.
     */
    public static final NotificationEntity_ __INSTANCE = new NotificationEntity_();

    @Internal
    static final NotificationEntityIdGetter __ID_GETTER = new NotificationEntityIdGetter();
        /**
         * Position 0, model id 1, after this entity's info. The trailing true marks this as the id property.
         */
        public final static Property<NotificationEntity> id  = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        /**
         * Both eventId and countdownDay are ints, and their model ids 2 and 3 must match getModel.
         */
        public final static Property<NotificationEntity> eventId  = new Property<>(__INSTANCE, 1, 2, int.class, "eventId");
        public final static Property<NotificationEntity> countdownDay  = new Property<>(__INSTANCE, 2, 3, int.class, "countdownDay");
    
    /**
     * The array order must match each Property's position argument, 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NotificationEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        eventId,
        countdownDay
    };
    
    @Override
    public Class<NotificationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME; 
    }

    @Override
    public String getDbName() { 
        return __DB_NAME; 
    }

    @Override
    public Property<NotificationEntity>[] getAllProperties() { 
        return __ALL_PROPERTIES; 
    }

    @Override
    public Property<NotificationEntity> getIdProperty() {
        return __ID_PROPERTY; 
    }

    @Override
    public IdGetter<NotificationEntity> getIdGetter() {
        return __ID_GETTER; 
    }
    
    @Override
    public CursorFactory<NotificationEntity> getCursorFactory() { 
        return __CURSOR_FACTORY; 
    } 
      
    
    @SuppressWarnings("unchecked")
    public final static Property<NotificationEntity> __ID_PROPERTY = id;
    
    @Internal
    static final class NotificationEntityIdGetter implements IdGetter<NotificationEntity> {
        @Override
        public long getId(NotificationEntity object) {
            // Returns 0 for an object that has not been stored yet.
            return object.id;
        }
    }
        
}
