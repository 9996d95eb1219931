/*
 * Describes the Event entity to ObjectBox: its entity id, names, the nine properties in a fixed
 * order, the id property, a way to read an object's id and the factory for EventCursor. Static
 * fields are built in declaration order, so the shared __INSTANCE must exist before the Property
 * objects that take it. The interface methods only return these static values, so every caller
 * gets the same objects.
 */
package com.zallalio.countdown.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Query-able properties of an Event.
 *
 * @see EventCursor
 */
public final class Event_ implements EntityInfo<Event> {

    public static final String __ENTITY_NAME = "Event";
    public static final String __DB_NAME = "Event";
    /**
     * Matches the entity id 2 given to Event in MyObjectBox.getModel.
     */
    public static final int __ENTITY_ID = 2;
    public static final Class<Event> __ENTITY_CLASS = Event.class;
    public static final CursorFactory<Event> __CURSOR_FACTORY = new EventCursor.Factory();

    /**
     * Declared above the properties, which each take it, so it is set when they are built.
     */
    public static final Event_ __INSTANCE = new Event_();

    @Internal
    static final EventIdGetter __ID_GETTER = new EventIdGetter();
        /**
         * The arguments are: this entity's info, position in __ALL_PROPERTIES, model property id, type
         * and name. The
         * trailing true marks this as the id property.
         */
        public final static Property<Event> id  = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        /**
         * Positions follow the field order 0 to 8, but model ids do not: categoryId has model id 8
         * and createDate 9, the same ids MyObjectBox assigns, so positions and model ids must not
         * be swapped.
         */
        public final static Property<Event> categoryId  = new Property<>(__INSTANCE, 1, 8, int.class, "categoryId");
        public final static Property<Event> eventName  = new Property<>(__INSTANCE, 2, 2, String.class, "eventName");
        public final static Property<Event> calculationType  = new Property<>(__INSTANCE, 3, 3, int.class, "calculationType");
        public final static Property<Event> eventDate  = new Property<>(__INSTANCE, 4, 4, String.class, "eventDate");
        public final static Property<Event> groupId  = new Property<>(__INSTANCE, 5, 5, int.class, "groupId");
        public final static Property<Event> isShowOnStatus  = new Property<>(__INSTANCE, 6, 6, boolean.class, "isShowOnStatus");
        public final static Property<Event> bgImg  = new Property<>(__INSTANCE, 7, 7, String.class, "bgImg");
        public final static Property<Event> createDate  = new Property<>(__INSTANCE, 8, 9, String.class, "createDate");
    
    /**
     * The array order must match each Property's position argument, 0 to 8.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Event>[] __ALL_PROPERTIES = new Property[]{
        id,
        categoryId,
        eventName,
        calculationType,
        eventDate,
        groupId,
        isShowOnStatus,
        bgImg,
        createDate
    };
    
    @Override
    public Class<Event> getEntityClass() {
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

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    @Override
    public Property<Event>[] getAllProperties() { 
        return __ALL_PROPERTIES; 
    }

    @Override
    public Property<Event> getIdProperty() {
        return __ID_PROPERTY; 
    }

    @Override
    public IdGetter<Event> getIdGetter() {
        return __ID_GETTER; 
    }
    
    @Override
    public CursorFactory<Event> getCursorFactory() { 
        return __CURSOR_FACTORY; 
    } 
      
    
    /**
     * Declared after the interface methods but still static, so it is set during class
     * initialization after id, which it aliases.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Event> __ID_PROPERTY = id;
    
    /**
     * Reads the public id field directly; EventCursor.getId goes through this getter.
     */
    @Internal
    static final class EventIdGetter implements IdGetter<Event> {
        @Override
        public long getId(Event object) {
            return object.id;
        }
    }
        
}
