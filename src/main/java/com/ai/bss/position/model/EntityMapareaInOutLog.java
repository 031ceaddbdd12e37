/*
 * Maps table po_entity_maparea_in_out_log, whose columns repeat those of the in/out relation
 * entity and add a CHANGE_TIME. Related rows are referenced only through raw id columns, not JPA
 * associations.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
@Table(name = "po_entity_maparea_in_out_log")
public class EntityMapareaInOutLog extends AbstractEntity {

    private static final long serialVersionUID = -1L;
    /**
     * The database assigns this id on insert, so it stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ENTITY_MAPAREA_IN_OUT_LOG_ID")
    private Long entityMapareaInOutLogId;

    /**
     * Plain id of a po_entity_maparea_in_out_rel row with no association mapping, so loading a log
     * row never loads the relation.
     */
    @Column(name = "ENTITY_MAPAREA_IN_OUT_REL_ID")
    private Long entityMapareaInOutRelId;

    @Column(name = "ENTITY_TYPE")
    private String entityType;

    @Column(name = "ENTITY_ID")
    private String entityId;

    @Column(name = "MAP_AREA_ID")
    private Long mapAreaId;

    @Column(name = "BUSINESS_TYPE")
    private String businessType;
    /**
     * 关系类型（IN:进入、OUT：出去、STA：停留）
     */
    @Column(name = "REL_TYPE")
    private String relType;
    @Column(name = "ENTER_MAP_AREA_TIME")
    private Date enterMapAreaTime;

    @Column(name = "ENTITY_POSITION_LOG_ID")
    private Long entityPositionLogId;

    /**
     * 状态变更日期
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;
}
