/*
 * Shows a rectification screen for the user's current store: a header row with the store path and
 * an inspection type, a row of four status tabs with counts, and the matching records below. Each
 * refresh rebuilds the two header rows, trims older records, then runs two requests in turn. The
 * counts request fills the tab labels and, when it ends, starts the list request for the selected
 * status, which appends records and stops the refresh spinner. Tab taps and bus events change
 * status and refresh, while status, part and the two row models keep state across refreshes.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.RectificationCountModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.RectificationStoreListParam;
import com.melteza.ylremoteshop.model.api.RectificationStoreTopParam;
import com.melteza.ylremoteshop.ui.RectificationDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectificationFragment extends BaseFragment {

	private FragmentTableDataModel dataModel = new FragmentTableDataModel();
	/**
	 * Tab labels, indexed by the ids 0 to 3 set in initFragmentTableData; each tab shows
	 * tableName[id], a new line, then its count.
	 */
	private String[] tableName = {"待整改", "待复检", "已整改", "已超时"};
	/**
	 * Type choices for the header and the selection dialog; changeTypeModel.typeId indexes this
	 * array, so it must stay within 0 to 2.
	 */
	private String[] type = {"远程", "现场", "全部"};
	private ChangeTypeModel changeTypeModel = new ChangeTypeModel();
	/**
	 * Province, city, area and store IDs of the current store, added in that order; initData makes
	 * no request while fewer than four are present, as when no store is set.
	 */
	private List<String> part = new ArrayList<>();
	/**
	 * Status code sent with the list request, chosen by the selected tab.
	 */
	private String status = "0";

	@Override
	protected void onAddViewAndData() {
		super.onAddViewAndData();


		// Registers ActivityPageEvent so taps inside the rows reach the handlers below.
		initRecyclerViewContent(new ActivityPageEvent(),
				new LinearLayoutManager(activity),
				width, height, height * menuPercent / allPercent);

		// View types follow the row positions used later: 0 header, 1 status tabs, 2 each record.
		grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_and_type);
		grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_fragment_tables_data);
		grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_configuration_store_list_context);

		onRefresh();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		checkStoreData();
		initFragmentTableData();
		//刷新时清除多余的item
		for (int i = grusAdapter.getItemCount() - 1; i > 1; i--) {
			// Walks from the last index down to 2 so a removal never shifts an index still to be
			// visited, leaving only rows 0 and 1.
			grusAdapter.remove(i);
		}
		// Runs after the reset so the list request appends fresh records from position 2.
		initData();
	}

	//拼接当前门店的显示名称并记录区域参数
	private void checkStoreData() {
		StoreOrmModel store = user.storeOrmModel;
		if (store != null) {
			String showStoreName = "";

			// Each part is joined with the bracket string; the city is skipped when empty and the
			// area when empty or equal to the city, so province P, city C, area C and store S give
			// P, C, S with two separators between them.
			showStoreName = store.getProvinceName() +
					(TextUtils.isEmpty(store.getCityName()) ? ""
							: getString(R.string.string_bracket_right) + store.getCityName()) +
					((TextUtils.isEmpty(store.getAreaName()) || TextUtils.equals(store.getCityName(), store.getAreaName())) ? ""
							: getString(R.string.string_bracket_right) + store.getAreaName()) +
					getString(R.string.string_bracket_right) + store.getName();

			part.add(store.getProvinceID());
			part.add(store.getCityID());
			part.add(store.getAreaID());
			part.add(store.getID());

			changeTypeModel.showStoreName.set(showStoreName);

		}
		// Every refresh resets the type to index 0, so a type chosen in the dialog lasts only
		// until the next refresh.
		changeTypeModel.typeId.set(0);
		changeTypeModel.typeName.set(type[changeTypeModel.typeId.get()]);
		grusAdapter.addSingle(changeTypeModel, 0);
	}

	//初始化table
	private void initFragmentTableData() {
		dataModel.id0.set(0);
		dataModel.id1.set(1);
		dataModel.id2.set(2);
		dataModel.id3.set(3);

		// Counts read 0 until the counts request answers.
		dataModel.name0.set(tableName[dataModel.id0.get()] + "\n0");
		dataModel.name1.set(tableName[dataModel.id1.get()] + "\n0");
		dataModel.name2.set(tableName[dataModel.id2.get()] + "\n0");
		dataModel.name3.set(tableName[dataModel.id3.get()] + "\n0");

		grusAdapter.add(dataModel, 1);
	}

	private void initData() {

		if (part.size() < 4) return;
		liteHttp.executeAsync(new RectificationStoreTopParam(user.getID(), user.getMallID())
				.setHttpListener(new GrusListener<RectificationCountModel>(activity) {
					@Override
					public void onStart(AbstractRequest<RectificationCountModel> request) {
						super.onStart(request);
						// The spinner stays on until the list request ends.
						recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
					}

					@Override
					public void onSuccessData(RectificationCountModel data, Response<RectificationCountModel> response) {
						super.onSuccessData(data, response);

						// Only the first row is read; columns 1 to 4 fill tabs 0 to 3 in order.
						RectificationCountModel.Data tempData = data.getRows().get(0);

						dataModel.name0.set(tableName[dataModel.id0.get()] + "\n" + tempData.getColumn1());
						dataModel.name1.set(tableName[dataModel.id1.get()] + "\n" + tempData.getColumn2());
						dataModel.name2.set(tableName[dataModel.id2.get()] + "\n" + tempData.getColumn3());
						dataModel.name3.set(tableName[dataModel.id3.get()] + "\n" + tempData.getColumn4());

						grusAdapter.notifyItemChanged(1);

					}

					@Override
					public void onEnd(Response<RectificationCountModel> response) {
						super.onEnd(response);
						// onEnd runs whether or not the counts arrived, so the list is fetched
						// either way, and only after the counts request has finished.
						getRectificationList();
					}
				}));
	}

	//获得整改列表项
	private void getRectificationList() {
		// The current status selects which tab's records come back; the literal "2" is passed as
		// it stands.
		liteHttp.executeAsync(new RectificationStoreListParam(user.getParentID(), user.getID(), user.getMallID(), "2", status)
				.setHttpListener(new GrusListener<ApiModel<RectificationOrmModel>>(activity) {
					@Override
					public void onStart(AbstractRequest<ApiModel<RectificationOrmModel>> request) {
						super.onStart(request);
					}

					@Override
					public void onSuccessData(ApiModel<RectificationOrmModel> data, Response<ApiModel<RectificationOrmModel>> response) {
						super.onSuccessData(data, response);

						grusAdapter.addAll(data.getRows(), 2);
					}

					@Override
					public void onEnd(Response<ApiModel<RectificationOrmModel>> response) {
						super.onEnd(response);
						// Ends the spinner started by the counts request.
						recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
					}
				}));

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Override
	public void ActivityEventBus(BusManager manager) {
		// Event 7 returns to the first tab before refreshing; event 44 refreshes with the selected
		// tab kept.
		switch (manager.eventId) {
			case 7:
				// Highlights tab 0 and resets status to match it, so the list uses tab 0's status.
				status = "0";
				dataModel.target.set(0);
				onRefresh();
				break;
			case 44:
				onRefresh();
				break;
		}
	}

	public class ActivityPageEvent extends AdapterPresenter {
		@Override
		public void onChangeStore() {
			super.onChangeStore();

		}

		@Override
		public void onItemChangeEquipment() {
			super.onItemChangeEquipment();
			// The dialog lists the type choices; a pick comes back through onItemStringDataChange.
			dialog = showDialogList(activity, 0, type);
			dialog.show();
		}

		@Override
		public void onItemStringDataChange(StringData data) {
			super.onItemStringDataChange(data);
			// A pick with no open dialog is ignored.
			if (dialog == null) return;
			dialog.dismiss();
			changeTypeModel.typeId.set(data.stringId.get());
			changeTypeModel.typeName.set(type[changeTypeModel.typeId.get()]);
			// Only the header row is redrawn; no request is made, so the records are not refetched
			// for the new type.
			grusAdapter.notifyItemChanged(0);
		}

		@Override
		public void onItemFragmentTableData(int pos) {
			super.onItemFragmentTableData(pos);
			// Tabs 0 to 2 send their own index as status, while tab 3 sends "9"; any other
			// position keeps the previous status.
			switch (pos) {
				case 0:
					status = "0";
					break;
				case 1:
					status = "1";
					break;
				case 2:
					status = "2";
					break;
				case 3:
					status = "9";
					break;
			}
			dataModel.target.set(pos);
			grusAdapter.notifyItemChanged(1);
			// Refreshes so the counts and the list are fetched again for the new status.
			onRefresh();
		}

		@Override
		public void onItemRectificationDetail(RectificationOrmModel model) {
			super.onItemRectificationDetail(model);
			// Opens the detail page, passing the page key and the tapped record as extras.
			Intent intent = new Intent(activity, RectificationDetailActivity.class);
			intent.putExtra(getString(R.string.page_key), R.string.page_rectification_details);
			intent.putExtra(getString(R.string.page_data_model), model);
			startActivity(intent);
		}
	}
}
