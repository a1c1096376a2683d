/*
 * Builds a modal tips dialog with a configurable message, an optional icon and two buttons,
 * choosing its layout from the app's UiMenu. The Builder collects two button listeners, the text
 * and the icon flag. create() inflates the layout, applies the text only when it is non-empty,
 * shows or hides the icon, wires the buttons, and blocks the back key and outside touches. The top
 * button also notifies a static OnCustomDialogChangedListener that every Builder shares. The
 * static myScaleClearTipsDialog field tracks the newest instance for clearDialog(), and create()
 * does not show the dialog.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyScaleClearTipsDialog extends Dialog {
    private static final String TAG = "MyBabyTipsDialog";
    /**
     * Newest instance from create(). It is nulled by clearDialog() or when that same instance's
     * button is tapped.
     */
    public static MyScaleClearTipsDialog myScaleClearTipsDialog;

    /**
     * No-op when nothing is held. An instance already replaced by a later create() is not
     * reachable here.
     */
    public static void clearDialog() {
        if (myScaleClearTipsDialog != null) {
            myScaleClearTipsDialog.dismiss();
            myScaleClearTipsDialog = null;
        }
    }

    public MyScaleClearTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener topButtonClickListener;
        private DialogInterface.OnClickListener belowButtonClickListener;
        /**
         * Static, so one listener is shared by all builders and stays set across dialogs until it
         * is reassigned. Only the top button's handler calls it.
         */
        public static OnCustomDialogChangedListener listener;
        private String content;
        /**
         * Defaults to true, so the icon shows unless isShowIcon(false) is called before create().
         */
        private boolean isShow=true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the positive button's listener
         *
         * @param topButtonClickListener
         */
        public Builder setTopButton(DialogInterface.OnClickListener topButtonClickListener) {
            this.topButtonClickListener = topButtonClickListener;
            return this;
        }

        /**
         * Set the negative button's listener
         *
         * @param belowButtonClickListener
         */
        public Builder setBelowButton(DialogInterface.OnClickListener belowButtonClickListener) {
            this.belowButtonClickListener = belowButtonClickListener;
            return this;
        }

        public Builder setContent(String content) {
            this.content=content;
            return this;
        }

        public Builder isShowIcon(boolean isShow) {
            this.isShow=isShow;
            return this;
        }

        /**
         * The final local and the static field point at the new dialog. The handlers use the local
         * so they keep acting on this instance after the field is replaced.
         */
        public MyScaleClearTipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyScaleClearTipsDialog dialog = new MyScaleClearTipsDialog(context, R.style.Dialog);
            myScaleClearTipsDialog = dialog;
            View layout = null;
            UiMenu uiMenu = MyBase.app.getUiMenu();
            // UI_1 and UI_2 have dedicated layouts, and any other value uses the third. A null
            // UiMenu throws at the switch.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_scale_clear_tips_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_scale_clear_tips_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_scale_clear_tips_dialog_3_layout, null);
                    break;
            }
            // A null or empty content leaves whatever text the layout itself defines.
            if (!TextUtils.isEmpty(content)) {
                TextView txt_dialog_content = (TextView) layout.findViewById(R.id.txt_dialog_content);
                txt_dialog_content.setText(content);
            }
            ImageView img_dialog_icon=(ImageView) layout.findViewById(R.id.img_dialog_icon);
            // GONE removes the icon from the layout, so neighbouring views take its space, whereas
            // INVISIBLE would keep the space.
            img_dialog_icon.setVisibility(isShow?View.VISIBLE:View.GONE);

            myScaleClearTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A button without a listener gets no handler, so tapping it does nothing.
            if (topButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_baby_model_measure))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The top button reports BUTTON_POSITIVE and the below button
                                // reports BUTTON_NEGATIVE, so a single shared listener can tell
                                // them apart.
                                topButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                // The identity check stops an older dialog from clearing a newer
                                // dialog's reference.
                                if (myScaleClearTipsDialog == dialog) {
                                    myScaleClearTipsDialog = null;
                                }
                                // Runs after dismissal and after the field is cleared, so when
                                // this was the newest dialog, the callback sees
                                // myScaleClearTipsDialog as null.
                                if (listener!=null)
                                    listener.onCustomDialogChanged();
                            }
                        });
            }
            // Unlike the top button, this path does not notify the static listener.
            if (belowButtonClickListener != null) {
                ((View) layout.findViewById(R.id.tv_baby_model_cancel))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                belowButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                dialog.dismiss();
                                if (myScaleClearTipsDialog == dialog) {
                                    myScaleClearTipsDialog = null;
                                }
                            }
                        });
            }
            myScaleClearTipsDialog.setContentView(layout);
            // Outside touches and the back key cannot close the dialog, so it closes only through
            // a button or clearDialog().
            myScaleClearTipsDialog.setCanceledOnTouchOutside(false);
            myScaleClearTipsDialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returns true for the back key's down and up events alike, which suppresses
                    // the default cancel.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
            Window dialogWindow = myScaleClearTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width in pixels. For example, a getScreenWidth result of 720 gives 480.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);
            return myScaleClearTipsDialog;
        }

        /**
         * Single callback, fired after the top button has closed a dialog.
         */
        public interface OnCustomDialogChangedListener {
            void onCustomDialogChanged();
        }
    }
}
