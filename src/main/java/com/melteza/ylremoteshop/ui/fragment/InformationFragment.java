/*
 * Shows on an AMap map where the store behind one monitoring point is, along with the bound store
 * details. The point is loaded from the database by the id in the host activity's intent. If the
 * point has no store cached, the store is fetched by mall id, saved onto the point and rebound.
 * Once a store is bound, its address is geocoded asynchronously, and onGeocodeSearched moves the
 * camera and marker to the first match. The map view's lifecycle calls are forwarded from the
 * fragment, and its onCreate uses the Bundle kept by onCreateView.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxThreadPoolTool;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemMapBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.GrusHttpManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.api.QueryStoreParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {
    private ItemMapBinding itemMapBinding;
    private AMap aMap;

    private GeocodeSearch geocoderSearch;
    private String addressName;
    private Marker geoMarker;
    private Bundle savedInstanceState;

    private MonitoryPointOrmModel pointOrmModel = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept because the map view is created later in onAddViewAndData, and its onCreate needs
        // the same saved state.
        this.savedInstanceState = savedInstanceState;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        itemMapBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_map, null));
        baseBinding.percentFrameLayout.addView(itemMapBinding.getRoot());
        itemMapBinding.map.onCreate(savedInstanceState);// 此方法必须重写
        // The map and marker are taken again whenever the view is built again.
        if (aMap == null || aMap != itemMapBinding.map.getMap()) {
            aMap = itemMapBinding.map.getMap();
            geoMarker = aMap.addMarker(new MarkerOptions().
                    anchor(0.5f, 0.5f)//支持自定义覆盖物的中心点设置
                    .icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
        }

        geocoderSearch = new GeocodeSearch(activity);//搜索模块
        geocoderSearch.setOnGeocodeSearchListener(this);
        Intent intent = activity.getIntent();
        if (intent != null) {
            // -1 means the intent carries no point id, and then nothing is loaded or fetched.
            int modelId = intent.getIntExtra(getString(R.string.page_data_model), -1);
            if (modelId != -1) {
                pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(modelId, MonitoryPointOrmModel.class);
                getButtonData();
                if (pointOrmModel != null && pointOrmModel.storeOrmModel == null) {
                    // The network request is made only when the point exists but has no cached
                    // store. A cached store is shown without a request.
                    onRefresh();
                }
            }
        }
    }

    /**
     * Binds the store, possibly null, to the layout, and starts geocoding only when a store is
     * present.
     */
    private void getButtonData() {
        if (pointOrmModel == null) {
            return;
        }
        itemMapBinding.setItem(pointOrmModel.storeOrmModel);
        if (pointOrmModel.storeOrmModel != null) {
            //根据商铺地址查询坐标
            getLatlon(pointOrmModel.storeOrmModel.getAddress());
        }
    }

    /**
     * CameraPosition takes target, zoom, tilt and bearing, here 30 each. clear() removes the map's
     * earlier overlays, so the red marker added next is left at the result.
     */
    private void updateData(double latitude, double longitude) {
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(latitude, longitude), 30, 30, 30)));
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory
                .defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * 响应地理编码
     */
    public void getLatlon(String name) {
        // An empty address is replaced by a fixed default address, so a request is still sent. The
        // result arrives in onGeocodeSearched.
        if (TextUtils.isEmpty(name)) {
            name = "示例市示例区示例街1号";
        }
        GeocodeQuery query = new GeocodeQuery(name, "");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }


    /**
     * 改变地图状态.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's own lifecycle methods are called alongside the fragment's so it can
        // resume, pause, save state and free its resources.
        itemMapBinding.map.onResume();//此方法必须重写
    }

    @Override
    public void onPause() {
        super.onPause();
        itemMapBinding.map.onPause();//此方法必须重写
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        itemMapBinding.map.onSaveInstanceState(outState);//此方法必须重写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        itemMapBinding.map.onDestroy();//此方法必须重写

    }

    /**
     * Runs on a worker thread and starts an async query by the point's mall id. On success the
     * point is read again by _id, so the freshest row is updated. The first returned store is
     * attached and saved, and then the view is rebound. If the point is gone or no rows come back,
     * nothing is saved, and getButtonData binds what the point already holds.
     */
    private Runnable storeInfoRunnable = new Runnable() {
        @Override
        public void run() {
            GrusHttpManager.getInstance().getLiteHttp().
                    executeAsync(new QueryStoreParam(pointOrmModel.getMallID())
                            .setHttpListener(new GrusListener<ApiModel<StoreOrmModel>>(activity) {
                                @Override
                                public void onSuccessData(ApiModel<StoreOrmModel> data, Response<ApiModel<StoreOrmModel>> response) {
                                    super.onSuccessData(data, response);
                                    pointOrmModel = LiteOrmManager.getInstance().getLiteOrm()
                                            .queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
                                    if (pointOrmModel != null && data.getRows() != null && !data.getRows().isEmpty()) {
                                        pointOrmModel.storeOrmModel = data.getRows().get(0);
                                        LiteOrmManager.getInstance().getLiteOrm().update(pointOrmModel);
                                    }
                                    getButtonData();
                                }

                            }));
        }
    };

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each refresh submits the store query to a new single-thread pool.
        new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread,
                1).submit(storeInfoRunnable);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        switch (event.eventId) {
            // Event 21 re-fetches the store from the server.
            case 21:
                onRefresh();
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

    }

    private static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 地理编码查询回调
     *
     * @param result 返回的坐标值
     * @param rCode  错误码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only a success code with at least one match moves the map, and the first match is used.
        // First the camera animates to zoom 15 and geoMarker moves. Then updateData re-centres the
        // map with a red marker.
        if (rCode == 1000) {//AMapException.CODE_AMAP_SUCCESS
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(convertToLatLng(address.getLatLonPoint()), 15));
                geoMarker.setPosition(convertToLatLng(address.getLatLonPoint()));
                updateData(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude());
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
