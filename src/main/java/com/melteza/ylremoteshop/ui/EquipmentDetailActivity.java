/*
 * Drives one form. onCreate reads the camera from the intent and adds it as the adapter's single
 * item, so every edit on screen writes straight into deviceModel. The presenter's pickers share
 * one dialog and record its title in dialogTitle. onItemStringDataChange switches on that title to
 * decide whether a pick sets the entrance locally or sends a capture or video setting at once.
 * Each setting request ends with reloadDevice, which copies the server's setting fields back into
 * deviceModel and redraws the form. Submitting checks the name, serial and code, then adds or
 * edits depending on whether ID is empty.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.model.DeviceListModel;
import com.melteza.ylremoteshop.model.GatewayModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.AutomaticCaptureSetParam;
import com.melteza.ylremoteshop.model.api.BaseParam;
import com.melteza.ylremoteshop.model.api.DeviceListParam;
import com.melteza.ylremoteshop.model.api.EquipmentAddParam;
import com.melteza.ylremoteshop.model.api.EquipmentEditParam;
import com.melteza.ylremoteshop.model.api.EquipmentEncryptSetParam;
import com.melteza.ylremoteshop.model.api.EquipmentVideoSettingParam;
import com.melteza.ylremoteshop.model.api.GatewayListParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import scanner.LabelScanner;

/**
 * Adds a camera to a store or edits one, as a single item_equipment_detail_data form. The page_key
 * extra picks the mode (page_equipment_add or page_equipment_detail) and page_data_model holds the
 * DeviceListModel.Data, with storeId set. An existing camera (non-empty ID) also shows its
 * encryption switch and its auto-capture and POS-video settings, which take effect at once. After
 * a successful add or edit it posts event 9, so the store's device list reloads, and closes.
 */
public class EquipmentDetailActivity extends BaseActivity {
    /**
     * Settings apply to the camera's first channel.
     */
    private static final String CHANNEL_NO = "1";

