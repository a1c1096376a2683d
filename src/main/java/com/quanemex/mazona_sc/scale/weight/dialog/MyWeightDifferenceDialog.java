/*
 * Builds a dialog with a cancel view and an update view, using one of three layouts chosen by
 * UiMenu value, sized slightly narrower than the screen. A Builder stores the two optional button
 * listeners, and create() makes the dialog, records it in the static myWeightDifferenceDialog and
 * wires each supplied listener to its view. Unlike the choice dialogs, each handler calls its
 * listener first and dismisses afterwards, so the listener runs while the dialog is still showing.
 * clearDialog() closes whichever dialog create() stored last. Neither outside touches nor the back
 * key close the dialog.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyWeightDifferenceDialog extends Dialog {
    private static final String TAG = "MyWeightDifferenceDialog";
    /**
     * The latest dialog from create(); it is set to null by clearDialog() or when a button on that
     * same dialog is clicked.
     */
    public static MyWeightDifferenceDialog myWeightDifferenceDialog;

    /**
     * No-op when nothing is stored, so it can be called at any time without checking first.
     */
    public static void clearDialog(){
        if(myWeightDifferenceDialog != null){
            myWeightDifferenceDialog.dismiss();
            myWeightDifferenceDialog = null;
        }
    }

    public MyWeightDifferenceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener updateButtonClickListener;
        private String title;


        public Builder(Context context) {
            this.context = context;
        }


        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelButtonClickListener = listener;
            return this;
        }

        public Builder setUpdateButton(DialogInterface.OnClickListener listener) {
            this.updateButtonClickListener = listener;
            return this;
        }

        public void setTitle(String value) {
            title = value;
        }

        /**
         * The null checks on both listeners happen here, so listeners must be set before this call
         * to get handlers at all.
         */
        public MyWeightDifferenceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myWeightDifferenceDialog = new MyWeightDifferenceDialog(context, R.style.Dialog);
            // Captured so handlers act on this exact dialog even if a later create() overwrites
            // the static field.
            final MyWeightDifferenceDialog createdDialog = myWeightDifferenceDialog;

            UiMenu uiMenu = MyBase.app.getUiMenu();
            View layout;
            // UI_1 and UI_2 map to dedicated layouts, and any other value uses the third layout.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_weight_difference_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_weight_difference_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_weight_difference_3_layout, null);
                    break;
            }

            myWeightDifferenceDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The cancel view gets a handler only if a cancel listener exists now; the listener
            // runs before the dismiss, so it can still use the dialog.
            if (cancelButtonClickListener != null) {
                View tv_cencel = (View) layout.findViewById(R.id.tv_cancel);
                tv_cencel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cancelButtonClickListener.onClick(createdDialog,DialogInterface.BUTTON_POSITIVE);
                        createdDialog.dismiss();
                        // Resets the static only when it still holds this dialog, so a newer
                        // dialog stays reachable by clearDialog().
                        if (myWeightDifferenceDialog == createdDialog) {
                            myWeightDifferenceDialog = null;
                        }
                    }
                });
            }
            // The update handler follows the same order: notify with BUTTON_POSITIVE, dismiss,
            // then clear the static if it still matches.
            if (updateButtonClickListener != null) {
                View tv_cencel = (View) layout.findViewById(R.id.tv_update);
                tv_cencel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        updateButtonClickListener.onClick(createdDialog,DialogInterface.BUTTON_POSITIVE);
                        createdDialog.dismiss();
                        if (myWeightDifferenceDialog == createdDialog) {
                            myWeightDifferenceDialog = null;
                        }
                    }
                });
            }

            myWeightDifferenceDialog.setContentView(layout);
            myWeightDifferenceDialog.setCanceledOnTouchOutside(false);
            // Swallow the back key so the dialog cannot be dismissed with it
            myWeightDifferenceDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // True is returned only for the back key, consuming it; other keys are passed
                    // on.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });

            Window dialogWindow = myWeightDifferenceDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // If getScreenWidth reports 1080, the window is 840 wide; no gravity is set here,
            // unlike the two choice dialogs.
            lp.width =UtilUnit.getScreenWidth(context)-240;
            dialogWindow.setAttributes(lp);
            return myWeightDifferenceDialog;
        }
    }
}
