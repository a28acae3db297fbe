package com.melteza.ylremoteshop.adapter.grus_adapter;

/**
 * 描述：占位类型，item_single_type 布局的 item 与 presenter 变量以它为类型，不携带任何数据
 */
public class Dummy {
}
