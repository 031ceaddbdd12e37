create table if not exists po_entity_position (
    ENTITY_POSITION_ID bigint auto_increment primary key,
    MAP_AREA_SET_ID bigint,
    ENTITY_TYPE varchar(64),
    ENTITY_ID varchar(64),
    POSITION_TYPE varchar(16),
    LONGITUDE varchar(32),
    LATITUDE varchar(32),
    HEIGHT varchar(32),
    SPEED varchar(32),
    ANGLE varchar(32),
    BATTLE_LEVEL varchar(32),
    NAME varchar(255),
    CHAR_VALUE_SET varchar(1024),
    CHANGE_TIME timestamp,
    DATA_STATUS char(1) default '1'
);

create table if not exists po_map_area (
    MAP_AREA_ID bigint auto_increment primary key,
    MAP_AREA_SET_ID bigint,
    MAP_AREA_NAME varchar(255),
    MAP_TYPE varchar(16),
    BUSINESS_TYPE varchar(64),
    LIMIT_DURATION bigint,
    MAP_AREA_CONTENT varchar(4000),
    MAP_AREA_SHAPE varchar,
    LONGITUDE varchar(32),
    LATITUDE varchar(32),
    HEIGHT varchar(32),
    RADIUS varchar(32),
    PRIORITY varchar(16),
    REMARKS varchar(1024),
    CORE_ENTITY_TYPE varchar(64),
    CORE_ENTITY_ID varchar(64),
    DATA_STATUS char(1) default '1'
);

create table if not exists po_map_area_business_type (
    MAP_AREA_BUSINESS_TYPE varchar(64) primary key,
    NAME varchar(255),
    PRIORITY bigint,
    EXCLUSIVE_GROUP varchar(64),
    COLOR varchar(16),
    DATA_STATUS char(1) default '1'
);

create table if not exists po_map_area_business_type_processor (
    MAP_AREA_BUSINESS_TYPE_PROCESSOR_ID bigint auto_increment primary key,
    MAP_AREA_BUSINESS_TYPE varchar(64),
    REL_TYPE varchar(32),
    PROCESS_INFO varchar(1024)
);

create table if not exists po_map_area_set (
    MAP_AREA_SET_ID bigint auto_increment primary key,
    PARENT_MAP_AREA_SET_ID bigint,
    NAME varchar(255),
    BELONG_ENTITY_TYPE varchar(64),
    BELONG_ENTITY_ID varchar(64),
    PRIORITY varchar(16),
    REMARKS varchar(1024),
    DATA_STATUS char(1) default '1'
);

create table if not exists po_map_area_belong_entity (
    MAP_AREA_BELONG_ENTITY_ID bigint auto_increment primary key,
    MAP_AREA_ID bigint,
    ENTITY_TYPE varchar(64),
    ENTITY_ID varchar(64),
    BELONG_TYPE varchar(32),
    DATA_STATUS char(1) default '1'
);

create table if not exists po_entity_maparea_in_out_rel (
    ENTITY_MAPAREA_IN_OUT_REL_ID bigint auto_increment primary key,
    ENTITY_TYPE varchar(64),
    ENTITY_ID varchar(64),
    MAP_AREA_ID bigint,
    BUSINESS_TYPE varchar(64),
    REL_TYPE varchar(16),
    ENTITY_POSITION_LOG_ID bigint,
    ENTER_MAP_AREA_TIME timestamp,
    DATA_STATUS char(1) default '1'
);

create table if not exists po_entity_maparea_in_out_log (
    ENTITY_MAPAREA_IN_OUT_LOG_ID bigint auto_increment primary key,
    ENTITY_MAPAREA_IN_OUT_REL_ID bigint,
    ENTITY_TYPE varchar(64),
    ENTITY_ID varchar(64),
    MAP_AREA_ID bigint,
    BUSINESS_TYPE varchar(64),
    REL_TYPE varchar(16),
    ENTER_MAP_AREA_TIME timestamp,
    ENTITY_POSITION_LOG_ID bigint,
    CHANGE_TIME timestamp,
    DATA_STATUS char(1) default '1'
);
