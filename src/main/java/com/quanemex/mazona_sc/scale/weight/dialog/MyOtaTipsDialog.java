/*
 * Builds a modal prompt with cancel and update buttons, using one of three layouts chosen by the
 * app's UiMenu. The Builder stores two optional listeners. create() inflates the layout, attaches
 * a handler to each button whose listener exists, disables the back key and outside touches, and
 * narrows the window. Each handler calls its listener, dismisses its own dialog, and clears the
 * static myOtaTipsDialog only if it still refers to that dialog. clearDialog() lets other code
 * dismiss the newest instance, and create() returns it unshown.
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

public class MyOtaTipsDialog extends Dialog {
    private static final String TAG = "MyUserSexDialog";
    /**
     * Newest instance from create(). It is reset to null by clearDialog() or by a button tap on
     * that same instance.
     */
    public static MyOtaTipsDialog myOtaTipsDialog;

    /**
     * No-op when the field is null. Because create() replaces the field without dismissing the
     * previous dialog, only the latest one is reached.
     */
    public static void clearDialog() {
        if (myOtaTipsDialog != null) {
            myOtaTipsDialog.dismiss();
            myOtaTipsDialog = null;
        }
    }

    public MyOtaTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener updateButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the cancel button's listener
         *
         * @param cancelButtonClickListener
         */
        public Builder setCancelButton(DialogInterface.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        /**
         * Set the update button's listener
         *
         * @param updateButtonClickListener
         */
        public Builder setUpdateButton(DialogInterface.OnClickListener updateButtonClickListener) {
            this.updateButtonClickListener = updateButtonClickListener;
            return this;
        }

        /**
         * The final local and the static field refer to the new dialog. The handlers close over
         * the local, so they stay bound to this instance after the field changes.
         */
        public MyOtaTipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyOtaTipsDialog dialog = new MyOtaTipsDialog(context, R.style.Dialog);
            myOtaTipsDialog = dialog;
            View layout = null;
            UiMenu uiMenu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 select their own layouts, and every other value takes the third. A
            // null UiMenu throws NullPointerException here.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_ota_tips_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_ota_tips_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_ota_tips_dialog_3_layout, null);
                    break;
            }
            myOtaTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // When no cancel listener was set, tv_cancel has no handler and tapping it does not
            // close the dialog.
            if (cancelButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_cancel))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Reports BUTTON_POSITIVE, the same value the update button
                                // passes.
                                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                // Only clears the field when it still holds this dialog, so a
                                // newer instance stays reachable by clearDialog().
                                if (myOtaTipsDialog == dialog) {
                                    myOtaTipsDialog = null;
                                }
                            }
                        });
            }
            // The listener runs before dismiss(), so it is called while the dialog is still
            // showing.
            if (updateButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_update))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                updateButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                if (myOtaTipsDialog == dialog) {
                                    myOtaTipsDialog = null;
                                }
                            }
                        });
            }
            myOtaTipsDialog.setContentView(layout);
            // With outside touches off and back consumed below, only the buttons or clearDialog()
            // close the dialog.
            myOtaTipsDialog.setCanceledOnTouchOutside(false);
            myOtaTipsDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consuming both the down and the up event of the back key prevents the
                    // default cancel.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
            Window dialogWindow = myOtaTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, a getScreenWidth result of 1080 yields an 840-pixel-wide window.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);
            return myOtaTipsDialog;
        }
    }
}
