/*
 * Maps table po_map_area_belong_entity, which links a map area id to an owning entity by type, id
 * and belong type. Reads skip rows whose DATA_STATUS is '0' but keep null ones. With no @SQLDelete
 * here, a JPA remove deletes the row outright instead of marking it.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Where;

/**
 * 地图区域归属的实体，例如一个地图区域会有多个Worker或多个Org的归属
 */

@Entity
@Getter
@Setter
@Where(clause = "(DATA_STATUS is null or DATA_STATUS<>'0')")
@Table(name = "po_map_area_belong_entity")
public class MapAreaBelongEntity extends AbstractEntity {

	private static final long serialVersionUID = -1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "MAP_AREA_BELONG_ENTITY_ID")
	private Long mapAreaBelongEntityId;

	/**
	 * Raw MapArea id rather than an association, so loading this row does not load the area.
	 */
	@Column(name = "MAP_AREA_ID")
	private Long mapAreaId;

	@Column(name = "ENTITY_TYPE")
	private String entityType;

	@Column(name = "ENTITY_ID")
	private String entityId;

	@Column(name = "BELONG_TYPE")
	private String belongType;
}
