// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (the library is not served by the registry).
// No crop screen: it copies the input image unchanged to the output uri and finishes with RESULT_OK
// (output = the source uri if the copy fails). Like the real one, the app manifest must declare it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (in == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri result = in;
        if (out != null) {
            try (InputStream is = getContentResolver().openInputStream(in);
                 OutputStream os = getContentResolver().openOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
                result = out;
            } catch (Exception ignored) {
                // keep the source uri as the output
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, result));
        finish();
    }
}
