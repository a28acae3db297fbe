/*
 * Shows the preset positions of one monitoring point's camera as a wrapping grid, loaded from the
 * LiteOrm store and refreshed through a preset-list request. onAddViewAndData reads the point id
 * from the activity intent, loads the stored point and shows its cached list, and fetches only
 * when that cache is empty. onRefresh runs one of two runnables on a single-thread pool:
 * preSetRunnable writes the fetched list back to the database, while preSetBackRunnable keeps it
 * in memory when the in-memory serial differs from the stored one. Both append an add entry with
 * preset index -1; taps on other entries move the camera, and long presses offer deletion.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.RxThreadPoolTool;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.GrusHttpManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.PresetModel;
import com.melteza.ylremoteshop.model.api.PresetAddParam;
import com.melteza.ylremoteshop.model.api.PresetClearParam;
import com.melteza.ylremoteshop.model.api.PresetListParam;
import com.melteza.ylremoteshop.model.api.PresetMoveParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses activity, grusAdapter, recyclerViewBinding, liteHttp, dialog and the layout measurements
 * from BaseFragment.
 */
public class PresetFragment extends BaseFragment {

    /**
     * Each response callback replaces this with a fresh database copy, so any change made only in
     * memory is lost unless it is re-applied, as preSetBackRunnable does with the serial.
     */
    private MonitoryPointOrmModel pointOrmModel = null;

    /**
     * Database id of the point from the intent. It stays -1 when no id was passed, and then
     * nothing is loaded or fetched.
     */
    private int id = -1;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        // Items flow left to right and wrap to new rows, aligned to the start.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Integer division truncates the toolbar share before the other terms are added; for
        // example, height 1920 with toolbarPercent 7 and allPercent 100 gives 134 px, plus three
        // status bar heights and 205 dp.
        initRecyclerViewContent(new ActivityPageEvent(), flexboxLayoutManager, statusBarHeight * 3 + height * toolbarPercent / allPercent + RxImageTool.dip2px(205));

