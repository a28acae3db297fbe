package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;

import java.util.List;

/**
 * 巡检门店树的一行
 * <p>
 * The inspection store tree, flattened into one list: itemId is the row's index in that list,
 * itemGrade its level (0 province, 1 city, 2 area, 3 mall), parenItemId the index of its parent
 * and subItemIdList the indexes of its children. itemData holds the server's node for the row; a
 * mall row also carries its counts and the inspection it opens.
 */
public class StoreTreeData extends BaseModel {

    public final ObservableField<Integer> itemGrade = new ObservableField<>();
    /**
     * parenItemId and subItemIdList are indexes into the flat list. Inserting or removing a row
     * shifts them and breaks the tree.
     */
    public final ObservableField<Integer> parenItemId = new ObservableField<>();
    public final ObservableField<String> itemIdTag = new ObservableField<>();
    public final ObservableField<String> itemName = new ObservableField<>();
    /**
     * itemData is typed Object, so a reader must cast it to the server node type for the row's
     * level.
     */
    public final ObservableField<Object> itemData = new ObservableField<>();
    /**
     * subItemIdList is null until it is set. Check it before iterating.
     */
    public final ObservableField<List<Integer>> subItemIdList = new ObservableField<>();

    /**
     * isShowItem shows the city rows under a province, isShowItemOne the area rows under a city
     * and isShowItemTwo the mall rows under an area.
     */
    public final ObservableField<Boolean> isShowItem = new ObservableField<>();
    public final ObservableField<Boolean> isShowItemOne = new ObservableField<>();
    public final ObservableField<Boolean> isShowItemTwo = new ObservableField<>();

    public final ObservableField<String> rectificationCount = new ObservableField<>();
    public final ObservableField<String> recheckCount = new ObservableField<>();
    public final ObservableField<String> expiredCount = new ObservableField<>();
    public final ObservableField<String> taskSituation = new ObservableField<>();
    /**
     * inspectionOrmModel is set only on mall rows. Rows at other levels leave it null.
     */
    public final ObservableField<InspectionOrmModel> inspectionOrmModel = new ObservableField<>();
}
