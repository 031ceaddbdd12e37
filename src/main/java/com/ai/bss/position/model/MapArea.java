/*
 * Maps table po_map_area, a named area within a map area set, with business type, limit duration,
 * coordinates, radius, shape, priority and an owning core entity. A JPA remove becomes an update
 * that sets DATA_STATUS to '0', and reads keep rows whose DATA_STATUS is not '0' or is null. The
 * BUSINESS_TYPE column is mapped twice, as an editable string and as an eagerly loaded read-only
 * association.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

/**
 * 地图区域，指系统中需要管理的任意一个地图区域属性
 */
@Entity
@Getter
@Setter
@Table(name = "po_map_area")
@SQLDelete(sql = "update po_map_area set DATA_STATUS = '0' where MAP_AREA_ID = ?")
@Where(clause = "DATA_STATUS <> '0' or DATA_STATUS is null")
public class MapArea extends AbstractEntity {

    /**
     * Static codes for mapType, entity types and businessType; JPA does not persist static fields.
     */
    public static final String MAP_TYPE_RADIUS = "RAD";
    public static final String MAP_TYPE_GEOMETRY = "GEO";

    public static final String ENTITY_TYPE_ORG = "ORG";
    public static final String ENTITY_TYPE_WORKER = "WOR";
    public static final String BUSINESS_TYPE_FIX = "FIX";
    private static final long serialVersionUID = -1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MAP_AREA_ID")
    private Long mapAreaId;

    @Column(name = "MAP_AREA_SET_ID")
    private Long mapAreaSetId;

    @Column(name = "MAP_AREA_NAME")
    private String mapAreaName;

    @Column(name = "MAP_TYPE")
    private String mapType;

    @Column(name = "BUSINESS_TYPE")
    private String businessType;

    @Column(name = "LIMIT_DURATION")
    private Long limitDuration;

    @Column(name = "MAP_AREA_CONTENT")
    private String mapAreaContent;

    /**
     * Hidden from fastjson output, so serialized areas omit the raw shape even though it is still
     * stored.
     */
    @Column(name = "MAP_AREA_SHAPE")
    @JSONField(serialize = false)
    private String mapAreaShape;

    @Column(name = "LONGITUDE")
    private String longitude;

    @Column(name = "LATITUDE")
    private String latitude;

    @Column(name = "HEIGHT")
    private String height;

    @Column(name = "RADIUS")
    private String radius;

    @Column(name = "PRIORITY")
    private String priority;

    @Column(name = "REMARKS")
    private String remarks;

    @Column(name = "CORE_ENTITY_TYPE")
    private String coreEntityType;

    @Column(name = "CORE_ENTITY_ID")
    private String coreEntityId;

    /**
     * Shares the BUSINESS_TYPE column with businessType. Because insertable and updatable are
     * false, only businessType is written, so changing this reference alone leaves the stored code
     * unchanged. The eager fetch loads it with every MapArea, and both Jackson and fastjson leave
     * it out.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BUSINESS_TYPE", insertable = false, updatable = false)
    @JsonBackReference
    @JSONField(serialize = false)
    private MapAreaBusinessType mapAreaBusinessType;

    /**
     * Transient and hidden from fastjson, so it exists only in memory and is neither stored nor
     * included in fastjson output.
     */
    @Transient
    @JSONField(serialize = false)
    private EntityPosition coreEntityPosition;

    @Transient
    private List<EntityPosition> entityPositionList;
}
