/*
 * Builds a full-width choice dialog anchored to the bottom of the screen, with two text options
 * and an optional cancel view, using one of three layouts picked from the app's current UiMenu
 * value. A Builder collects the two option labels, a cancel listener and a listener for the
 * options. Then create() inflates the layout, wires the clicks and stores the new dialog in the
 * static myUserPhotoDialog, so clearDialog() can close it from anywhere. Each click handler
 * dismisses its own dialog, clears the static reference only if it still points at that dialog,
 * and then calls the listener. The back key and touches outside the dialog do not close it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyUserPhotoDialog extends Dialog {
    private static final String TAG = "MyUserSexDialog";
    /**
     * Holds the most recently created dialog; create() overwrites it, and clearDialog() or a click
     * on that same dialog resets it to null.
     */
    public static MyUserPhotoDialog myUserPhotoDialog;

    /**
     * Dismisses and forgets the last created dialog; when none is held the call has no effect, so
     * repeated calls are harmless.
     */
    public static void clearDialog(){
        if(myUserPhotoDialog != null){
            myUserPhotoDialog.dismiss();
            myUserPhotoDialog = null;
        }
    }

    public MyUserPhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String sele_1;
        private String sele_2;
        /**
         * Static, so it is shared by every Builder: the listener set last through any Builder is
         * the one every open photo dialog calls, and it stays set after they close.
         */
        public static OnSelectorListener selectorListener;
        private DialogInterface.OnClickListener cancelButtonClickListener;

        public void setOnSelectorListener(OnSelectorListener value) {
            selectorListener = value;
        }

        /**
         * Labels for the first and second option views; create() copies them into the views once,
         * so they must be set before create() is called.
         */
        public void setSelector(String arg_1, String arg_2) {
            sele_1 = arg_1;
            sele_2 = arg_2;
        }

        public interface OnSelectorListener {
            void camera();

            void pic();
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

        /**
         * Reads the labels, and whether a cancel listener exists, at this moment; the listener
         * fields themselves are read again when a click happens.
         */
        public MyUserPhotoDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myUserPhotoDialog = new MyUserPhotoDialog(context, R.style.Dialog);
            // This final local lets each handler refer to this exact dialog even after a later
            // create() replaces the static field.
            final MyUserPhotoDialog thisDialog = myUserPhotoDialog;

            UiMenu uiMenu = MyBase.app.getUiMenu();
            View layout;
            // UI_1 and UI_2 get their own layouts, and every other UiMenu value falls back to the
            // third one.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_user_photo_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_user_photo_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_user_photo_dialog_3_layout, null);
                    break;
            }
            LinearLayout ll_dialog_groud = (LinearLayout) layout.findViewById(R.id.ll_dialog_groud);
            TextView tv_sele_1 = (TextView)layout.findViewById(R.id.tv_sele_1);
            TextView tv_sele_2 = (TextView)layout.findViewById(R.id.tv_sele_2);
            myUserPhotoDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_sele_1.setText(sele_1);
            tv_sele_2.setText(sele_2);

            // The first option reports pic() and the second reports camera(); while no selector
            // listener is set, a click does nothing and the dialog stays open.
            tv_sele_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectorListener != null){
                        thisDialog.dismiss();
                        // The identity check stops a click on this dialog from clearing a newer
                        // dialog that a later create() stored.
                        if (myUserPhotoDialog == thisDialog) myUserPhotoDialog = null;
                        selectorListener.pic();
                    }
                }
            });
            tv_sele_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectorListener != null){
                        thisDialog.dismiss();
                        if (myUserPhotoDialog == thisDialog) myUserPhotoDialog = null;
                        selectorListener.camera();
                    }
                }
            });

            // Without a cancel listener, this code attaches no click handler to the cancel view.
            if (cancelButtonClickListener != null) {
                View tv_cencel = (View) layout.findViewById(R.id.tv_cancel);
                tv_cencel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        thisDialog.dismiss();
                        if (myUserPhotoDialog == thisDialog) myUserPhotoDialog = null;
                        // The listener receives the already dismissed dialog, with BUTTON_POSITIVE
                        // as the which value.
                        cancelButtonClickListener.onClick(thisDialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            myUserPhotoDialog.setContentView(layout);
            myUserPhotoDialog.setCanceledOnTouchOutside(false);
            // Swallow the back key so the dialog cannot be dismissed with it
            myUserPhotoDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true only for the back key consumes both its down and up events,
                    // while every other key goes on to default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });

            Window dialogWindow = myUserPhotoDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window takes the width that UtilUnit.getScreenWidth reports and sits at the
            // bottom edge.
            lp.width =UtilUnit.getScreenWidth(context);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            return myUserPhotoDialog;
        }
    }
}
