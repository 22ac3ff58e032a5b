// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (the library is not
// served by the registry): the interface a picker row implements to give its display text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
