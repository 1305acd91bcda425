/*
 * Stateless model whose constructor takes an EditEquipmentActivity and keeps nothing.
 */
package com.talrezo.base.mvp.model;

import com.talrezo.activity.device.adapter.EditEquipmentActivity;

public class EditEquipmentModel {

    public EditEquipmentModel(EditEquipmentActivity view) {
    }

}
