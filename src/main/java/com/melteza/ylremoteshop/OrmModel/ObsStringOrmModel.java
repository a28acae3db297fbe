/*
 * Concrete subclass with no members of its own, used to instantiate the inherited observable item
 * fields.
 */
package com.melteza.ylremoteshop.OrmModel;

public class ObsStringOrmModel extends ObsOrmModel {
}
