/*
 * Bare API model whose Data declares nothing beyond BaseModel.
 */
package com.melteza.ylremoteshop.model;

/**
 * Description:数据模型
 */

public class Model extends ApiModel<Model.Data> {



    public static class Data extends BaseModel {}
}