        // View type 0 matches the type that getPresetList passes to grusAdapter.set.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_preset_context);
        Intent intent = activity.getIntent();
        if (intent != null) {
            id = intent.getIntExtra(getString(R.string.page_data_model), -1);
            if (id != -1) {
                // The stored list is shown at once, so the grid fills before any network reply
                // arrives.
                pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
                getPresetList();
                // The network is queried only when nothing is cached; after that, new data comes
                // from pull-to-refresh or from the add and delete callbacks.
                if (Check.isEmpty(pointOrmModel.presetOrmModelList)) {
                    onRefresh();
                }
            }
        }
    }

    /**
     * Called at the end of each request, so the grid shows whichever copy of the point the
     * callbacks left in the field.
     */
    protected void getPresetList() {
        if (pointOrmModel == null) {

            return;
        }
        grusAdapter.set(pointOrmModel.presetOrmModelList, 0);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Without a point loaded in onAddViewAndData there is nothing to refresh.
        if (pointOrmModel == null) {
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The in-memory serial can differ from the stored one after event 29, which sets it only
        // on the in-memory copy.
        String mSn = pointOrmModel.getDevSn();
        if (id != -1) {
            MonitoryPointOrmModel adapter = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
            // When the serials differ, the list is fetched for the switched device without
            // persisting it, so the stored record keeps its own serial and presets.
            if (!mSn.equals(adapter.getDevSn())) {
                // Each refresh creates a new single-thread pool. The runnable only builds the
                // request and enqueues it asynchronously; the results arrive through the listener.
                new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1).submit(preSetBackRunnable);
                return;
            } else {
                // When the serials match, the freshly stored copy is adopted, so its cached list
                // is current before the request runs.
                pointOrmModel = adapter;
            }

        }
        new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1).submit(preSetRunnable);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager myEvent) {
        switch (myEvent.eventId) {

            case 29://当前摄像头切换
                EZDeviceInfo ezDeviceInfo = (EZDeviceInfo) myEvent.object;
                // The serial is set on the in-memory point only, so the onRefresh below finds it
                // differs from the stored record and takes the preSetBackRunnable path.
                pointOrmModel.setDevSn(ezDeviceInfo.getDeviceSerial());
                onRefresh();
                break;

        }
    }

    private Runnable preSetRunnable = new Runnable() {
        @Override
        public void run() {
            // The request is keyed by device serial and by channel number as a string.
            PresetListParam param = new PresetListParam(pointOrmModel.getDevSn(), String.valueOf(pointOrmModel.getDevNum()));

            param.setHttpListener(new GrusListener<ApiModel<PresetOrmModel>>(activity) {

                @Override
                public void onStart(AbstractRequest<ApiModel<PresetOrmModel>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onFailureConnect(String errorMessage, Response<ApiModel<PresetOrmModel>> response) {
                    // The point is reloaded by _id before the list is rebuilt, so the update below
                    // writes the current stored fields.
                    pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
                    if (pointOrmModel != null) {

                        // When the connection fails, the list is reduced to the add entry alone,
                        // so the grid can still offer adding a preset.
                        List<PresetOrmModel> list = new ArrayList<>();
                        PresetOrmModel p = new PresetOrmModel();
                        p.setPresetName(activity.getString(R.string.string_add_preset_string));

                        p.setDeviceSerial(pointOrmModel.getDevSn());
                        p.setChannelNo(pointOrmModel.getDevNum());
                        p.setPresetIndex(-1);
                        list.add(p);
                        pointOrmModel.presetOrmModelList = (ArrayList<PresetOrmModel>) list;
                        // The failure case persists too, which replaces any cached presets with
                        // the single add entry.
                        LiteOrmManager.getInstance().getLiteOrm().update(pointOrmModel);

                    }
                }

                @Override
                public void onSuccessData(ApiModel<PresetOrmModel> model, Response<ApiModel<PresetOrmModel>> response) {
                    super.onSuccessData(model, response);

                    pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
                    if (pointOrmModel != null) {

                        // The response rows are kept as they are and the add entry is appended
                        // last; for example, three presets give four tiles, with the add tile at
                        // the end.
                        List<PresetOrmModel> list = model.getRows();
                        PresetOrmModel p = new PresetOrmModel();
                        p.setPresetName(activity.getString(R.string.string_add_preset_string));

                        p.setDeviceSerial(pointOrmModel.getDevSn());
                        p.setChannelNo(pointOrmModel.getDevNum());
                        p.setPresetIndex(-1);
                        list.add(p);
                        pointOrmModel.presetOrmModelList = (ArrayList<PresetOrmModel>) list;
                        // The list is stored with the point, so the next onAddViewAndData shows it
                        // without a fetch.
                        LiteOrmManager.getInstance().getLiteOrm().update(pointOrmModel);

                    }

                }

                @Override
                public void onEnd(Response<ApiModel<PresetOrmModel>> response) {
                    super.onEnd(response);
                    // Clears the spinner that onStart set, then shows the list that the callbacks
                    // stored in pointOrmModel.
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    getPresetList();
                }
            });
            GrusHttpManager.getInstance().getLiteHttp().executeAsync(param);
        }
    };

    // Keeps the switched device serial in memory without persisting the list
    private Runnable preSetBackRunnable = new Runnable() {
        @Override
        public void run() {
            PresetListParam param = new PresetListParam(pointOrmModel.getDevSn(), String.valueOf(pointOrmModel.getDevNum()));

            param.setHttpListener(new GrusListener<ApiModel<PresetOrmModel>>(activity) {

                @Override
                public void onStart(AbstractRequest<ApiModel<PresetOrmModel>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onFailureConnect(String errorMessage, Response<ApiModel<PresetOrmModel>> response) {
                    // The serial is captured before the reload, because the reloaded copy carries
                    // the stored serial. Re-applying it keeps later refreshes on this path.
                    String devSn = pointOrmModel.getDevSn();
                    pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
                    if (pointOrmModel != null) {
                        pointOrmModel.setDevSn(devSn);

                        List<PresetOrmModel> list = new ArrayList<>();
                        PresetOrmModel p = new PresetOrmModel();
                        p.setPresetName(activity.getString(R.string.string_add_preset_string));

                        p.setDeviceSerial(pointOrmModel.getDevSn());
                        p.setChannelNo(pointOrmModel.getDevNum());
                        p.setPresetIndex(-1);
                        list.add(p);
                        // No database update happens here, so the stored point keeps its old
                        // serial and list.
                        pointOrmModel.presetOrmModelList = (ArrayList<PresetOrmModel>) list;

                    }
                }

                @Override
                public void onSuccessData(ApiModel<PresetOrmModel> model, Response<ApiModel<PresetOrmModel>> response) {
                    super.onSuccessData(model, response);
                    String devSn = pointOrmModel.getDevSn();
                    pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
                    if (pointOrmModel != null) {
                        pointOrmModel.setDevSn(devSn);

                        // The success branch builds the same list shape as preSetRunnable: the
                        // rows followed by the add entry, held in memory only.
                        List<PresetOrmModel> list = model.getRows();
                        PresetOrmModel p = new PresetOrmModel();
                        p.setPresetName(activity.getString(R.string.string_add_preset_string));

                        p.setDeviceSerial(pointOrmModel.getDevSn());
                        p.setChannelNo(pointOrmModel.getDevNum());
                        p.setPresetIndex(-1);
                        list.add(p);
                        pointOrmModel.presetOrmModelList = (ArrayList<PresetOrmModel>) list;

                    }

                }

                @Override
                public void onEnd(Response<ApiModel<PresetOrmModel>> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    getPresetList();
                }
            });
            GrusHttpManager.getInstance().getLiteHttp().executeAsync(param);
        }
    };

    /**
     * Presenter handed to the recycler content. It routes taps on preset tiles to add or move, and
     * long presses to delete.
     */
    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemPreset(PresetOrmModel data) {
            super.onItemPreset(data);
            // Index -1 marks the add entry that the list callbacks append.
            if (data.getPresetIndex() == -1) { // add
                addPresetAction(data);

            } else {
                movePresetAction(data);
            }
        }

        @Override
        public void onItemLongClickAction(View view) {
            super.onItemLongClickAction(view);
            //预置位删除
            PresetOrmModel data = (PresetOrmModel) view.getTag();
            if (data.getPresetIndex() != -1) {
                deletePresetAction(data);
            }
        }

        @Override
        public void onItemLongClickPreset(PresetModel.Data data) {
            super.onItemLongClickPreset(data);
        }

        /**
         * Builds a dialog with a single-line name field and an add button. The serial and channel
         * come from the add entry, which copied them from the point when the list was built.
         */
        private void addPresetAction(final PresetOrmModel data) {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(20, 20, 20, 20);
            final EditText editText = new EditText(activity);
            editText.setHint("预置位名称");
            editText.setSingleLine(true);
            linearLayout.addView(editText);

            Button button = new Button(activity);
            button.setText("添加");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only name shows a toast and leaves the dialog open;
                    // the name is sent untrimmed otherwise.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        new Toastor(activity).showToast(R.string.string_context_non_null);
                        return;
                    }
                    // Authenticated with the access token from FluoriteCloudManager's SDK at the
                    // moment of the click.
                    PresetAddParam moveParam = new PresetAddParam(FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken(), data.getDeviceSerial(), String.valueOf(data.getChannelNo()), editText.getText().toString());

                    final GrusListener<Model> grusListener = new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            // The binding is checked in each callback because the response arrives
                            // asynchronously, and the UI work is skipped if the binding is null by
                            // then.
                            if (recyclerViewBinding != null) {
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                            }
                        }

                        @Override
                        public void onSuccessConnect(Model data, Response<Model> response) {
                            super.onSuccessConnect(data, response);
                            new Toastor(activity).showToast(data.getMessage());
                            if (recyclerViewBinding != null) {
                                // A successful add re-runs onRefresh so the list is fetched again
                                // and includes the new preset.
                                PresetFragment.this.onRefresh();
                            }
                        }

                        @Override
                        public void onEnd(Response<Model> response) {
                            super.onEnd(response);
                            if (recyclerViewBinding != null) {
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    };
                    moveParam.setHttpListener(grusListener);
                    liteHttp.executeAsync(moveParam);
                    // The dialog closes right after the request is enqueued, without waiting for
                    // the reply.
                    dialog.dismiss();
                }
            });
            linearLayout.addView(button);
            // The dialog is kept in the dialog field, which the button listener reads when it is
            // clicked to dismiss it.
            dialog = DialogUtil.dialogBuilder(activity, R.string.string_add_preset, linearLayout).create();
            dialog.show();
        }

        /**
         * Sends a move request for the tile's preset index with a plain listener, so no spinner,
         * toast or refresh follows; the list itself does not change.
         */
        private void movePresetAction(PresetOrmModel data) {
            PresetMoveParam moveParam = new PresetMoveParam(FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken(), data.getDeviceSerial(), String.valueOf(data.getChannelNo()), String.valueOf(data.getPresetIndex()));
            GrusListener<Model> grusListener = new GrusListener<>(activity);

            moveParam.setHttpListener(grusListener);
            liteHttp.executeAsync(moveParam);

        }

        /**
         * Builds a confirmation dialog whose text quotes the preset name, for example a preset
         * named Door shows " Door "?. Confirming sends a clear request for that preset's index.
         */
        private void deletePresetAction(final PresetOrmModel data) {

            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(20, 20, 20, 20);
            TextView textView = new TextView(activity);
            textView.setText("\" " + data.getPresetName() + " \"?");
            textView.setPadding(20, 20, 0, 20);
            linearLayout.addView(textView);

            Button button = new Button(activity);
            button.setText(R.string.string_determine);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the request is built, so the confirmation
                    // closes even if the request later fails.
                    dialog.dismiss();
                    PresetClearParam clearParam = new PresetClearParam(FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken(), data.getDeviceSerial(), String.valueOf(data.getChannelNo()), String.valueOf(data.getPresetIndex()));

                    final GrusListener<Model> grusListener = new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            if (recyclerViewBinding != null) {
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                            }
                        }

                        @Override
                        public void onSuccessConnect(Model data, Response<Model> response) {
                            super.onSuccessConnect(data, response);
                            new Toastor(activity).showToast(data.getMessage());
                            if (recyclerViewBinding != null) {
                                // A successful delete toasts the server message and refreshes, so
                                // the removed preset leaves the grid.
                                PresetFragment.this.onRefresh();
                            }
                        }

                        @Override
                        public void onEnd(Response<Model> response) {
                            super.onEnd(response);
                            if (recyclerViewBinding != null) {
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    };
                    clearParam.setHttpListener(grusListener);
                    liteHttp.executeAsync(clearParam);
                }
            });
            linearLayout.addView(button);
            dialog = DialogUtil.dialogBuilder(activity, R.string.string_delete_preset, linearLayout).create();
            dialog.show();

        }

    }
}
