package com.quaveno.net.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list that carries only its type.
 */
public class CenterMultipleEntity implements MultiItemEntity {
    private final int itemType;

    public CenterMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
