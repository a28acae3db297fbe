package com.vondear.rxtools.model;

/**
 * Stand-in for RxTools' ModelSpider: one axis of RxCobwebView, a name and its level.
 */
public class ModelSpider {
    private final String name;
    private final float level;

    public ModelSpider(String name, float level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public float getLevel() {
        return level;
    }
}
