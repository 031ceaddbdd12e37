/*
 * Maps one row of po_map_area_business_type to a JPA entity that describes a kind of map area: its
 * display name, priority, exclusion group and display color. Because of the @Where clause,
 * Hibernate adds a filter to loads of this entity, so rows whose DATA_STATUS is '0' count as
 * absent, while rows with null or any other status load normally.
 */
package com.ai.bss.position.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Where;

@Entity
@Where(clause = "(DATA_STATUS is null or DATA_STATUS<>'0')")
@Table(name = "po_map_area_business_type")
public class MapAreaBusinessType implements java.io.Serializable {
    //地图区域业务类型标识, 业务向想到的别名,如1-访问区域 ,公司

    private static final long serialVersionUID = -1l;
    /**
     * The key is a plain string with no generator, so a caller must set it before persisting, and
     * two objects with the same value map to one row.
     */
    @Id
    @Column(name = "MAP_AREA_BUSINESS_TYPE")
    private String mapAreaBusinessType;
    //业务向想看到的名称
    @Column(name="NAME")
    private String name;
    //类型间的区域的互斥优先级,0为最高,数字越大,优先级越低

    @Column(name="PRIORITY")
    private Long priority;
    //互斥组,相同互斥组的区域,互斥判断同上,若不同互斥组的区域,则取并集展示
    @Column(name="EXCLUSIVE_GROUP")
    private String exclusiveGroup;
    //类似色值存储,如FFFFFF
    @Column(name="COLOR")
    private String color;

    public String getMapAreaBusinessType() {
        return mapAreaBusinessType;
    }

    public String getName() {
        return name;
    }

    /**
     * This may be null when the column is empty, so code that ranks types by priority needs a rule
     * for null.
     */
    public Long getPriority() {
        return priority;
    }

    public String getExclusiveGroup() {
        return exclusiveGroup;
    }

    public String getColor() {
        return color;
    }

    public void setMapAreaBusinessType(String mapAreaBusinessType) {
        this.mapAreaBusinessType = mapAreaBusinessType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setExclusiveGroup(String exclusiveGroup) {
        this.exclusiveGroup = exclusiveGroup;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
