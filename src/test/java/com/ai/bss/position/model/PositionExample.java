/*
 * Walks the position model end to end against a fresh in-memory H2 database and prints what each
 * of seven numbered sections reads back. The static helpers are shared with PositionModelTest.
 * save, remove and sql each run one transaction and then clear the entity manager, so the next
 * find or query goes to the database and sees soft deletes and DATA_STATUS filters rather than
 * cached objects. dataStatus reads the raw column past any filter. Later sections reuse ids that
 * earlier saves generated.
 */
package com.ai.bss.position.model;

import com.ai.bss.position.model.responsecode.PositionResponseCode;
import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Runs every job of the model once on an in-memory H2 database and prints what it reads back.
 */
public class PositionExample {

    /**
     * Opens the position unit on a new in-memory H2 database that runs schema.sql.
     */
    static EntityManagerFactory open() {
        // The nanoTime suffix gives each call its own database, so separate factories share no
        // rows. DB_CLOSE_DELAY=-1 keeps the database alive after its last connection closes, and
        // INIT runs schema.sql when a connection opens.
        return Persistence.createEntityManagerFactory("position", Map.of("javax.persistence.jdbc.url",
                "jdbc:h2:mem:position" + System.nanoTime()
                        + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
    }

    /**
     * Persists the items in argument order in one transaction, and the commit sets generated ids
     * on the passed objects, which callers read afterwards. The clear then detaches everything, so
     * a following find reloads from the database.
     */
    static void save(EntityManager em, Object... items) {
        em.getTransaction().begin();
        for (Object item : items) {
            em.persist(item);
        }
        em.getTransaction().commit();
        em.clear();
    }

    /**
     * The item must be managed, because em.remove rejects a detached entity, so callers pass the
     * result of em.find. The tests show the row stays, with DATA_STATUS '0'.
     */
    static void remove(EntityManager em, Object item) {
        em.getTransaction().begin();
        em.remove(item);
        em.getTransaction().commit();
        em.clear();
    }

    /**
     * Puts rows into states the entities cannot reach, such as a null DATA_STATUS. The clear keeps
     * stale cached copies from hiding the change.
     */
    static void sql(EntityManager em, String statement) {
        em.getTransaction().begin();
        em.createNativeQuery(statement).executeUpdate();
        em.getTransaction().commit();
        em.clear();
    }

    /**
     * Native SQL skips the entity filters, so this still reads a row that a soft delete hid from
     * find and JPQL. getSingleResult throws if the id has no row.
     */
    static Object dataStatus(EntityManager em, String table, String idColumn, Long id) {
        return em.createNativeQuery("select DATA_STATUS from " + table + " where " + idColumn + " = " + id)
                .getSingleResult();
    }

    static EntityPosition position(String entityId, String longitude, String latitude) {
        EntityPosition position = new EntityPosition();
        position.setEntityType(MapArea.ENTITY_TYPE_WORKER);
        position.setEntityId(entityId);
        position.setLongitude(longitude);
        position.setLatitude(latitude);
        position.setPositionType(EntityPosition.POSITION_TYPE_GEO);
        position.setCharValueSet(EntityPosition.TAG_TYPE_NORMAL);
        return position;
    }

    static MapAreaBusinessType businessType(String code, String name) {
        MapAreaBusinessType type = new MapAreaBusinessType();
        type.setMapAreaBusinessType(code);
        type.setName(name);
        return type;
    }

    static MapArea area(String name, String mapType, String businessType) {
        MapArea area = new MapArea();
        area.setMapAreaName(name);
        area.setMapType(mapType);
        area.setBusinessType(businessType);
        return area;
    }

    static MapAreaBelongEntity belongEntity(Long mapAreaId, String entityId) {
        MapAreaBelongEntity belongEntity = new MapAreaBelongEntity();
        belongEntity.setMapAreaId(mapAreaId);
        belongEntity.setEntityType(MapArea.ENTITY_TYPE_WORKER);
        belongEntity.setEntityId(entityId);
        return belongEntity;
    }

    /**
     * Copies the relation's id, entity, area, type and enter time, so rel must already be saved or
     * the log gets a null relation id.
     */
    static EntityMapareaInOutLog log(EntityMapareaInOutRel rel, Date changeTime) {
        EntityMapareaInOutLog log = new EntityMapareaInOutLog();
        log.setEntityMapareaInOutRelId(rel.getEntityMapareaInOutRelId());
        log.setEntityId(rel.getEntityId());
        log.setMapAreaId(rel.getMapAreaId());
        log.setRelType(rel.getRelType());
        log.setEnterMapAreaTime(rel.getEnterMapAreaTime());
        log.setChangeTime(changeTime);
        return log;
    }

    public static void main(String[] args) throws Exception {
        EntityManagerFactory emf = open();
        EntityManager em = emf.createEntityManager();

        System.out.println("1. Entity positions");
        // The test shows the terminal id reads back null, so the find below prints null for it.
        EntityPosition first = position("w1", "116.397", "39.908");
        EntityPosition second = position("w2", "121.473", "31.230");
        first.setTerminalId("T-1");
        save(em, first, second);
        EntityPosition found = em.find(EntityPosition.class, first.getEntityPositionId());
        System.out.println("   found " + found.getEntityId() + " at " + found.getLongitude() + "," + found.getLatitude()
                + ", tag " + found.getCharValueSet() + ", terminalId " + found.getTerminalId());
        String positions = "select p.entityId from EntityPosition p order by p.entityPositionId";
        System.out.println("   JPQL: " + em.createQuery(positions, String.class).getResultList());
        // found is managed after the find, as remove needs. Afterwards find returns null and JPQL
        // no longer lists w1, but the native read still sees the row with status '0'.
        remove(em, found);
        if (em.find(EntityPosition.class, first.getEntityPositionId()) == null) {
            PositionResponseCode code = PositionResponseCode.EntityPositionMustAvaliable;
            System.out.println("   removed w1 (8. response code): " + code.getCode() + " " + code.getMessage()
                    + "; JPQL: " + em.createQuery(positions, String.class).getResultList() + "; its row's DATA_STATUS "
                    + dataStatus(em, "po_entity_position", "ENTITY_POSITION_ID", first.getEntityPositionId()));
        }

        System.out.println("2. Map areas");
        MapArea radius = area("gate", MapArea.MAP_TYPE_RADIUS, MapArea.BUSINESS_TYPE_FIX);
        radius.setLongitude("116.397");
        radius.setLatitude("39.908");
        radius.setRadius("500");
        MapArea geometry = area("yard", MapArea.MAP_TYPE_GEOMETRY, "VIS");
        geometry.setMapAreaShape("POLYGON((0 0,0 1,1 1,0 0))");
        // The business types are saved in the same call as the areas, so the codes each area names
        // exist when the loop below resolves getMapAreaBusinessType().
        save(em, businessType(MapArea.BUSINESS_TYPE_FIX, "fixed post"), businessType("VIS", "visit"),
                radius, geometry);
        for (MapArea area : em.createQuery("select a from MapArea a order by a.mapAreaId", MapArea.class)
                .getResultList()) {
            System.out.println("   " + area.getMapAreaName() + " " + area.getMapType() + " of type "
                    + area.getMapAreaBusinessType().getName());
        }
        remove(em, em.find(MapArea.class, radius.getMapAreaId()));
        System.out.println("   removed gate: found " + em.find(MapArea.class, radius.getMapAreaId())
                + ", its row's DATA_STATUS " + dataStatus(em, "po_map_area", "MAP_AREA_ID", radius.getMapAreaId()));
        // The column is set to null rather than '0', which shows that the filter lets a null
        // status through, so yard still loads.
        sql(em, "update po_map_area set DATA_STATUS = null where MAP_AREA_ID = " + geometry.getMapAreaId());
        System.out.println("   yard with a null DATA_STATUS loads: "
                + em.find(MapArea.class, geometry.getMapAreaId()).getMapAreaName());

        System.out.println("3. Business types and processors");
        MapAreaBusinessTypeProcessor processor = new MapAreaBusinessTypeProcessor();
        processor.setMapAreaBusinessType(MapArea.BUSINESS_TYPE_FIX);
        processor.setRelType("map_area_pos");
        processor.setProcessInfo("com.example.FixProcessor");
        save(em, processor);
        System.out.println("   processor " + processor.getMapAreaBusinessTypeProcessorId() + " of FIX: "
                + em.createQuery("select p.processInfo from MapAreaBusinessTypeProcessor p"
                        + " where p.mapAreaBusinessType = 'FIX'", String.class).getResultList());
        // Here FIX holds '0' and VIS holds null. The find below returns VIS and prints null for
        // FIX.
        sql(em, "update po_map_area_business_type set DATA_STATUS = '0' where MAP_AREA_BUSINESS_TYPE = 'FIX'");
        sql(em, "update po_map_area_business_type set DATA_STATUS = null where MAP_AREA_BUSINESS_TYPE = 'VIS'");
        System.out.println("   VIS with a null DATA_STATUS: " + em.find(MapAreaBusinessType.class, "VIS").getName()
                + "; FIX with '0': " + em.find(MapAreaBusinessType.class, "FIX"));

        System.out.println("4. Map area sets and belonging entities");
        // top is saved alone first so that its generated id exists before child copies it as
        // parent. top's own parent stays null.
        MapAreaSet top = new MapAreaSet();
        top.setName("site");
        save(em, top);
        MapAreaSet child = new MapAreaSet();
        child.setName("site east");
        child.setParentMapAreaSetId(top.getMapAreaSetId());
        MapAreaBelongEntity hidden = belongEntity(geometry.getMapAreaId(), "w3");
        save(em, child, belongEntity(geometry.getMapAreaId(), "w1"), belongEntity(geometry.getMapAreaId(), "w2"),
                hidden);
        System.out.println("   " + child.getName() + " under set " + em.find(MapAreaSet.class,
                child.getMapAreaSetId()).getParentMapAreaSetId() + ", site under " + top.getParentMapAreaSetId());
        // With w3 hidden in SQL, the query below prints [w1, w2].
        sql(em, "update po_map_area_belong_entity set DATA_STATUS = '0' where MAP_AREA_BELONG_ENTITY_ID = "
                + hidden.getMapAreaBelongEntityId());
        System.out.println("   belonging to yard, w3 hidden: " + em.createQuery("select b.entityId from MapAreaBelongEntity b"
                + " where b.mapAreaId = :id order by b.entityId", String.class)
                .setParameter("id", geometry.getMapAreaId()).getResultList());

        System.out.println("5. In and out of areas");
        EntityMapareaInOutRel rel = new EntityMapareaInOutRel();
        rel.setEntityType(MapArea.ENTITY_TYPE_WORKER);
        rel.setEntityId("w2");
        rel.setMapAreaId(geometry.getMapAreaId());
        rel.setRelType(EntityMapareaInOutRel.REL_TYPE_STAY);
        rel.setEnterMapAreaTime(new Date(0));
        // rel is saved in its own call before the logs so that log() can copy its generated id.
        save(em, rel);
        save(em, log(rel, new Date(60000)), log(rel, new Date(120000)));
        System.out.println("   relation " + em.find(EntityMapareaInOutRel.class, rel.getEntityMapareaInOutRelId())
                .getRelType());
        // Times are epoch milliseconds. Ordering by changeTime prints the 60000 log before the
        // 120000 one, and both show enter time 0.
        for (EntityMapareaInOutLog log : em.createQuery("select l from EntityMapareaInOutLog l"
                + " where l.entityMapareaInOutRelId = :id order by l.changeTime", EntityMapareaInOutLog.class)
                .setParameter("id", rel.getEntityMapareaInOutRelId()).getResultList()) {
            System.out.println("   log " + log.getRelType() + " entered " + log.getEnterMapAreaTime().getTime()
                    + ", changed " + log.getChangeTime().getTime());
        }

        System.out.println("6. JSON of a map area");
        // The test shows that fastjson leaves out the shape and the business type while Jackson
        // keeps the shape, so the two lines differ.
        MapArea yard = em.find(MapArea.class, geometry.getMapAreaId());
        System.out.println("   fastjson: " + JSON.toJSONString(yard));
        System.out.println("   Jackson: " + new ObjectMapper().writeValueAsString(yard));

        System.out.println("7. The string DTO");
        EntityMapareaInOutDto dto = new EntityMapareaInOutDto();
        dto.setEntityId(rel.getEntityId());
        // The DTO holds only strings, so inTime becomes "0" for the enter time of Date(0).
        dto.setMapAreaId(String.valueOf(rel.getMapAreaId()));
        dto.setInTime(String.valueOf(rel.getEnterMapAreaTime().getTime()));
        dto.setRelType(rel.getRelType());
        System.out.println("   " + dto);

        em.close();
        emf.close();
    }
}
