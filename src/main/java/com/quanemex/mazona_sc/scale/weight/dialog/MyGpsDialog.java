/*
 * Builds a modal GPS prompt whose only action is the tv_ok button, using one of three layouts
 * picked from the app's current UiMenu. The Builder stores an optional click listener. create()
 * then inflates the layout, wires the button, blocks the back key and outside touches, and sets
 * the window width. The static myGpsDialog field holds the most recently created instance so that
 * clearDialog() can dismiss it from elsewhere. create() returns the dialog without showing it.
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

public class MyGpsDialog extends Dialog {
    private static final String TAG = "MyGpsDialog";
    /**
     * Newest instance built by create(). It is set back to null by clearDialog() or when the same
     * instance's ok button is tapped.
     */
    public static MyGpsDialog myGpsDialog;

    /**
     * Does nothing when no dialog is held. create() replaces the field without dismissing the
     * earlier instance, so only the newest dialog can be reached here.
     */
    public static void clearDialog() {
        if (myGpsDialog != null) {
            myGpsDialog.dismiss();
            myGpsDialog = null;
        }
    }

    public MyGpsDialog(Context context, int theme) {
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

        /**
         * The static field is overwritten first, so every later step here, and any clearDialog()
         * call, acts on the new instance.
         */
        public MyGpsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            myGpsDialog = new MyGpsDialog(context, R.style.Dialog);
            View layout = null;
            UiMenu uiMenu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 each get their own layout, and every other value falls to the third. A
            // null UiMenu would throw NullPointerException at the switch.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_gps_dailog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_gps_dailog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_gps_dailog_3_layout, null);
                    break;
            }
            myGpsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Without a listener, tv_ok gets no handler, so tapping it leaves the dialog open.
            if (okButtonClickListener != null) {
                // Captures this instance so the handler dismisses its own dialog even after a
                // later create() has replaced the static field.
                final MyGpsDialog dialog = myGpsDialog;
                ((View) layout.findViewById(R.id.tv_ok))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                okButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                // Clears the field only if it still points here, so an older
                                // dialog's click cannot erase a newer dialog's reference.
                                if (myGpsDialog == dialog) {
                                    myGpsDialog = null;
                                }
                            }
                        });
            }
            myGpsDialog.setContentView(layout);
            // Outside touches are ignored and the back key is consumed below, so only tv_ok or
            // clearDialog() can close the dialog.
            myGpsDialog.setCanceledOnTouchOutside(false);
            myGpsDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for both the down and the up event of the back key stops the
                    // default cancel.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
            Window dialogWindow = myGpsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // lp.width is in pixels. For example, a getScreenWidth result of 1080 gives a dialog
            // 840 wide.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);
            return myGpsDialog;
        }
    }
}
