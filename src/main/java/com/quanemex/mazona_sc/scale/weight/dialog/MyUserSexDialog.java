/*
 * Builds a full-width dialog anchored to the bottom of the screen, offering two labelled choices
 * that report 0 or 1 to a listener, with a layout chosen from the app's current UiMenu value. A
 * Builder holds the labels, an optional cancel listener and the choice listener. Then create()
 * inflates the layout, attaches the handlers and keeps the new dialog in the static
 * myUserSexDialog so clearDialog() can close it. Every handler dismisses its own dialog before it
 * notifies, and it nulls the static only when that field still refers to that dialog.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyUserSexDialog extends Dialog {
    private static final String TAG = "MyUserSexDialog";
    /**
     * Refers to the latest dialog from create(); it becomes null after clearDialog() or after a
     * click on that dialog.
     */
    public static MyUserSexDialog myUserSexDialog;
    /**
     * When nothing is held this does nothing, so calling it twice is fine.
     */
    public static void clearDialog(){
        if(myUserSexDialog != null){
            myUserSexDialog.dismiss();
            myUserSexDialog = null;
        }
    }

    public MyUserSexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private String sele_1;
        private String sele_2;
        /**
         * Static field shared across all Builders: setting it through one Builder replaces it for
         * every dialog, including ones already showing, because handlers read it at click time.
         */
        public static OnSelectorListener selectorListener;

        public void setOnSelectorListener(OnSelectorListener value) {
            selectorListener = value;
        }

        /**
         * These labels are copied into the two option views during create() and are not read
         * afterwards.
         */
        public void setSelector(String arg_1, String arg_2) {
            sele_1 = arg_1;
            sele_2 = arg_2;
        }

        public interface OnSelectorListener {
            /**
             * Receives 0 for the first option view and 1 for the second.
             */
            void value(int value);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Cancel button listener
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelButtonClickListener = listener;
            return this;
        }

        public MyUserSexDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myUserSexDialog = new MyUserSexDialog(context, R.style.Dialog);
            // Handlers close over this local rather than the static field, because a later
            // create() can reassign the static field.
            final MyUserSexDialog thisDialog = myUserSexDialog;

            UiMenu uiMenu = MyBase.app.getUiMenu();

            View layout;
            // Only UI_1 and UI_2 have dedicated layouts; any other UiMenu value uses the third.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_user_sex_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_user_sex_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_user_sex_dialog_3_layout, null);
                    break;
            }

            TextView tv_sele_1 = (TextView)layout.findViewById(R.id.tv_sele_1);
            TextView tv_sele_2 = (TextView)layout.findViewById(R.id.tv_sele_2);
            myUserSexDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_sele_1.setText(sele_1);
            tv_sele_2.setText(sele_2);

            tv_sele_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no selector listener registered, the click is ignored and the dialog
                    // remains visible.
                    if(selectorListener != null){
                        thisDialog.dismiss();
                        // Comparing identities keeps this click from discarding a newer dialog
                        // stored by a subsequent create().
                        if (myUserSexDialog == thisDialog) myUserSexDialog = null;
                        selectorListener.value(0);
                    }
                }
            });

            tv_sele_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectorListener != null){
                        thisDialog.dismiss();
                        if (myUserSexDialog == thisDialog) myUserSexDialog = null;
                        selectorListener.value(1);
                    }
                }
            });

            // The cancel view gets a handler only when a cancel listener was supplied before
            // create().
            if (cancelButtonClickListener != null) {
                View tv_cencel = (View) layout.findViewById(R.id.tv_cancel);
                tv_cencel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        thisDialog.dismiss();
                        if (myUserSexDialog == thisDialog) myUserSexDialog = null;
                        // Called after dismissal, passing this dialog and BUTTON_POSITIVE as the
                        // which value.
                        cancelButtonClickListener.onClick(thisDialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            myUserSexDialog.setContentView(layout);
            myUserSexDialog.setCanceledOnTouchOutside(false);
            // Swallow the back key so the dialog cannot be dismissed with it
            myUserSexDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consuming only KEYCODE_BACK blocks its down and up events; all other keys
                    // are left unhandled here.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });

            Window dialogWindow = myUserSexDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is whatever UtilUnit.getScreenWidth returns, and the window is pinned to the
            // bottom.
            lp.width =UtilUnit.getScreenWidth(context);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            return myUserSexDialog;
        }
    }
}
