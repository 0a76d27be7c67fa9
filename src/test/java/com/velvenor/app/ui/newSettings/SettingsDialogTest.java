package com.velvenor.app.ui.newSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.player.PlayerExo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the player's settings: only the right category password opens the lock-categories screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {

    @Test
    public void categoryPasswordUnlocksLockCategories() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("categoryPassword", "4321").commit();
        Intent intent = new Intent(context, PlayerExo.class).putExtra("type", "catchup").putExtra("url", "http://127.0.0.1/x.ts");
        PlayerExo player = Robolectric.buildActivity(PlayerExo.class, intent).setup().get();
        player.settingsBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialog settings = (SettingsDialog) player.getSupportFragmentManager().getFragments().get(0);
        settings.getView().findViewById(R.id.tv_lock_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog unlock = ShadowDialog.getLatestDialog();

        ((EditText) unlock.findViewById(R.id.et_pass)).setText("1111");
        unlock.findViewById(R.id.tv_ok).performClick();
        assertEquals(player.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());

        ((EditText) unlock.findViewById(R.id.et_pass)).setText("4321");
        unlock.findViewById(R.id.tv_ok).performClick();
        assertEquals(LockCategoriesActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
