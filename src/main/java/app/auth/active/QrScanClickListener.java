/*
 * Opens a barcode scanner when the view is clicked and asks for its result back. An
 * IntentIntegrator collects the options (prompt "Scan", camera 0, beep and barcode image off) and
 * supplies the capture activity. The intent is then built by hand from these and started with
 * IntentIntegrator.REQUEST_CODE, so the scan comes back to the activity's onActivityResult under
 * that code.
 */
package app.auth.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class QrScanClickListener implements View.OnClickListener {
    public final AuthActiveActivity activity;

    public QrScanClickListener(AuthActiveActivity loginActivity_) {
        this.activity = loginActivity_;
    }

    @Override
    public final void onClick(View view) {
        AuthActiveActivity loginActivity = this.activity;
        IntentIntegrator integrator = new IntentIntegrator(loginActivity);
        Collection<String> allFormats = IntentIntegrator.ALL_CODE_TYPES;
        Collection<String> desiredFormats = null;
        integrator.addExtra("PROMPT_MESSAGE", "Scan");
        Integer cameraId = 0;
        integrator.addExtra("SCAN_CAMERA_ID", cameraId);
        Boolean disabled = Boolean.FALSE;
        integrator.addExtra("BEEP_ENABLED", disabled);
        integrator.addExtra("BARCODE_IMAGE_ENABLED", disabled);
        // getCaptureActivity() gives the activity class to launch, so the intent names that
        // component directly as well as carrying the SCAN action.
        Class<?> captureClass = integrator.getCaptureActivity();
        Intent intent = new Intent(loginActivity, captureClass);
        intent.setAction("com.google.zxing.client.android.SCAN");
        // Restrict the scanner to the requested formats, comma separated
        if (desiredFormats != null) {
            StringBuilder builder = new StringBuilder();
            for (String format : desiredFormats) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(format);
            }
            intent.putExtra("SCAN_FORMATS", builder.toString());
        }
        intent.addFlags(67108864);
        intent.addFlags(524288);
        // Copy the extra options into the intent with their matching types
        for (Map.Entry<String, ?> entry : integrator.getMoreExtras().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Serializable serializable;
            if (value instanceof Integer) {
                serializable = (Integer) value;
            } else if (value instanceof Long) {
                serializable = (Long) value;
            } else if (value instanceof Boolean) {
                serializable = (Boolean) value;
            } else if (value instanceof Double) {
                serializable = (Double) value;
            } else {
                // The Float test is negated so a Float drops to the shared putExtra below, while
                // Bundle and all other types put their own extra and skip it with continue.
                if (!(value instanceof Float)) {
                    if (value instanceof Bundle) {
                        intent.putExtra(key, (Bundle) value);
                        continue;
                    }
                    intent.putExtra(key, value.toString());
                    continue;
                }
                serializable = (Float) value;
            }
            intent.putExtra(key, serializable);
        }
        loginActivity.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
    }
}
