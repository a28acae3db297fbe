/*
 * Builds the parameters for "ImageUpload": the image string becomes the only map entry and the
 * only field before makeToken is called, and the response type is Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 上传图片参数
 */
@HttpUri("ImageUpload")
public class ImageUploadParam extends BaseParam<Model> {

    private String image;

    public ImageUploadParam(String image) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("image", image);
        this.image = image;
        makeToken(map);
    }
}
