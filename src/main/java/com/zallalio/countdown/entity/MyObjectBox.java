/*
 * Sets up the ObjectBox store for the three entities: builder() wraps the binary model from
 * getModel in a BoxStoreBuilder and registers the shared entity info of Event, Group and
 * NotificationEntity. Each entity id, property id and type here has to agree with the matching
 * info class, or the stored data and the Java classes will not line up.
 */
package com.zallalio.countdown.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builder providing a DAO/Box for each of your entity classes.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Event_.__INSTANCE);
        builder.entity(Group_.__INSTANCE);
        builder.entity(NotificationEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id is the highest in use, 4, with the same uid as NotificationEntity; no
        // index or relation is declared, so both of those are 0.
        modelBuilder.lastEntityId(4, 641995959527490351L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder;

        entityBuilder = modelBuilder.entity("Event");
        // lastPropertyId repeats createDate's id 9 and uid, the highest property id of Event;
        // Group and NotificationEntity below follow the same rule.
        entityBuilder.id(2, 7199599407081789559L).lastPropertyId(9, 7031366786161687175L);
        entityBuilder.flags(1);
        // The type codes agree with the field types in Event_: 6 is long, 5 is int, 9 is String
        // and 1 is boolean. Flags 1 (ID) appear only on ids, which ObjectBox refuses to also mark
        // NOT_NULL (4), and flags 4 only on primitive properties.
        entityBuilder.property("id", 6).id(1, 7703263705041088845L).flags(1);
        entityBuilder.property("categoryId", 5).id(8, 2449378270152030471L).flags(4);
        entityBuilder.property("eventName", 9).id(2, 7154066791752795267L);
        entityBuilder.property("calculationType", 5).id(3, 7085721566798300067L).flags(4);
        entityBuilder.property("eventDate", 9).id(4, 1177173279169734678L);
        entityBuilder.property("groupId", 5).id(5, 4866760027770300712L).flags(4);
        entityBuilder.property("isShowOnStatus", 1).id(6, 3545330806284558781L).flags(4);
        entityBuilder.property("bgImg", 9).id(7, 6864275183499962336L);
        entityBuilder.property("createDate", 9).id(9, 7031366786161687175L);
        // Closes this entity's definition; the same variable is then reused for the next entity.
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("Group");
        entityBuilder.id(1, 4044545066667509661L).lastPropertyId(2, 390992123862185201L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2527268406362460006L).flags(1);
        entityBuilder.property("groupName", 9).id(2, 390992123862185201L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("NotificationEntity");
        entityBuilder.id(4, 641995959527490351L).lastPropertyId(3, 4430071105862750976L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6881325991037815532L).flags(1);
        entityBuilder.property("eventId", 5).id(2, 8212434745088263062L).flags(4);
        entityBuilder.property("countdownDay", 5).id(3, 4430071105862750976L).flags(4);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
