package com.zallalio.countdown.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Query-able properties of a Group.
 *
 * @see GroupCursor
 */
public final class Group_ implements EntityInfo<Group> {

    /**
     * The name and the entity id 1 must stay in step with the Group entry in MyObjectBox.getModel.
     */
    public static final String __ENTITY_NAME = "Group";
    public static final String __DB_NAME = "Group";
    public static final int __ENTITY_ID = 1;
    public static final Class<Group> __ENTITY_CLASS = Group.class;
    public static final CursorFactory<Group> __CURSOR_FACTORY = new GroupCursor.Factory();

    /**
     * This single shared instance is handed to the store builder, GroupCursor and each property;
     * it is declared above the properties so it is set when they are built.
     */
    public static final Group_ __INSTANCE = new Group_();

    @Internal
    static final GroupIdGetter __ID_GETTER = new GroupIdGetter();
        /**
         * Position 0, model id 1, after this entity's info. The trailing true marks the id property.
         */
        public final static Property<Group> id  = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        public final static Property<Group> groupName  = new Property<>(__INSTANCE, 1, 2, String.class, "groupName");
    
    /**
     * The array order must match each Property's position argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Group>[] __ALL_PROPERTIES = new Property[]{
        id,
        groupName
    };
    
    @Override
    public Class<Group> getEntityClass() {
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
    public Property<Group>[] getAllProperties() { 
        return __ALL_PROPERTIES; 
    }

    @Override
    public Property<Group> getIdProperty() {
        return __ID_PROPERTY; 
    }

    @Override
    public IdGetter<Group> getIdGetter() {
        return __ID_GETTER; 
    }
    
    @Override
    public CursorFactory<Group> getCursorFactory() { 
        return __CURSOR_FACTORY; 
    } 
      
    
    @SuppressWarnings("unchecked")
    public final static Property<Group> __ID_PROPERTY = id;
    
    @Internal
    static final class GroupIdGetter implements IdGetter<Group> {
        @Override
        public long getId(Group object) {
            // Returns 0 for a Group that has not been stored yet.
            return object.id;
        }
    }
        
}
