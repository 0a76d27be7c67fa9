package app.auth.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureActivity;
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
        f.d.f.t.a.a integrator = new f.d.f.t.a.a(loginActivity);
        Collection<String> allFormats = f.d.f.t.a.a.a;
        // A null format list skips SCAN_FORMATS below, so no format restriction is sent.
        integrator.e = null;
        integrator.d.put("PROMPT_MESSAGE", "Scan");
        Integer cameraId = 0;
        integrator.d.put("SCAN_CAMERA_ID", cameraId);
        Boolean disabled = Boolean.FALSE;
        integrator.d.put("BEEP_ENABLED", disabled);
        integrator.d.put("BARCODE_IMAGE_ENABLED", disabled);
        Activity hostActivity = integrator.c;
        // CaptureActivity is the default only when no capture class was set.
        if (integrator.f == null) {
            integrator.f = CaptureActivity.class;
        }
        Class<?> captureClass = integrator.f;
        Intent intent = new Intent(hostActivity, captureClass);
        intent.setAction("com.google.zxing.client.android.SCAN");
        // Restrict the scanner to the requested formats, comma separated
        if (integrator.e != null) {
            StringBuilder builder = new StringBuilder();
            for (String format : integrator.e) {
                // A comma goes before every item but the first, e.g. QR_CODE,EAN_13.
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(format);
            }
            intent.putExtra("SCAN_FORMATS", builder.toString());
        }
        // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP and 0x00080000 is
        // Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        intent.addFlags(67108864);
        intent.addFlags(524288);
        // Copy the extra options into the intent with their matching types
        for (Map.Entry<String, Object> entry : integrator.d.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Serializable serializable;
            // Typed extras keep their class so they can be read with the matching getter; other
            // values become strings, and a null value throws on toString.
            if (value instanceof Integer) {
                serializable = (Integer) value;
            } else if (value instanceof Long) {
                serializable = (Long) value;
            } else if (value instanceof Boolean) {
                serializable = (Boolean) value;
            } else if (value instanceof Double) {
                serializable = (Double) value;
            } else {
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
        // The scan result comes back to the activity's onActivityResult with request code 49374.
        integrator.c.startActivityForResult(intent, 49374);
    }
}
