/*
 * Shows a self-inspection screen: a header row with a date range and the store name, a row of four
 * summary figures, and the inspection records for that range. The range opens at six days before
 * and six days after the current time. Each refresh writes the header into row 0 and chains two
 * requests: the summary request adds the figures row when it succeeds and, when it ends, starts
 * the records request, which appends records and stops the refresh spinner. Changing either date
 * through a picker keeps the start no later than the end and refreshes.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.RectificationCountModel;
import com.melteza.ylremoteshop.model.SelfInspectionModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.SelfInspectionListParam;
import com.melteza.ylremoteshop.model.api.SelfInspectionTopParam;
import com.melteza.ylremoteshop.ui.SelfInspectionActivity;
import com.melteza.ylremoteshop.ui.SelfInspectionCheckResultsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfInspectionFragment extends BaseFragment {

	private TopTimeData topTimeData = new TopTimeData();
	/**
	 * Province, city, area and store IDs, added in that order on each refresh when a store is set.
	 */
	private List<String> part = new ArrayList<>();

	@Override
	protected void onAddViewAndData() {
		super.onAddViewAndData();


		initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity),
				width, height, height * menuPercent / allPercent);

		grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval_and_type);
		grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
		grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_self_inspection_context);

		// 86400000 ms is one day, so each offset is six days, 518,400,000 ms, which still fits in
		// an int.
		topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
				.format(new Date(System.currentTimeMillis() - 86400000 * 6)));
		topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
				.format(new Date(System.currentTimeMillis() + 86400000 * 6)));
		onRefresh();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// The store name must be in topTimeData before initData places it in row 0.
		checkStoreData();
		initData();
	}

	//显示当前门店名称并记录区域参数
	private void checkStoreData() {
		StoreOrmModel store = user.storeOrmModel;
		if (store != null) {
			String showStoreName = store.getName();

			part.add(store.getProvinceID());
			part.add(store.getCityID());
			part.add(store.getAreaID());
			part.add(store.getID());

			topTimeData.typeName.set(showStoreName);
		}
	}

	private void initData() {
		grusAdapter.addSingle(topTimeData, 0);

		// Both dates are sent as the strings shown in the header.
		liteHttp.executeAsync(new SelfInspectionTopParam(user.getID(), user.getMallID(), topTimeData.startTime.get(), topTimeData.endTime.get())
				.setHttpListener(new GrusListener<RectificationCountModel>(activity) {

					@Override
					public void onStart(AbstractRequest<RectificationCountModel> request) {
						super.onStart(request);
						// The spinner stays on until the records request ends.
						recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
					}

					@Override
					public void onSuccessData(RectificationCountModel data, Response<RectificationCountModel> response) {
						super.onSuccessData(data, response);

						// Only the first row is used; its four columns fill the figures in the
						// order of the labels above.
						RectificationCountModel.Data tempData = data.getRows().get(0);
						FormData formData = new FormData();
						formData.name0.set("自检次数");
						formData.name1.set("自检频率");
						formData.name2.set("平均得分");
						formData.name3.set("平均耗时");

						formData.number0.set(tempData.getColumn1());
						formData.number1.set(tempData.getColumn2());
						formData.number2.set(tempData.getColumn3());
						formData.number3.set(tempData.getColumn4());

						grusAdapter.add(formData, 1);

					}

					@Override
					public void onEnd(Response<RectificationCountModel> response) {
						super.onEnd(response);
						// onEnd runs whether or not the summary arrived, so the records are
						// fetched either way, after the summary request finishes.
						getListData();
					}
				}));
	}

	private void getListData() {
		liteHttp.executeAsync(new SelfInspectionListParam(user.getID(), user.getMallID(), topTimeData.startTime.get(), topTimeData.endTime.get())
				.setHttpListener(new GrusListener<SelfInspectionModel>(activity) {
					@Override
					public void onSuccessData(SelfInspectionModel data, Response<SelfInspectionModel> response) {
						super.onSuccessData(data, response);
						// Records go in from position 2, after the header and the figures row.
						grusAdapter.addAll(data.getRows(), 2);
					}

					@Override
					public void onEnd(Response<SelfInspectionModel> response) {
						super.onEnd(response);
						recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
					}
				}));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Override
	public void ActivityEventBus(BusManager manager) {
		// Event 7 refreshes the screen; event 45 opens the self-inspection page with its page key.
		switch (manager.eventId) {
			case 7:
				onRefresh();
				break;
			case 45:
				Intent intent = new Intent(activity, SelfInspectionActivity.class);
				intent.putExtra(getString(R.string.page_key), R.string.page_self_inspection);
				startActivity(intent);
				break;
		}
	}

	public class ActivityPageEvent extends AdapterPresenter {

		@Override
		public void onItemChangeStareTime() {
			super.onItemChangeStareTime();
			// The stored date splits into year, month and day; the month is lowered by one because
			// the picker counts months from 0, and the tag tells onDateSet which date to update.
			String[] time = topTimeData.startTime.get().split("-");
			DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(adapterPresenter,
					Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));
			datePickerDialog.show(activity.getFragmentManager(), "stare_time");
		}

		@Override
		public void onItemChangeEndTime() {
			super.onItemChangeEndTime();
			String[] time = topTimeData.endTime.get().split("-");
			// Same as the start picker, tagged so onDateSet writes the end date.
			DatePickerDialog.newInstance(adapterPresenter,
					Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]))
					.show(activity.getFragmentManager(), "end_time");
		}

		@Override
		public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
			super.onDateSet(view, year, monthOfYear, dayOfMonth);
			// The date is written without zero padding, so picker month 0 becomes "1"; both the
			// yyyy-MM-dd parse below and the split above still read that form.
			switch (view.getTag()) {
				case "stare_time":
					topTimeData.startTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
					break;
				case "end_time":
					topTimeData.endTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
					break;
			}
			try {
				// If the start lies after the end, the end is set equal to the start, so the
				// requests never get an inverted range.
				if (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
						.parse(topTimeData.startTime.get()).getTime() > new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
						.parse(topTimeData.endTime.get()).getTime()) {
					topTimeData.endTime.set(topTimeData.startTime.get());
				}
			} catch (ParseException e) {
				// A date that fails to parse leaves both values as set, and the refresh still
				// runs.
				e.printStackTrace();
			}
			// Row 0 is redrawn and the figures and records are fetched for the new dates.
			grusAdapter.notifyItemChanged(0);
			onRefresh();
		}

		@Override
		public void onItemChangeEquipment() {
			// Keeps the base behaviour only; the type tap changes nothing on this screen.
			super.onItemChangeEquipment();
		}

		@Override
		public void onItemSelfInspection(SelfInspectionModel.Data data) {
			super.onItemSelfInspection(data);

			// Opens the check-results page with its page key.
			Intent intent = new Intent(activity, SelfInspectionCheckResultsActivity.class);
			intent.putExtra(getString(R.string.page_key), R.string.page_self_inspection_check_results);
			startActivity(intent);

		}
	}
}
