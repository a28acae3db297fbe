/*
 * Shows an about screen whose list holds one row with the app's version name, and answers that
 * row's item callbacks from the inner presenter. Two callbacks open fixed-text dialogs. The third
 * asks the server for the latest version code and compares it with the installed one, then either
 * offers an update or says the app is current. Confirming the update posts bus event 64 carrying
 * the server model. The swipe-refresh spinner is turned on when the request starts and off when it
 * ends.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxAppTool;
import com.vondear.rxtools.view.dialog.RxDialogSure;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.CheckUpDateModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.CheckUpdateParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于我们Activity
 * */
public class AboutUsActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar(true);
		initRecyclerViewContent(new ActivityPageEvent());
		// View type 0 must be mapped to its layout before initData adds a row of type 0.
		grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_about_us);

		initData();
	}

	private void initData() {
		StringData data = new StringData();
		// RxAppTool reads the version name from the installed package info, so the row follows the
		// APK and not a hard-coded string.
		data.stringName.set("版本号:"+RxAppTool.getAppVersionName(activity));
		grusAdapter.addSingle(data,0);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Refresh only rebuilds the version row; no network call happens here.
		initData();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ActivityEventBus(BusManager busManager) {
		// Every event id falls to default, so this screen ignores all bus events, including id 64
		// which it posts itself.
		switch (busManager.eventId) {
			default:
				break;
		}
	}

	public class ActivityPageEvent extends AdapterPresenter {

		@Override
		public void onItemAppProfile() {
			super.onItemAppProfile();
			final RxDialogSure rxDialogSure = new RxDialogSure(activity);
			rxDialogSure.getTitleView().setText(R.string.string_app_profile);
			rxDialogSure.getContentView().setText(R.string.string_app_introduction);
			// START gravity aligns long multi-line text to the leading edge instead of the
			// dialog's default alignment.
			rxDialogSure.getContentView().setGravity(Gravity.START);
			rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rxDialogSure.cancel();
				}
			});
			rxDialogSure.show();
		}

		@Override
		public void onItemIntroduction() {
			super.onItemIntroduction();
			final RxDialogSure rxDialogSure = new RxDialogSure(activity);
			rxDialogSure.getTitleView().setText(R.string.string_company_profile);
			rxDialogSure.getContentView().setText(R.string.string_introduction);
			rxDialogSure.getContentView().setGravity(Gravity.START);
			rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rxDialogSure.cancel();
				}
			});
			rxDialogSure.show();
		}

		@Override
		public void onItemCheckTheUpdate() {
			super.onItemCheckTheUpdate();
			// The request runs asynchronously; the three overrides below run at its start, on
			// success and at its end.
			liteHttp.executeAsync(new CheckUpdateParam("1").setHttpListener(new GrusListener<CheckUpDateModel>(activity){

				@Override
				public void onStart(AbstractRequest<CheckUpDateModel> request) {
					super.onStart(request);
					// The refresh spinner serves as the busy indicator while the update check is
					// in flight.
					recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
				}

				@Override
				public void onSuccessData(final CheckUpDateModel checkUpDateModel, Response<CheckUpDateModel> response) {
					super.onSuccessData(checkUpDateModel, response);

					// Only the first row's num is read and parsed as an int, so the server must
					// send a numeric string there. For example, a server value of 12 against an
					// installed code of 11 shows the update prompt, while 11 against 11 shows the
					// "already latest" dialog.
					int NewVersionCode = Integer.valueOf(checkUpDateModel.getRows().get(0).getNum());
					if(NewVersionCode > RxAppTool.getAppVersionCode(activity)){
						final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
						rxDialogSureCancel.getTitleView().setText("发现新版本");
						rxDialogSureCancel.getContentView().setText("是否更新版本?");
						rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new Toastor(activity).showToast("正在下载...");
								// Posts event id 64 with the full server model; this activity's
								// own handler does nothing with that id.
								EventBus.getDefault().post(new BusManager(64,checkUpDateModel));
								rxDialogSureCancel.cancel();
							}
						});
						rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rxDialogSureCancel.cancel();
							}
						});
						rxDialogSureCancel.show();
					}else {
						final RxDialogSure rxDialogSure = new RxDialogSure(activity);
						rxDialogSure.getTitleView().setText("提醒");
						rxDialogSure.getContentView().setText("已经是最新版本了!");
						rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rxDialogSure.cancel();
							}
						});
						rxDialogSure.show();
					}

				}

				@Override
				public void onEnd(Response<CheckUpDateModel> response) {
					super.onEnd(response);
					// Clears the spinner started in onStart.
					recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
				}
			}));
		}
	}
}
