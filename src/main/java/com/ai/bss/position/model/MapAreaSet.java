/*
 * Maps one row of po_map_area_set to a JPA entity for a named set of map areas. Each set records
 * its owner as a type string plus an id string, with no foreign key, so any kind of entity can own
 * one. Sets nest through a parent set id. Apart from the key, which the database fills, every
 * field is set by callers through the setters.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "po_map_area_set")
public class MapAreaSet extends AbstractEntity {
    private static final long serialVersionUID = -1l;

    /**
     * The IDENTITY strategy leaves the database to assign this key on insert, so it stays null on
     * a new instance until the row has been written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MAP_AREA_SET_ID")
    private Long mapAreaSetId;

    /**
     * This holds only the parent's id, not a mapped association, so loading a set never loads its
     * parent or children; they must be queried by id.
     */
    @Column(name = "PARENT_MAP_AREA_SET_ID")
    private Long parentMapAreaSetId;

    @Column(name = "NAME")
    private String name;

    //所属对象类型
    @Column(name = "BELONG_ENTITY_TYPE")
    private String belongEntityType;
    //所属对象标识
    @Column(name = "BELONG_ENTITY_ID")
    private String belongEntityId;

    //类型间的区域的互斥优先级,0为最高,数字越大,优先级越低
    @Column(name = "PRIORITY")
    private String priority;

    //备注
    @Column(name = "REMARKS")
    private String remarks;

    public Long getMapAreaSetId() {
        return mapAreaSetId;
    }

    public Long getParentMapAreaSetId() {
        return parentMapAreaSetId;
    }

    public String getName() {
        return name;
    }

    /**
     * Together with the entity id, this type string identifies the owner. The id alone is not
     * enough, because the same id text can belong to different entity types.
     */
    public String getBelongEntityType() {
        return belongEntityType;
    }

    public String getBelongEntityId() {
        return belongEntityId;
    }

    /**
     * The value is kept as text, so comparing two values as strings orders "10" before "2".
     * Convert them to numbers before ranking sets.
     */
    public String getPriority() {
        return priority;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setMapAreaSetId(Long mapAreaSetId) {
        this.mapAreaSetId = mapAreaSetId;
    }

    public void setParentMapAreaSetId(Long parentMapAreaSetId) {
        this.parentMapAreaSetId = parentMapAreaSetId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBelongEntityType(String belongEntityType) {
        this.belongEntityType = belongEntityType;
    }

    public void setBelongEntityId(String belongEntityId) {
        this.belongEntityId = belongEntityId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