    /**
     * The form item is bound straight to this object, so the requests send what is on screen.
     */
    private DeviceListModel.Data deviceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be present: every later step reads or writes deviceModel without a null check.
        deviceModel = (DeviceListModel.Data) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 maps to the form layout; onRefresh adds the item with the same type.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_equipment_detail_data);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh re-adds the same object, so values typed on the form survive a pull to
        // refresh.
        grusAdapter.addSingle(deviceModel, 0);
    }

    /**
     * Reads the camera's settings again from its store's device list, so they show as the server
     * keeps them; the fields being edited stay as they are.
     */
    private void reloadDevice() {
        liteHttp.executeAsync(new DeviceListParam(deviceModel.getStoreId(), "9").setHttpListener(new GrusListener<DeviceListModel>(activity) {
            @Override
            public void onSuccessData(DeviceListModel data, Response<DeviceListModel> response) {
                super.onSuccessData(data, response);
                for (DeviceListModel.Data device : data.getRows()) {
                    // Only the five setting fields are copied, so the name, serial, code and
                    // entrance keep what is typed on the form.
                    if (device.getID().equals(deviceModel.getID())) {
                        deviceModel.setEncryption(device.isEncryption());
                        deviceModel.setAutomaticCapture(device.getAutomaticCapture());
                        deviceModel.setAutomaticCaptureShow(device.getAutomaticCaptureShow());
                        deviceModel.setAutomaticVideo(device.getAutomaticVideo());
                        deviceModel.setAutomaticVideoShow(device.getAutomaticVideoShow());
                        // A single notifyChange redraws every bound field after all five are set.
                        deviceModel.notifyChange();
                    }
                }
            }
        }));
    }

    /**
     * Picker state (dialogTitle, gateways) lives in this object, and the file creates only the one
     * instance passed to the adapter, so a dialog and the pick that answers it reach the same
     * state.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        /**
         * Which list the shared dialog shows: one of the string ids of its titles.
         */
        private int dialogTitle;
        /**
         * Entrance rows from the last list loaded. Picker ids index into it, and -1 stands for 无.
         */
        private List<GatewayModel.Data> gateways = new ArrayList<>();
        /**
         * captureNames and captureMinutes are parallel: entry i of one goes with entry i of the
         * other. Entry 0 is off, with an empty interval.
         */
        private String[] captureNames = {"关闭", "每15分钟", "每30分钟", "每60分钟"};
        private String[] captureMinutes = {"", "15", "30", "60"};
        /**
         * The picked index is sent as the video setting: 0 for 关闭, 1 for 开启.
         */
        private String[] videoNames = {"关闭", "开启"};

        /**
         * The camera's label holds its serial and its verification code, one to a line.
         */
        @Override
        public void onItemScanCode() {
            super.onItemScanCode();
            LabelScanner.scan(new LabelScanner.Callback() {
                @Override
                public void onScanned(String text) {
                    // Splits on any whitespace, not only line breaks. For example, "S1\nC1 x"
                    // gives serial S1 and code C1, and the extra token is ignored. Null or blank
                    // text yields fewer than two tokens and only shows the toast.
                    String[] lines = text == null ? new String[0] : text.trim().split("\\s+");
                    if (lines.length < 2) {
                        new Toastor(activity).showToast("未识别到设备二维码");
                        return;
                    }
                    deviceModel.setDevSn(lines[0]);
                    deviceModel.setCUID(lines[1]);
                }
            });
        }

        /**
         * Lists the store's entrances, after a "无" entry for none.
         */
        @Override
        public void onEquipmentChangeGateway(DeviceListModel.Data data) {
            super.onEquipmentChangeGateway(data);
            liteHttp.executeAsync(new GatewayListParam(data.getStoreId()).setHttpListener(new GrusListener<GatewayModel>(activity) {
                @Override
                public void onSuccessConnect(GatewayModel data, Response<GatewayModel> response) {
                    super.onSuccessConnect(data, response);
                    // A null row list becomes empty, so the picker still offers 无.
                    gateways = data.getRows() == null ? new ArrayList<GatewayModel.Data>() : data.getRows();
                    List<StringData> names = new ArrayList<>();
                    StringData none = new StringData();
                    // The 无 entry carries -1. Entrance i is listed at position i + 1 but carries
                    // id i, the index into gateways.
                    none.stringId.set(-1);
                    none.stringName.set("无");
                    names.add(none);
                    for (int i = 0; i < gateways.size(); i++) {
                        StringData name = new StringData();
                        name.stringId.set(i);
                        name.stringName.set(gateways.get(i).getGatewayName());
                        names.add(name);
                    }
                    showList(R.string.string_gateway_model, names);
                }
            }));
        }

        @Override
        public void onEquipmentChangeCaptureSetting(DeviceListModel.Data data) {
            super.onEquipmentChangeCaptureSetting(data);
            showList(R.string.string_capture_setting, names(captureNames));
        }

        @Override
        public void onEquipmentChangeVideoSetting(DeviceListModel.Data data) {
            super.onEquipmentChangeVideoSetting(data);
            showList(R.string.string_video_setting, names(videoNames));
        }

        /**
         * Each entry's id is its array index. That id is later used as an index into
         * captureMinutes or sent as the video value.
         */
        private List<StringData> names(String[] texts) {
            List<StringData> names = new ArrayList<>();
            for (int i = 0; i < texts.length; i++) {
                StringData name = new StringData();
                name.stringId.set(i);
                name.stringName.set(texts[i]);
                names.add(name);
            }
            return names;
        }

        private void showList(int title, List<StringData> names) {
            // Set before the dialog shows, so the pick is routed by the list that opened it.
            dialogTitle = title;
            dialog = showDialogList(activity, title, names);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData stringData) {
            super.onItemStringDataChange(stringData);
            // Ignores picks when no dialog is showing.
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
            int picked = stringData.stringId.get();
            switch (dialogTitle) {
                case R.string.string_gateway_model:
                    // Picking 无 stores id "0" and an empty name. This change stays local and is
                    // only sent when the form is submitted.
                    deviceModel.setGatewayID(picked < 0 ? "0" : gateways.get(picked).getID());
                    deviceModel.setGatewayName(picked < 0 ? "" : gateways.get(picked).getGatewayName());
                    deviceModel.notifyChange();
                    break;
                case R.string.string_capture_setting:
                    // For example, 每30分钟 has id 2 and sends enable "1" with "30". 关闭 has id 0 and
                    // sends "0" with "".
                    setting(new AutomaticCaptureSetParam(deviceModel.getDevSn(), CHANNEL_NO,
                            picked == 0 ? "0" : "1", captureMinutes[picked]));
                    break;
                case R.string.string_video_setting:
                    // Sends the picked index as text: "0" for 关闭, "1" for 开启.
                    setting(new EquipmentVideoSettingParam(deviceModel.getDevSn(), CHANNEL_NO, String.valueOf(picked)));
                    break;
            }
        }

        /**
         * The encryption switch. Rebinding the item sets the switch to the camera's state, which
         * changes nothing.
         */
        @Override
        public void onItemSwiftCheckedChange(boolean isChecked) {
            super.onItemSwiftCheckedChange(isChecked);
            // Only a real change is sent. If the request fails, the reload in setting resets the
            // switch from the server's value.
            if (isChecked == deviceModel.isEncryption()) {
                return;
            }
            // Sent with the serial and verification code typed on the form, and "1" for on or "0"
            // for off.
            setting(new EquipmentEncryptSetParam(deviceModel.getDevSn(), deviceModel.getCUID(), isChecked ? "1" : "0"));
        }

        /**
         * Sends a setting; either way the form then shows the camera as the server keeps it.
         */
        private void setting(BaseParam<Model> param) {
            // Used by all three settings. Success toasts the server's message and failure toasts
            // the error text.
            liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onSuccessConnect(Model data, Response<Model> response) {
                    super.onSuccessConnect(data, response);
                    new Toastor(activity).showToast(data.getMessage());
                }

                @Override
                public void onFailureConnect(String e, Response<Model> response) {
                    super.onFailureConnect(e, response);
                    new Toastor(activity).showToast(e);
                }

                @Override
                public void onEnd(Response<Model> response) {
                    super.onEnd(response);
                    reloadDevice();
                }
            }));
        }

        @Override
        public void onEquipmentSubmitData(DeviceListModel.Data data) {
            super.onEquipmentSubmitData(data);
            // Only the first missing field is reported.
            if (TextUtils.isEmpty(data.getDevName())) {
                new Toastor(activity).showToast("请输入设备名称!");
                return;
            }
            if (TextUtils.isEmpty(data.getDevSn())) {
                new Toastor(activity).showToast("请输入设备序列号!");
                return;
            }
            if (TextUtils.isEmpty(data.getCUID())) {
                new Toastor(activity).showToast("请输入设备验证码!");
                return;
            }
            // An empty entrance is sent as "0", the same value 无 stores.
            String gatewayId = TextUtils.isEmpty(data.getGatewayID()) ? "0" : data.getGatewayID();
            // A new camera is bound to the camera cloud with the token of this login.
            BaseParam<Model> param = TextUtils.isEmpty(data.getID())
                    ? new EquipmentAddParam(data.getStoreId(), gatewayId, data.getDevName(), data.getDevSn(), data.getCUID(),
                    FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken())
                    : new EquipmentEditParam(data.getID(), gatewayId, data.getDevName(), data.getDevSn());
            // An empty ID adds the camera to its store with the cloud token. Otherwise it edits by
            // ID, and the edit carries no store or verification code.
            liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onStart(AbstractRequest<Model> request) {
                    super.onStart(request);
                    // The refresh spinner shows while the request is in flight, and onEnd clears
                    // it on either outcome.
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessConnect(Model data, Response<Model> response) {
                    super.onSuccessConnect(data, response);
                    // Event 9 reloads the store's device list.
                    EventBus.getDefault().post(new BusManager(9, ""));
                    new Toastor(activity).showToast(data.getMessage());
                    // The page closes only on success; a failure keeps the form and its input.
                    finish();
                }

                @Override
                public void onFailureConnect(String e, Response<Model> response) {
                    super.onFailureConnect(e, response);
                    new Toastor(activity).showToast(e);
                }

                @Override
                public void onEnd(Response<Model> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }));
        }
    }
}
