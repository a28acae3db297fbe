/*
 * Lets the user pick one type from a list. On creation it posts event 5 with payload 6 and fills
 * the list from a reply with event id 6. A tap posts the chosen TypeData under the id passed in
 * the intent and closes the screen.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.TypeData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_type_context);
        EventBus.getDefault().post(new BusManager(5,Integer.valueOf(6)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager eventBusManager) {
        // Replies with other ids are ignored. The payload is cast to a list of TypeData.
        if (eventBusManager.eventId == 6){
            List<TypeData> mList = (List<TypeData>) eventBusManager.objectList;
            grusAdapter.set(mList,0);
        }
    }

    public class ActivityPageEvent extends AdapterPresenter{
        @Override
        public void onItemTypeEvent(TypeData typeData) {
            super.onItemTypeEvent(typeData);
            // A missing page_type_bus extra falls back to -1, which is still posted.
            EventBus.getDefault().post(new BusManager(getIntent().getIntExtra(getString(R.string.page_type_bus),-1),typeData));
            finish();
        }
    }
}
