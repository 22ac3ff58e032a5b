/*
 * Lets picker views list provinces by returning getName() as each entry's display text.
 */
package com.dalrolix.app.http.res;

import com.contrarywind.interfaces.IPickerViewData;

public class Province extends BaseCity implements IPickerViewData {
    @Override
    public String getPickerViewText() {
        return getName();
    }
}
