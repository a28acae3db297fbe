package com.litesuits.orm.db.enums;

/**
 * Stand-in for LiteOrm's Relation: how a mapped field relates to its owner.
 */
public enum Relation {
    OneToOne, OneToMany
}
