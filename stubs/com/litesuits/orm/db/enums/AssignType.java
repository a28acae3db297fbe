package com.litesuits.orm.db.enums;

/**
 * Stand-in for LiteOrm's AssignType: who gives a row its id.
 */
public enum AssignType {
    AUTO_INCREMENT
}
