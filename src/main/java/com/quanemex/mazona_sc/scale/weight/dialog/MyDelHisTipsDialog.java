/*
 * Builds a confirmation dialog with one line of text, a cancel button labelled by the caller and a
 * confirm button, reusing the three layouts of the family-deletion tips dialog. The Builder
 * collects the texts and two DialogInterface.OnClickListener callbacks, and create() wires them to
 * the views. The static myDelHisTipsDialog tracks the most recently created dialog so clearDialog
 * can dismiss it. After dismissing, each button clears that reference only if it still refers to
 * its own dialog.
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
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class MyDelHisTipsDialog extends Dialog {
    private static final String TAG = "MyUserSexDialog";

    public MyDelHisTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Overwritten by each create(); an earlier dialog that is still showing is then out of reach
     * of clearDialog.
     */
    public static MyDelHisTipsDialog myDelHisTipsDialog = null;


    // 设置会话提示框不存在
    public static void clearDialog() {
        // Has no effect when nothing is tracked; after dismissing, the field is nulled so a
        // repeated call does nothing.
        if (myDelHisTipsDialog != null) {
            myDelHisTipsDialog.dismiss();
            myDelHisTipsDialog = null;
        }
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener cancelButtonClickListener;
        private DialogInterface.OnClickListener updateButtonClickListener;
        private String title;
        private String cancelTitle;

        public Builder(Context context) {
            this.context = context;
        }

        public MyDelHisTipsDialog.Builder setCancelButton(
                DialogInterface.OnClickListener listener) {

            this.cancelButtonClickListener = listener;
            return this;
        }

        public MyDelHisTipsDialog.Builder setUpdateButton(
                DialogInterface.OnClickListener listener) {

            this.updateButtonClickListener = listener;
            return this;
        }

        /**
         * Text for the tv_title_1 view. Like setCancelTitle it returns void and must be called
         * before create(), which reads the fields once.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * create() always writes this value into the cancel button, replacing whatever label the
         * layout defines.
         */
        public void setCancelTitle(String cancelTitle) {
            this.cancelTitle = cancelTitle;
        }

        public MyDelHisTipsDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            myDelHisTipsDialog = new MyDelHisTipsDialog(context, R.style.Dialog);
            final MyDelHisTipsDialog thisDialog = myDelHisTipsDialog;

            //获取UI
            UiMenu uiMenu = MyBase.app.getUiMenu();

            View layout = null;
            // UI_1 and UI_2 pick their own layouts, and every other UI style falls back to the
            // third, so layout is never left null here.
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_2_layout, null);
                    break;
                default:
                    layout = inflater.inflate(R.layout.widget_del_famil_tips_dialog_3_layout, null);
                    break;
            }
            final TextView textView_1 = ((TextView) layout.findViewById(R.id.tv_title_1));
            // The cancel view is always relabelled, and it is made clickable below only if a
            // cancel listener was set.
            final TextView textView_cancel = ((TextView) layout.findViewById(R.id.tv_cancel));
            myDelHisTipsDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            textView_1.setText(title);
            textView_cancel.setText(cancelTitle);


            // set the cancel button
            // 设置取消按钮
            if (cancelButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // Both buttons pass BUTTON_POSITIVE, and the listener runs before
                                // the dialog is dismissed.
                                cancelButtonClickListener.onClick(
                                        thisDialog,
                                        DialogInterface.BUTTON_POSITIVE);
                                thisDialog.dismiss();
                                // Compared by identity so a dialog built while this one was open
                                // stays tracked.
                                if (myDelHisTipsDialog == thisDialog) {
                                    myDelHisTipsDialog = null;
                                }
                            }
                        });

            }

            //确认
            if (updateButtonClickListener != null) {
                layout.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateButtonClickListener.onClick(thisDialog, DialogInterface.BUTTON_POSITIVE);
                        thisDialog.dismiss();
                        if (myDelHisTipsDialog == thisDialog) {
                            myDelHisTipsDialog = null;
                        }
                    }
                });
            }

            myDelHisTipsDialog.setContentView(layout);
            // Outside taps are ignored and the key listener swallows back, leaving the buttons and
            // clearDialog as the only ways to close it.
            myDelHisTipsDialog.setCanceledOnTouchOutside(false);

            //防止物理键
            //屏蔽物理键，返回键
            myDelHisTipsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 这里由于break会退出，所以我们自己要处理掉 不然会退出
                        return true;
                    } else {
                        return false; // 默认返回 false
                    }
                }
            });


            //宽
            Window dialogWindow = myDelHisTipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Screen width minus 240; for example, 720 becomes 480.
            lp.width = UtilUnit.getScreenWidth(context) - 240;
            dialogWindow.setAttributes(lp);

            return myDelHisTipsDialog;
        }
    }
}
