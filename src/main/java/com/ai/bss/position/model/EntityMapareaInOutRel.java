/*
 * Maps table po_entity_maparea_in_out_rel, which pairs an entity with a map area under a business
 * type, a relation type and an entry time. The static constants hold the IN, OUT and STA codes
 * that the relType comment lists.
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
@Table(name = "po_entity_maparea_in_out_rel")
public class EntityMapareaInOutRel extends AbstractEntity {

    private static final long serialVersionUID = -1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ENTITY_MAPAREA_IN_OUT_REL_ID")
    private Long entityMapareaInOutRelId;
    @Column(name = "ENTITY_TYPE")
    private String entityType;
    @Column(name = "ENTITY_ID")
    private String entityId;
    /**
     * Typed as Long here, while EntityMapareaInOutDto holds the map area id as a String, so moving
     * values between the two needs parsing and fails on non-numeric text.
     */
    @Column(name = "MAP_AREA_ID")
    private Long mapAreaId;
    @Column(name = "BUSINESS_TYPE")
    private String businessType;
    /**
     * 关系类型（IN:进入、OUT：出去、STA：停留）
     */
    @Column(name = "REL_TYPE")
    private String relType;
    @Column(name = "ENTITY_POSITION_LOG_ID")
    private Long entityPositionLogId;
    @Column(name = "ENTER_MAP_AREA_TIME")
    private Date enterMapAreaTime;

    /**
     * Static fields are not persisted by JPA; these are the codes relType is documented to hold.
     */
    public static final String REL_TYPE_IN = "IN";
    public static final String REL_TYPE_OUT = "OUT";
    public static final String REL_TYPE_STAY = "STA";
}
