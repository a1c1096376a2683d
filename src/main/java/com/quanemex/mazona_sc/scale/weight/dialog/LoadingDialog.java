/*
 * A modal loading dialog with a progress bar and a tip line. The constructor drops the title bar
 * and blocks closing by touches outside. onCreate inflates the layout and registers a one-shot
 * layout listener that sets the window to wrap its content. It also installs a key listener that
 * consumes the back key. dispatchKeyEvent can stop back events even earlier when isPingBiBack is
 * set.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanemex.mazona_sc.R;

/**
 * 加载提示框的dialog
 */

public class LoadingDialog extends Dialog {
    private static final String TAG = "LoadingDialog";
    private ProgressBar mPb;
    private TextView mTip;
    private Context mContext;
    /**
     * When true, dispatchKeyEvent stops back-key events before they reach the key listener or the
     * window.
     */
    public boolean isPingBiBack;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击空白处不可关闭dialog
        setCanceledOnTouchOutside(false);
        mContext = context;

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {


        // Returning false here ends dispatch for the back key. Other keys, and back when the flag
        // is off, go to the superclass, which hands them to the key listener set in onCreate.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isPingBiBack) {
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v;

        // Inflated with no parent; the content view is attached only later, by setContentView.
        v = View.inflate(mContext, R.layout.widget_loadingdialog_ly_1_layout, null);

        mPb = (ProgressBar) v.findViewById(R.id.laoding_pb);
        mTip = (TextView) v.findViewById(R.id.laoding_tv);

        //监听加载完成事件，修改dialog窗体宽高为自适应内容
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the window attributes are rewritten after the
                // first layout pass only.
                v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Window window = getWindow();
                if (window != null) {

                    WindowManager.LayoutParams params = window.getAttributes();

                    //得到屏幕的宽、高
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    int width = dm.widthPixels;
                    int height = dm.heightPixels;
                    int size = width > height ? height : width;
                    //重新设置宽高
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(params);
                }
            }
        });
        setContentView(v);

        // Consuming KEYCODE_BACK means the back key never cancels the dialog; it has to be
        // dismissed from code.
        setOnKeyListener(new DialogInterface.OnKeyListener()   //捕获返回键按钮监听的代码
        {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;

                }
                return false;
            }
        });

    }

    /**
     * mTip is assigned only in onCreate, which runs when the dialog is first shown. Calling this
     * before show() therefore hits a null field.
     */
    public void setTip(String tip) {
        mTip.setText(tip);
    }
}
