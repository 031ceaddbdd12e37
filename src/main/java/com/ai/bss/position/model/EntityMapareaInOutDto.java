/*
 * Carries map area in/out data as seven plain strings; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ai.bss.position.model;

import lombok.Data;

@Data
public class EntityMapareaInOutDto {
    private String coreEntityId;
    private String coreEntityType;
    private String entityId;
    private String mapAreaId;
    private String inTime;
    private String outTime;
    private String relType;


}
