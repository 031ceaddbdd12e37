/*
 * Maps table po_entity_position, the position of an entity together with speed, angle,
 * battery-style level, a name and a characteristic value set, all held as strings. A JPA remove is
 * rewritten into an update that sets DATA_STATUS to '0', and every query on the entity adds
 * DATA_STATUS<>'0'. In SQL that test is not true for NULL, so rows whose DATA_STATUS is null are
 * hidden as well, unlike the MapArea filter, which keeps them. Three transient fields carry extra
 * data alongside a row but are never written to the table.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

/**
 * 实体位置表，实体包含人、物、事等
 */
@Entity
@Getter
@Setter
@Table(name = "po_entity_position")
@SQLDelete(sql = "update po_entity_position set DATA_STATUS = '0' where ENTITY_POSITION_ID = ?")
@Where(clause = "DATA_STATUS<>'0'")
public class EntityPosition extends AbstractEntity {

    public final static String TAG_FIELD_NAME = "tagList";

    /**
     * Tag codes are zero-padded three-digit strings, so string equality needs the exact padded
     * form, for example "000" and not "0".
     */
    public final static String TAG_TYPE_RESCUE = "060";//位置上报为求救

    public final static String TAG_TYPE_SOS_AUTO = "050";//SOS自动

    public final static String TAG_TYPE_SOS_MANUAL = "040";//SOS人工

    public final static String TAG_TYPE_OFFLINE_BY_DEVICE_TURNOFF = "035";//设备关机离线

    public final static String TAG_TYPE_OFFLINE_BY_OVERTIME = "030";//超时未上报自动离线

    public final static String TAG_TYPE_FORBIDDEN = "020";//已被禁止

    public final static String TAG_TYPE_LIMIT = "015";//对象活动范围受限
    
    public final static String TAG_TYPE_LIMIT_PREPARE = "010";//位置上报为即将越界

    public final static String TAG_TYPE_NORMAL = "000";//正常

    public static final String POSITION_TYPE_GEO = "GEO";
    private static final long serialVersionUID = -1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ENTITY_POSITION_ID")
    private Long entityPositionId;

    @Column(name = "MAP_AREA_SET_ID")
    private Long mapAreaSetId;

    @Column(name = "ENTITY_TYPE")
    private String entityType;

    @Column(name = "ENTITY_ID")
    private String entityId;

    @Column(name = "POSITION_TYPE")
    private String positionType;

    /**
     * Longitude, latitude, height, speed and angle are stored as Strings, so any numeric use must
     * parse them, and a blank or malformed value fails only at that point.
     */
    @Column(name = "LONGITUDE")
    private String longitude;

    @Column(name = "LATITUDE")
    private String latitude;

    @Column(name = "HEIGHT")
    private String height;

    @Column(name = "SPEED")
    private String speed;

    @Column(name = "ANGLE")
    private String angle;

    @Column(name = "BATTLE_LEVEL")
    private String battleLevel;

    @Column(name = "NAME")
    private String name;

    @Column(name = "CHAR_VALUE_SET")
    private String charValueSet;

    /**
     * 状态变更日期
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    /**
     * Transient fields are ignored by JPA, so values set here are lost once the entity is reloaded
     * from the database.
     */
    @Transient
    private Long inOutMapAreaSetId;

    @Transient
    private List<Map<String,Object>> positionListTraceList;

    @Transient
    private String terminalId;
}
