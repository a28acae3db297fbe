package com.melteza.ylremoteshop.OrmModel;

import android.databinding.BaseObservable;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 *  功能：数据库对象的父类
 *
 * Every stored model gets its row id here. The id is assigned by the database on save and stays 0
 * until then; screens pass it in Intents as an int and load the row again with queryById.
 */
public class BaseOrmModel extends BaseObservable implements Serializable {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    protected int _id;

    public int get_id() {
        return _id;
    }

    /**
     * Changing the id makes this object stand for a different row in later saves and updates.
     */
    public void set_id(int _id) {
        this._id = _id;
    }
}
