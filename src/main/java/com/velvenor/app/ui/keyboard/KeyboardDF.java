/*
 * Builds the dialog in code: a text line above a nine-column grid of key buttons. Each key edits
 * this fragment's searchText directly and then pushes the new text to the display and to the
 * callback, if one is set. Whatever searchText already holds is shown when the dialog is built, so
 * text typed earlier carries over.
 */
package com.velvenor.app.ui.keyboard;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An on-screen keyboard for TV remotes: letter, digit, space and delete keys. Each key changes
 * searchText and hands it to the callback; Done closes the keyboard.
 */
public class KeyboardDF extends DialogFragment {
    public static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public String searchText = "";
    public KeyboardCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView typed = new TextView(requireContext());
        typed.setText(searchText);
        root.addView(typed);
        GridLayout keys = new GridLayout(requireContext());
        // 36 letters and digits plus space and delete make 38 keys. With nine columns that gives
        // four full rows and a last row of two.
        keys.setColumnCount(9);
        for (char key : KEYS.toCharArray()) {
            keys.addView(key(String.valueOf(key), typed));
        }
        keys.addView(key(" ", typed));
        keys.addView(key("\u232B", typed));
        root.addView(keys);
        // The OK button has a null listener, so it only dismisses the dialog; text was already
        // delivered key by key.
        return new AlertDialog.Builder(requireContext()).setView(root).setPositiveButton(android.R.string.ok, null).create();
    }

    public Button key(String label, TextView typed) {
        Button button = new Button(requireContext());
        button.setText(label);
        button.setOnClickListener(view -> {
            if (label.equals("\u232B")) {
                // Delete on empty text leaves it empty instead of calling substring with -1;
                // otherwise it drops one character, so "abc" becomes "ab".
                searchText = searchText.isEmpty() ? "" : searchText.substring(0, searchText.length() - 1);
            } else {
                // Keys are added in lower case, so pressing A then 1 gives "a1".
                searchText = searchText + label.toLowerCase();
            }
            typed.setText(searchText);
            if (callback != null) {
                callback.onTextChanged(searchText);
            }
        });
        return button;
    }

    /** Receives the text after every key. */
    public interface KeyboardCallback {
        void onTextChanged(String text);
    }
}
