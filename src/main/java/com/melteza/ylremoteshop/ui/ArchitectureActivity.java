/*
 * Shows the staff of one selected store as a two-level collapsible list: type headers at grade 0
 * and staff at grade 1. The store comes first from the user's saved store, and later from
 * ChangeStoreActivity through bus ids 47 and 49. Each refresh requests staff data for the user's
 * parent id and the selected mall id, then flattens it into treeOrmModels. In that list each
 * item's itemId equals its index, and children point to their header by index. Tapping a header
 * toggles its children, and tapping a staff row or the add icon opens ArchitectureUserActivity.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ArchitectureModel;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.api.ArchitectureParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织结构Activity
 * */
public class ArchitectureActivity extends BaseActivity {

	/**
	 * Holds the selected store shown in the type-0 row; its mallId is sent with every staff
	 * request.
	 */
	private ChangeTypeModel changeTypeModel = new ChangeTypeModel();
	/**
	 * Flat list in which each item's index equals its itemId; header toggling and child linking
	 * look items up by that index.
	 */
	private List<ArchitectureTreeOrmModel> treeOrmModels;//门店下的员工数据
	/**
	 * Loaded from the local database on the first event 47 and reused afterwards.
	 */
	private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;//区域门店数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar(true);
		initRecyclerViewContent(new ActivityPageEvent());
		grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
		grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_architecture_context);
		// The right toolbar icon acts as an add button, handled in onToolbarImageRightEvent1.
		toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
		toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);

		// Sets the store and triggers the first load; if the user has no saved store, no request
		// is made.
		checkStoreData();
	}

	private void initData() {
		liteHttp.executeAsync(new ArchitectureParam(
				user.getParentID(),
				changeTypeModel.mallId.get()
		).setHttpListener(new GrusListener<ArchitectureModel>(activity){

			@Override
			public void onStart(AbstractRequest<ArchitectureModel> request) {
				super.onStart(request);
				// Re-adds the store chooser row at the start of every request.
				grusAdapter.addSingle(changeTypeModel,0);
				recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
			}

			@Override
			public void onSuccessData(ArchitectureModel architectureModel,
									  Response<ArchitectureModel> response) {
				super.onSuccessData(architectureModel, response);
				// The list is rebuilt from scratch on each success, so any expanded or collapsed
				// state is reset to shown.
				treeOrmModels = new ArrayList<>();
				for (ArchitectureModel.Data data:architectureModel.getRows()){
					ArchitectureTreeOrmModel ormModel = new ArchitectureTreeOrmModel();
					// The id is the current list size, which is the index this item is about to
					// take. For example, with two staff per group the first header gets 0, its
					// staff 1 and 2, and the next header 3.
					ormModel.itemId.set(treeOrmModels.size());
					ormModel.itemGrade.set(0);
					ormModel.itemIdTag.set(String.valueOf(0));
					ormModel.itemName.set(data.getTypeName());
					ormModel.itemIsShow.set(true);
					ormModel.itemSubIdList.set(new ArrayList<Integer>());
					treeOrmModels.add(ormModel);
					for (ArchitectureModel.Data.DevValueBean devValueBean:data.getDevValue()){
						ArchitectureTreeOrmModel ormModel2 = new ArchitectureTreeOrmModel();
						ormModel2.itemId.set(treeOrmModels.size());
						ormModel2.itemGrade.set(1);
						ormModel2.itemIdTag.set(devValueBean.getID());
						// The label is XM, or the login name when XM is empty, followed by the
						// login name between the two bracket strings.
						ormModel2.itemName.set(
								(TextUtils.isEmpty(devValueBean.getXM())?
										devValueBean.getLoginName():devValueBean.getXM())
										+getString(R.string.string_left_bracket)
										+devValueBean.getLoginName()
										+getString(R.string.string_right_bracket)
						);
						ormModel2.loginName.set(devValueBean.getLoginName());
						ormModel2.storeId.set(devValueBean.getShopID());
						ormModel2.storeName.set(devValueBean.getMallName());
						ormModel2.userTypeId.set(devValueBean.getRoleID());
						ormModel2.userTypeName.set("");
						ormModel2.itemIsShow.set(true);
						// The parent link is the header's itemId, which is also its index in
						// treeOrmModels.
						ormModel2.itemParenId.set(ormModel.itemId.get());
						treeOrmModels.add(ormModel2);

						// Appends this child to its header's sub-id list and updates the header's
						// count; a header with three staff ends with checkItemCount "3".
						List<Integer> integers = treeOrmModels.get(ormModel2.itemParenId.get()).itemSubIdList.get();
						integers.add(ormModel2.itemId.get());
						treeOrmModels.get(ormModel2.itemParenId.get()).itemSubIdList.set(integers);
						treeOrmModels.get(ormModel2.itemParenId.get()).checkItemCount.set(String.valueOf(integers.size()));
					}
				}
				// Rows are added with view type 1, the tree item layout.
				grusAdapter.addAll(treeOrmModels,1);
			}

			@Override
			public void onEnd(Response<ArchitectureModel> response) {
				super.onEnd(response);
				recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
			}
		}));
	}

	private void checkStoreData() {
		// The store row is added even when no store is known, so the chooser is still reachable.
		grusAdapter.addSingle(changeTypeModel,0);
		StoreOrmModel parentIDInfo = user.storeOrmModel;
		if(parentIDInfo == null){
			return;
		}
		// Joins province, city (if non-empty), area (if non-empty and not equal to the city) and
		// store name with the bracket string, so a city equal to its area appears once.
		String address = parentIDInfo.getProvinceName()
				+(TextUtils.isEmpty(parentIDInfo.getCityName())?
				"" : getString(R.string.string_bracket_right) + parentIDInfo.getCityName())
				+(TextUtils.isEmpty(parentIDInfo.getAreaName()) || TextUtils.equals(parentIDInfo.getCityName(), parentIDInfo.getAreaName())?
				"" : getString(R.string.string_bracket_right) + parentIDInfo.getAreaName())
				+getString(R.string.string_bracket_right)
				+parentIDInfo.getName();
		changeTypeModel.showStoreName.set(address);
		changeTypeModel.mallId.set(parentIDInfo.getID());
		changeTypeModel.mallName.set(parentIDInfo.getName());

		// onRefresh calls initData, which sends the staff request for the store just set.
		onRefresh();
	}

	@Override
	protected void onToolbarImageRightEvent1(ImageView imageView) {
		super.onToolbarImageRightEvent1(imageView);
		Intent intent = new Intent(activity, ArchitectureUserActivity.class);
		// The page_key extra selects add mode, while onItemChangeCheck1 passes detail mode.
		intent.putExtra(getString(R.string.page_key),R.string.page_architecture_add);
		startActivity(intent);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		initData();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ActivityEventBus(BusManager busManager) {
		switch (busManager.eventId) {

			case 47:
				// On the first request the store tree is read from liteOrm, and only grade-3 items
				// are made clickable. Later requests reuse the cached list and clear any previous
				// check marks.
				if(storeTreeOrmModels == null){
					storeTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
					for (ChangeStoreTreeOrmModel storeTreeOrmModel:storeTreeOrmModels){
						storeTreeOrmModel.itemIsClickable.set(storeTreeOrmModel.itemGrade.get() == 3);
					}
				}else {
					for (ChangeStoreTreeOrmModel storeTreeOrmModel:storeTreeOrmModels){
						storeTreeOrmModel.itemIsCheck.set(false);
					}
				}

				// The reply event id is taken from the incoming event's object, which must be an
				// Integer, and the reply carries the store tree.
				EventBus.getDefault().post(new BusManager((Integer) busManager.object,storeTreeOrmModels));
				break;

			case 49:

				// Positions 1, 3, 5 and 7 hold names joined into the address; position 6 holds the
				// mall id and 7 the store name.
				List<?> objectsList = busManager.objectList;

				String address = (String) objectsList.get(1)
						+(TextUtils.isEmpty((CharSequence) objectsList.get(3))?
						"" : getString(R.string.string_bracket_right)) + (String) objectsList.get(3)
						+(TextUtils.isEmpty((CharSequence) objectsList.get(5))?
						"" : getString(R.string.string_bracket_right)) + (String) objectsList.get(5)
						+(TextUtils.isEmpty((CharSequence) objectsList.get(7))?
						"" : getString(R.string.string_bracket_right)) + (String) objectsList.get(7);

				// Without a store name at index 7, a toast is shown and the selection and list
				// stay unchanged, even though the address was already built.
				if(TextUtils.isEmpty((CharSequence) objectsList.get(7))){
					new Toastor(activity).showToast("请选择店铺!");
					return;
				}
				changeTypeModel.showStoreName.set(address);
				((ObservableField) changeTypeModel.mallId).set(objectsList.get(6));
				((ObservableField) changeTypeModel.mallName).set(objectsList.get(7));

				onRefresh();
				break;

			case 58:
				// Event 58 just reloads the staff list.
				onRefresh();
				break;

			default:
				break;
		}
	}

	public class ActivityPageEvent extends AdapterPresenter {

		@Override
		public void onChangeStore() {
			super.onChangeStore();
			// Only admin or steering managers may change store; for other users the tap does
			// nothing. The extras pass the ids 47, 48 and 49; this class's handler reacts to 47
			// and 49.
			if(isAdminManager() || isSteeringManager()){
				Intent intent = new Intent(activity, ChangeStoreActivity.class);
				intent.putExtra(
						getString(R.string.page_key),
						R.string.string_choose_a_region_or_store
				);
				intent.putExtra(
						getString(R.string.page_data_model),
						47
				);
				intent.putExtra(
						getString(R.string.page_data_model2),
						48
				);
				intent.putExtra(
						getString(R.string.page_type_click),
						49
				);
				startActivity(intent);
			}
		}

		@Override
		public void onItemChangeCheck0(ArchitectureTreeOrmModel ormModel) {
			super.onItemChangeCheck0(ormModel);
			// Flips the header's visibility and copies it to each child by index, which relies on
			// itemId matching the list position.
			ormModel.itemIsShow.set(!ormModel.itemIsShow.get());

			for (int i : ormModel.itemSubIdList.get()){
				treeOrmModels.get(i).itemIsShow.set(ormModel.itemIsShow.get());
			}

			// A full dataset notify redraws every row after the visibility change.
			grusAdapter.notifyDataSetChanged();
		}

		@Override
		public void onItemChangeCheck1(ArchitectureTreeOrmModel ormModel) {
			super.onItemChangeCheck1(ormModel);
			Intent intent = new Intent(activity, ArchitectureUserActivity.class);
			intent.putExtra(getString(R.string.page_key),R.string.page_architecture_detail);
			// The whole tree item is passed as an intent extra for the detail page.
			intent.putExtra(getString(R.string.page_data_model),ormModel);
			startActivity(intent);
		}
	}
}
