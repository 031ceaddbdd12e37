/*
 * Checks with JUnit what the example prints. Transient fields are not stored, removals leave rows
 * with DATA_STATUS '0', and rows with '0' drop out of find and JPQL while a null status still
 * loads. Stays are stored as STA, and fastjson and Jackson leave out different fields. Each test
 * builds its data with the PositionExample helpers, whose clear after every transaction makes each
 * find read the database.
 */
package com.ai.bss.position.model;

import static com.ai.bss.position.model.PositionExample.area;
import static com.ai.bss.position.model.PositionExample.belongEntity;
import static com.ai.bss.position.model.PositionExample.businessType;
import static com.ai.bss.position.model.PositionExample.dataStatus;
import static com.ai.bss.position.model.PositionExample.log;
import static com.ai.bss.position.model.PositionExample.position;
import static com.ai.bss.position.model.PositionExample.remove;
import static com.ai.bss.position.model.PositionExample.save;
import static com.ai.bss.position.model.PositionExample.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PositionModelTest {

    /**
     * By default JUnit creates a new instance for each test method. Each test therefore gets its
     * own factory and, through the nanoTime name in open, its own empty database, and close
     * releases both after each test.
     */
    private final EntityManagerFactory emf = PositionExample.open();
    private final EntityManager em = emf.createEntityManager();

    @AfterEach
    void close() {
        em.close();
        emf.close();
    }

    @Test
    void positionIsStoredWithoutTransientsAndSoftDeleted() {
        EntityPosition position = position("w1", "116.397", "39.908");
        position.setTerminalId("T-1");
        save(em, position);
        Long id = position.getEntityPositionId();
        EntityPosition found = em.find(EntityPosition.class, id);
        assertEquals("116.397", found.getLongitude());
        // The terminal id was set before saving and reads back null, so it is not stored.
        assertNull(found.getTerminalId());

        remove(em, found);
        assertNull(em.find(EntityPosition.class, id));
        assertTrue(em.createQuery("select p from EntityPosition p", EntityPosition.class).getResultList().isEmpty());
        // The row survives removal: native SQL reads it with status '0', returned as a char.
        assertEquals('0', dataStatus(em, "po_entity_position", "ENTITY_POSITION_ID", id));
    }

    @Test
    void areaCarriesItsBusinessTypeAndIsSoftDeleted() {
        MapArea removed = area("yard", MapArea.MAP_TYPE_GEOMETRY, MapArea.BUSINESS_TYPE_FIX);
        // nullStatus uses the same FIX type, so one business type row serves both areas. It exists
        // only to show that a null status still loads.
        MapArea nullStatus = area("gate", MapArea.MAP_TYPE_RADIUS, MapArea.BUSINESS_TYPE_FIX);
        save(em, businessType(MapArea.BUSINESS_TYPE_FIX, "fixed post"), removed, nullStatus);
        MapArea found = em.find(MapArea.class, removed.getMapAreaId());
        assertEquals("fixed post", found.getMapAreaBusinessType().getName());

        remove(em, found);
        assertNull(em.find(MapArea.class, removed.getMapAreaId()));
        assertEquals('0', dataStatus(em, "po_map_area", "MAP_AREA_ID", removed.getMapAreaId()));
        sql(em, "update po_map_area set DATA_STATUS = null where MAP_AREA_ID = " + nullStatus.getMapAreaId());
        assertNotNull(em.find(MapArea.class, nullStatus.getMapAreaId()));
    }

    @Test
    void hiddenBusinessTypeDoesNotLoadAndProcessorIsFoundByType() {
        MapAreaBusinessTypeProcessor processor = new MapAreaBusinessTypeProcessor();
        processor.setMapAreaBusinessType(MapArea.BUSINESS_TYPE_FIX);
        save(em, businessType(MapArea.BUSINESS_TYPE_FIX, "fixed post"), businessType("VIS", "visit"), processor);
        assertNotNull(processor.getMapAreaBusinessTypeProcessorId());
        // Only one processor of type FIX is saved, so the list holds exactly its id.
        assertEquals(List.of(processor.getMapAreaBusinessTypeProcessorId()),
                em.createQuery("select p.mapAreaBusinessTypeProcessorId from MapAreaBusinessTypeProcessor p"
                        + " where p.mapAreaBusinessType = 'FIX'", Long.class).getResultList());

        // The codes are swapped from the example: VIS gets '0' and is hidden, while FIX gets null
        // and still loads.
        sql(em, "update po_map_area_business_type set DATA_STATUS = '0' where MAP_AREA_BUSINESS_TYPE = 'VIS'");
        sql(em, "update po_map_area_business_type set DATA_STATUS = null where MAP_AREA_BUSINESS_TYPE = 'FIX'");
        assertNull(em.find(MapAreaBusinessType.class, "VIS"));
        assertEquals("fixed post", em.find(MapAreaBusinessType.class, "FIX").getName());
    }

    @Test
    void setsNestAndHiddenBelongingEntityIsLeftOut() {
        MapAreaSet top = new MapAreaSet();
        save(em, top);
        MapAreaSet child = new MapAreaSet();
        child.setParentMapAreaSetId(top.getMapAreaSetId());
        // Area id 7 is only a shared key for the query below; this test saves no map area.
        MapAreaBelongEntity hidden = belongEntity(7L, "w3");
        save(em, child, belongEntity(7L, "w1"), belongEntity(7L, "w2"), hidden);
        assertEquals(top.getMapAreaSetId(), em.find(MapAreaSet.class, child.getMapAreaSetId()).getParentMapAreaSetId());

        sql(em, "update po_map_area_belong_entity set DATA_STATUS = '0' where MAP_AREA_BELONG_ENTITY_ID = "
                + hidden.getMapAreaBelongEntityId());
        // w3 is hidden by status '0', which leaves w1 and w2 in entityId order.
        assertEquals(List.of("w1", "w2"), em.createQuery("select b.entityId from MapAreaBelongEntity b"
                + " where b.mapAreaId = 7 order by b.entityId", String.class).getResultList());
    }

    @Test
    void stayIsStoredAsStaAndLogsAreFoundByRelation() {
        EntityMapareaInOutRel rel = new EntityMapareaInOutRel();
        // Only the type and enter time are set. getSingleResult works on the native read below
        // because this test saves just this one relation row.
        rel.setRelType(EntityMapareaInOutRel.REL_TYPE_STAY);
        rel.setEnterMapAreaTime(new Date(0));
        save(em, rel);
        save(em, log(rel, new Date(60000)), log(rel, new Date(120000)));
        assertEquals("STA", em.createNativeQuery("select REL_TYPE from po_entity_maparea_in_out_rel")
                .getSingleResult());

        List<EntityMapareaInOutLog> logs = em.createQuery("select l from EntityMapareaInOutLog l"
                + " where l.entityMapareaInOutRelId = :id order by l.changeTime", EntityMapareaInOutLog.class)
                .setParameter("id", rel.getEntityMapareaInOutRelId()).getResultList();
        assertEquals(2, logs.size());
        // Sorted by change time, index 1 is the 120000 log, and it carries the enter time 0 copied
        // from rel.
        assertEquals(0, logs.get(1).getEnterMapAreaTime().getTime());
        assertEquals(120000, logs.get(1).getChangeTime().getTime());
    }

    @Test
    void jsonLeavesOutTheAnnotatedFields() throws Exception {
        MapArea area = area("yard", MapArea.MAP_TYPE_GEOMETRY, MapArea.BUSINESS_TYPE_FIX);
        area.setMapAreaShape("POLYGON((0 0,0 1,1 1,0 0))");
        save(em, businessType(MapArea.BUSINESS_TYPE_FIX, "fixed post"), area);
        MapArea found = em.find(MapArea.class, area.getMapAreaId());
        // The position is set on the loaded area without being saved, so the JSON checks see a
        // filled coreEntityPosition.
        found.setCoreEntityPosition(position("w1", "116.397", "39.908"));

        String fastjson = JSON.toJSONString(found);
        assertTrue(fastjson.contains("yard"));
        // fastjson leaves out the shape, the business type and the core position. Jackson keeps
        // the shape but also leaves out the business type.
        assertFalse(fastjson.contains("mapAreaShape") || fastjson.contains("mapAreaBusinessType")
                || fastjson.contains("coreEntityPosition"));
        String jackson = new ObjectMapper().writeValueAsString(found);
        assertTrue(jackson.contains("mapAreaShape"));
        assertFalse(jackson.contains("mapAreaBusinessType"));
    }
}
