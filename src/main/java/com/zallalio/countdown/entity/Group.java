package com.zallalio.countdown.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for an event group; GroupCursor reads and writes these public fields.
 */
@Entity
public class Group {
    @Id
    public long id;
    public String groupName;
}
