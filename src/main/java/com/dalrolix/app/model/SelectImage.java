/*
 * Gives image-picker entries a constant item type, so a multi-item adapter picks their layout.
 */
package com.dalrolix.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 图片选择器的ItemType
 */
public class SelectImage implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 11;
    }
}
