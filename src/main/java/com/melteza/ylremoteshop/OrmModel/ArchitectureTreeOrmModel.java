package com.melteza.ylremoteshop.OrmModel;

import android.databinding.ObservableField;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：组织架构树
 *
 * The staff list as a tree: grade 0 rows are the user types, with the number of users in
 * checkItemCount; grade 1 rows are the users, with their account, store and type. isAddUser marks
 * the row of a user still to be added.
 */
@Table("ArchitectureTreeOrmModel")
public class ArchitectureTreeOrmModel extends ObsTreeOrmModel {

    /**
     * The holders are final, so bound views keep observing the same object and only the values
     * change.
     */
    @Column("archCheckItemCount")
    public final ObservableField<String> checkItemCount = new ObservableField<>();

    @Column("archLoginName")
    public final ObservableField<String> loginName = new ObservableField<>();

    @Column("archStoreId")
    public final ObservableField<String> storeId = new ObservableField<>();

    @Column("archStoreName")
    public final ObservableField<String> storeName = new ObservableField<>();

    @Column("archUserTypeId")
    public final ObservableField<String> userTypeId = new ObservableField<>();

    @Column("archUserTypeName")
    public final ObservableField<String> userTypeName = new ObservableField<>();

    @Column("archIsAddUser")
    @Default("false")
    public final ObservableField<Boolean> isAddUser = new ObservableField<>();
}
