/*
 * Shows the account page as a single-row list and opens a separate screen for each menu action.
 * onResume refreshes the row with the current user and a recomputed admin flag. The fragment also
 * answers store-tree requests on the event bus from a copy read once from the local database.
 * Logging out clears the saved user and returns to the start page.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.ui.AboutUsActivity;
import com.melteza.ylremoteshop.ui.ArchitectureActivity;
import com.melteza.ylremoteshop.ui.CheckConfigurationActivity;
import com.melteza.ylremoteshop.ui.EntryManagementActivity;
import com.melteza.ylremoteshop.ui.EquipmentConfigurationActivity;
import com.melteza.ylremoteshop.ui.FeedbackActivity;
import com.melteza.ylremoteshop.ui.StartPageActivity;
import com.melteza.ylremoteshop.ui.StoreConfigurationActivity;
import com.melteza.ylremoteshop.ui.UpdatePasswordActivity;
import com.melteza.ylremoteshop.ui.UserInfoActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * Store tree read from liteOrm on the first event 22 and reused for every later request, so
     * rows saved afterwards are not reread.
     */
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        // Builds the shared list through the base class with this presenter; view type 0 is then
        // mapped to the account row layout.
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity), width, height, height * menuPercent / allPercent);
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_mine_data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The admin flag is recomputed on every resume before the user is handed to the adapter,
        // so a role change shows when returning from another screen.
        user.setAdmin(isAdminManager());
        grusAdapter.addSingle(user, 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Event 22 carries the reply event id as its payload, and the store tree is posted back
        // under that id.
        if (busManager.eventId == 22) {
            if (storeTreeOrmModels == null) {
                storeTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
            }
            // A null tree is never sent once a query has run, since the query result is kept and
            // reused.
            EventBus.getDefault().post(new BusManager((int) busManager.object, storeTreeOrmModels));
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemUserInfoSetting() {
            super.onItemUserInfoSetting();
            Intent intent = new Intent(activity, UserInfoActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_user_info);
            startActivity(intent);
        }

        @Override
        public void onItemUpdatePassword() {
            super.onItemUpdatePassword();
            Intent intent = new Intent(activity, UpdatePasswordActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_change_password);
            intent.putExtra(getString(R.string.page_type_bus), 57);
            startActivity(intent);
        }

        @Override
        public void onItemStoreConfiguration() {
            super.onItemStoreConfiguration();
            Intent intent = new Intent(activity, StoreConfigurationActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_store_configuration);
            startActivity(intent);
        }

        @Override
        public void onItemArchitecture() {
            super.onItemArchitecture();
            Intent intent = new Intent(activity, ArchitectureActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_architecture);
            startActivity(intent);
        }

        @Override
        public void onItemCheckConfiguration() {
            super.onItemCheckConfiguration();
            Intent intent = new Intent(activity, CheckConfigurationActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_check_configuration);
            startActivity(intent);
        }

        @Override
        public void onItemEquipmentConfiguration() {
            super.onItemEquipmentConfiguration();
            Intent intent = new Intent(activity, EquipmentConfigurationActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_equipment_configuration);
            // 22 is the event id this fragment answers with the store tree.
            intent.putExtra(getString(R.string.page_data_model), 22);
            startActivity(intent);
        }

        @Override
        public void onItemEntryManagement() {
            super.onItemEntryManagement();
            Intent intent = new Intent(activity, EntryManagementActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_entry_management);
            startActivity(intent);
        }

        @Override
        public void onItemAboutUs() {
            super.onItemAboutUs();
            Intent intent = new Intent(activity, AboutUsActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_about_us);
            startActivity(intent);
        }

        @Override
        public void onItemFeedback() {
            super.onItemFeedback();
            Intent intent = new Intent(activity, FeedbackActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_feedback);
            startActivity(intent);
        }

        @Override
        public void onItemExitLogin() {
            super.onItemExitLogin();
            // The saved user is cleared before the start page opens, and finishing the host
            // activity keeps Back from returning to the account screens.
            UserManager.getInstance().clearUser(activity.getApplication());
            Intent intent = new Intent(activity, StartPageActivity.class);
            startActivity(intent);
            activity.finish();
        }
    }
}
