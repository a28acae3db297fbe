package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：监控录像
 *
 * A video recorded from a camera: the file's place in the list (stringId), its path
 * (stringTag) and its name (stringName).
 */
@Table("VideoMonitOrmModel")
public class VideoMonitOrmModel extends BaseOrmModel {

    /**
     * An unset object reads 0, which is also the first place in the list. An unset video therefore
     * can't be told from the first one.
     */
    private int stringId;
    private String stringTag;
    private String stringName;

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public String getStringTag() {
        return stringTag;
    }

    public void setStringTag(String stringTag) {
        this.stringTag = stringTag;
    }

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }
}
