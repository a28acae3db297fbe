package com.melteza.ylremoteshop.OrmModel;

import android.databinding.ObservableField;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：检查项树
 *
 * Check categories (grade 0, with their item count in checkItemCount) and their items (grade 1)
 * in one list. ratingType "0" scores an item with stars, any other value with yes/no (0 or 5);
 * score is the item's score.
 */
@Table("CheckTreeOrmModel")
public class CheckTreeOrmModel extends ObsTreeOrmModel {

    /**
     * Held as text, so the count is shown as given.
     */
    @Column("checkTreeCheckItemCount")
    public final ObservableField<String> checkItemCount = new ObservableField<>();

    @Column("checkTreeRatingType")
    public final ObservableField<String> ratingType = new ObservableField<>();

    @Column("checkTreeRatingTypeName")
    public final ObservableField<String> ratingTypeName = new ObservableField<>();

    /**
     * This is an Integer holder that is null until a score is set. Unboxing it to int throws on an
     * unscored item.
     */
    @Column("checkTreeScore")
    public final ObservableField<Integer> score = new ObservableField<>();
}
