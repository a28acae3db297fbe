package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 检查项配置的一行
 * <p>
 * The check categories and their items, flattened into one list: itemId is the row's index in it.
 * A category row (isHeadItem) lists its items' indexes in subItemId, comma-joined ("1,2"); an item
 * row points back to its category by index (parenItemId) and by server id (parenId). itemTag is
 * the server id of the row, empty for the "add" rows. ratingType "0" scores with stars, any other
 * value with yes/no.
 */
public class CheckConfigurationData extends BaseModel {

    public final ObservableField<Boolean> isHeadItem = new ObservableField<>();
    public final ObservableField<Boolean> isShowItem = new ObservableField<>();
    public final ObservableField<Boolean> isCheckItem = new ObservableField<>();

    public final ObservableField<String> itemName = new ObservableField<>();
    public final ObservableField<String> itemTag = new ObservableField<>();
    /**
     * Split this on "," and parse each part as an index into the flat list. For example, "1,2"
     * gives rows 1 and 2.
     */
    public final ObservableField<String> subItemId = new ObservableField<>();

    /**
     * parenItemId is a list index and parenId a server id. Inserting or removing a row shifts the
     * indexes and breaks these links.
     */
    public final ObservableField<Integer> parenItemId = new ObservableField<>();
    public final ObservableField<String> parenId = new ObservableField<>();
    public final ObservableField<String> parenName = new ObservableField<>();

    /**
     * ratingType is compared as text against "0".
     */
    public final ObservableField<String> ratingType = new ObservableField<>();
    public final ObservableField<String> ratingTypeName = new ObservableField<>();
}
