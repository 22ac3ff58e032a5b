// Stand-in for ZXingLite's BarcodeCameraScanFragment (com.king.zxing), not served by the registry: a fragment
// showing a preview area (no camera here) with the viewfinder over it, whose CameraScan hands what the camera
// sees to the subclass's analyzer and its results to onScanResultCallback.
package com.king.zxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanFragment extends Fragment implements CameraScan.OnScanResultCallback<Result> {
    private CameraScan<Result> cameraScan;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(0xFF000000);
        root.addView(new PreviewView(inflater.getContext()), new FrameLayout.LayoutParams(-1, -1));
        root.addView(new ViewfinderView(inflater.getContext()), new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraScan = new CameraScan<>(createAnalyzer(), this);
        initCameraScan(cameraScan);
    }

    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
    }

    @Nullable
    public abstract Analyzer<Result> createAnalyzer();

    @Override
    public abstract void onScanResultCallback(@NonNull AnalyzeResult<Result> result);

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }
}
