/*
 * Stand-in for the base entity of the framework that the model was written against, which can't
 * be had. No file calls a member of it; the entities only extend it. It maps no DATA_STATUS:
 * the @SQLDelete and @Where clauses reach that column in SQL alone.
 */
package com.ai.abc.jpa.model;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractEntity implements Serializable {
}
