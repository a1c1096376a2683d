/*
 * Builds a modal notice with a single ok button, choosing its layout from the app's UiMenu, and
 * tracks the newest instance in the static field myWeightDifferenceDialog. The Builder keeps one
 * optional listener. create() inflates the layout and wires tv_ok to call that listener, dismiss
 * the dialog and release the field. It then blocks the back key and outside touches and sets the
 * width. clearDialog() dismisses whichever instance the field holds, and the dialog is returned
 * unshown.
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

public class MyTokenInvalidDialog extends Dialog {
    private static final String TAG = "MyTokenInvalidDialog";
    /**
     * Holds the newest MyTokenInvalidDialog from create(). It is nulled by clearDialog() or by the
     * ok tap on that same instance.
     */
    public static MyTokenInvalidDialog myWeightDifferenceDialog;

    /**
     * Does nothing when the field is null. Earlier instances replaced by a later create() are not
     * reached.
     */
    public static void clearDialog() {
        if (myWeightDifferenceDialog != null) {
            myWeightDifferenceDialog.dismiss();
            myWeightDifferenceDialog = null;
        }
    }

    public MyTokenInvalidDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener okButtonClickListener;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the positive button's listener
         *
         * @param okButtonClickListener
         */
        public Builder setOkButton(DialogInterface.OnClickListener okButtonClickListener) {
            this.okButtonClickListener = okButtonClickListener;
            return this;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public MyTokenInvalidDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            myWeightDifferenceDialog = new MyTokenInvalidDialog(context, R.style.Dialog);
            // Captures the instance so the ok handler dismisses this dialog even after the static
            // field has been reassigned.
            final MyTokenInvalidDialog thisDialog = myWeightDifferenceDialog;
            View layout = null;
            UiMenu uiMenu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 choose their own layouts, and all other values take the third. A null
            // UiMenu throws NullPointerException.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_token_invalid_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_token_invalid_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_token_invalid_3_layout, null);
                    break;
            }
            myWeightDifferenceDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // If no listener was set, tv_ok has no handler and tapping it leaves the dialog open.
            if (okButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_ok))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                okButtonClickListener.onClick(thisDialog, DialogInterface.BUTTON_POSITIVE);
                                thisDialog.dismiss();
                                // Clears the field only when it still refers to this dialog, so a
                                // newer instance remains reachable.
                                if (myWeightDifferenceDialog == thisDialog) {
                                    myWeightDifferenceDialog = null;
                                }
                            }
                        });
            }
            myWeightDifferenceDialog.setContentView(layout);
            // Outside touches do nothing and the back key is consumed below, so only tv_ok or
            // clearDialog() closes it.
            myWeightDifferenceDialog.setCanceledOnTouchOutside(false);
            myWeightDifferenceDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both the down and the up event of the back key return true, so the default
                    // cancel never runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
            Window dialogWindow = myWeightDifferenceDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Pixel width. For example, a getScreenWidth result of 1080 produces 840.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);
            return myWeightDifferenceDialog;
        }
    }
}
