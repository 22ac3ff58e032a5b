// Stand-in for PictureSelector v3's result callback (PictureSelector is not served by the registry).
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
