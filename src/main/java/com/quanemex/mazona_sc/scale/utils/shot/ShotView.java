/*
 * Builds a shareable long screenshot: a header with the user's avatar, nickname and device name,
 * then the full content of a scroll view, then a footer with the app name, stacked top to bottom
 * and handed to ShareImageUtils to save and share. startShot fills in the header, then a
 * handler-driven loop scrolls the view in small steps until it reaches the end. The header and
 * footer layouts are then briefly attached to the window decor view and drawn to bitmaps on their
 * next layout pass, and the scroll content is drawn to a bitmap. About 50 ms later the three are
 * merged, saved and shared. These steps share the three bitmap fields, and destroy cancels pending
 * steps and recycles them.
 */
package com.quanemex.mazona_sc.scale.utils.shot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;

public class ShotView {

    /**
     * Read once, at construction; it picks the background colours for the captures and the text
     * colour set in userInfo.
     */
    private final UiMenu uiMenu = MyBase.app.getUiMenu();

    private final Context mActivity;
    private final Handler mHandler;
    private final View headLayout;
    private final TextView tv_user_nike;
    private final ImageView iv_user_photo;
    private final TextView tv_device_name;
    /**
     * headDecorView and footDecorView are the same decor view of the hosting window; the
     * constructor casts the context to Activity, so any other context type throws a
     * ClassCastException.
     */
    private final ViewGroup headDecorView;
    private final View footLayout;
    private final TextView tv_app_name;
    private final ViewGroup footDecorView;
    private final LinearLayout linearLayout;
    private final ScrollView scrollView;

    /**
     * Set asynchronously by shotView and screenCapture and read by delayedRunnable; each stays
     * null until captured.
     */
    private Bitmap headBitmap;
    private Bitmap footBitmap;
    private Bitmap screenBitmap;

    public ShotView(Context mActivity, Handler mHandler, LinearLayout linearLayout, ScrollView scrollView) {
        this.mActivity = mActivity;
        this.mHandler = mHandler;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;

        headLayout = LayoutInflater.from(mActivity).inflate(R.layout.share_image_head, null);
        tv_user_nike = headLayout.findViewById(R.id.tv_user_nike);
        iv_user_photo = headLayout.findViewById(R.id.iv_user_photo);
        tv_device_name = headLayout.findViewById(R.id.tv_device_name);
        // INVISIBLE keeps the layout measured and laid out once it is attached, while not showing
        // it on screen.
        headLayout.setVisibility(View.INVISIBLE);
        headDecorView = (ViewGroup) ((Activity) mActivity).getWindow().getDecorView();

        footLayout = LayoutInflater.from(mActivity).inflate(R.layout.share_image_foot, null);
        tv_app_name = footLayout.findViewById(R.id.tv_app_name);
        footLayout.setVisibility(View.INVISIBLE);
        footDecorView = (ViewGroup) ((Activity) mActivity).getWindow().getDecorView();
    }

    private void shotView() {
        // The height is 120 dp converted to pixels, e.g. 360 px at density 3.0; the footer below
        // uses 96 dp, which is 288 px at the same density.
        headDecorView.addView(headLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(120 * (mActivity.getResources().getDisplayMetrics().density))));
        // post runs after the attached view has been laid out, so the measured size used in
        // screenCapture is non-zero; the view is detached right after it is drawn.
        headLayout.post(() -> {
            headBitmap = screenCapture(headLayout);
            headDecorView.removeView(headLayout);
        });

        footDecorView.addView(footLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(96 * (mActivity.getResources().getDisplayMetrics().density))));
        footLayout.post(() -> {
            footBitmap = screenCapture(footLayout);
            footDecorView.removeView(footLayout);
        });
    }

    private Bitmap screenCapture(View view) {
        // Fills the canvas with white for UI_1 and UI_3, or with the theme colour for UI_2, before
        // drawing, so transparent parts of the layout come out opaque; any other UI value leaves
        // them transparent.
        Bitmap bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        switch (uiMenu) {
            case UI_1:
            case UI_3:
                canvas.drawColor(mActivity.getResources().getColor(R.color.white));
                break;
            case UI_2:
                canvas.drawColor(mActivity.getResources().getColor(R.color.theme_2));
                break;
        }
        view.draw(canvas);
        return bmp;
    }

    /**
     * Sums the heights of all direct children so the bitmap covers the whole scrolled content
     * rather than the visible window. It also sets the children's backgrounds from the UI value so
     * the image has no transparent areas.
     */
    private void screenCapture(ScrollView view) {
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            switch (uiMenu) {
                case UI_1:
                case UI_3:
                    view.getChildAt(i).setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    break;
                case UI_2:
                    view.getChildAt(i).setBackgroundColor(mActivity.getResources().getColor(R.color.theme_2));
                    break;
            }
        }
        screenBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenBitmap);
        view.draw(canvas);
        updateImageCapture();
    }

    private void updateImageCapture() {
        // The 50 ms delay gives the header and footer posts from shotView time to run before their
        // bitmaps are merged.
        mHandler.postDelayed(delayedRunnable, 50);
    }

    private final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            // Places the screen bitmap between the header and the footer; with isBaseMax false,
            // every part is scaled down to the narrowest width. After save and share, only the
            // intermediate and final bitmaps are recycled here; the header, footer and screen
            // bitmaps are left for destroy.
            Bitmap headAndScreen = mergeBitmap_TB(headBitmap, screenBitmap, false);
            Bitmap result = mergeBitmap_TB(headAndScreen, footBitmap, false);
            String filePath = ShareImageUtils.save(result, mActivity);
            ShareImageUtils.share(mActivity, filePath);
            if (!headAndScreen.isRecycled())
                headAndScreen.recycle();
            if (!result.isRecycled())
                result.recycle();
        }
    };

    /**
     * userInfo runs first so the header views already hold the user's data when the header is
     * drawn.
     */
    public void startShot() {
        userInfo();
        mHandler.post(scrollRunnable);
    }

    /**
     * Call this when the screen goes away, so no queued step runs against recycled bitmaps or a
     * detached view.
     */
    public void destroy() {
        mHandler.removeCallbacks(scrollRunnable);
        mHandler.removeCallbacks(delayedRunnable);
        if ((headBitmap != null) && (!headBitmap.isRecycled()))
            headBitmap.recycle();

        if ((footBitmap != null) && (!footBitmap.isRecycled()))
            footBitmap.recycle();

        if ((screenBitmap != null) && (!screenBitmap.isRecycled()))
            screenBitmap.recycle();
    }

    private final Runnable scrollRunnable = new Runnable() {
        public void run() {
            // Each step scrolls 6 px and repeats after 10 ms, so 600 px of overflow takes about
            // 100 steps. When the content fits (diff is zero or less) and isScrollToEnd is false,
            // nothing is posted again and no capture starts.
            if (isScrollToEnd()) {
                // done scrolling, stop the runnable and capture
                Log.i("TAG", "run: to bottom");
                mHandler.removeCallbacks(scrollRunnable);
                shotView();
                screenCapture(scrollView);
            } else {
                // not done scrolling, continue
                int diff = linearLayout.getMeasuredHeight() - scrollView.getHeight();
                if (diff > 0) {
                    scrollView.scrollBy(0, 6);
                    if (scrollView.getScrollY() >= diff) {
                        mHandler.removeCallbacks(scrollRunnable);
                        shotView();
                        screenCapture(scrollView);
                    } else
                        mHandler.postDelayed(this, 10);
                }
            }
        }
    };

    /**
     * Reports the end when scrollY equals the first child's height minus the view height, or when
     * the padded viewport height plus scrollY reaches the bottom of the last child, e.g. viewport
     * 1800 + scrollY 600 >= bottom 2400.
     */
    private boolean isScrollToEnd() {
        int height = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int scrollViewHeight = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
        int scrollY = scrollView.getScrollY();
        int bottom = contentView.getBottom();

        if (scrollY == scrollViewHeight)
            return true;
        return (height + scrollY >= bottom);
    }

    private Bitmap mergeBitmap_TB(Bitmap topBitmap, Bitmap bottomBitmap, boolean isBaseMax) {
        // Returns null when either input is null or recycled.
        if (topBitmap == null || topBitmap.isRecycled() || bottomBitmap == null || bottomBitmap.isRecycled())
            return null;
        int width;
        if (isBaseMax)
            width = Math.max(topBitmap.getWidth(), bottomBitmap.getWidth());
        else
            width = Math.min(topBitmap.getWidth(), bottomBitmap.getWidth());

        //调整topBitmap的尺寸到目标宽度
        if (topBitmap.getWidth() != width) {
            // Only one side is ever rescaled: with the minimum width, if the top is wider the
            // bottom already matches. For example, a 1080x300 top and a 720x1000 bottom give width
            // 720, the top becomes 720x200 (300 / 1080 * 720), and the result is 720x1200.
            float height = topBitmap.getHeight() * 1.0f / topBitmap.getWidth() * width;
            topBitmap = Bitmap.createScaledBitmap(topBitmap, width, (int) height, false);
        } else if (bottomBitmap.getWidth() != width) { //调整bottomBitmap的尺寸到目标宽度
            float height = bottomBitmap.getHeight() * 1.0f / bottomBitmap.getWidth() * width;
            bottomBitmap = Bitmap.createScaledBitmap(bottomBitmap, width, (int) height, false);
        }

        int totalHeight = topBitmap.getHeight() + bottomBitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect wholeRect1 = new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight());
        Rect wholeRect2 = new Rect(0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight());
        //下方图片的位置信息
        Rect bottomRect = new Rect(0, topBitmap.getHeight(), width, totalHeight);
        //绘制上方的图片到相应的矩形
        canvas.drawBitmap(topBitmap, wholeRect1, wholeRect1, null);
        //绘制下方的图片到相应的矩形
        canvas.drawBitmap(bottomBitmap, wholeRect2, bottomRect, null);

        return result;
    }


    private void userInfo() {
        ModelUser modelUser = MyBase.app.getModelUser();
        // identity 1 selects the baby icon. Otherwise a stored Base64 photo is decoded; without
        // one the icon follows sex, with 0 giving the male icon and any other value the female
        // one. Glide crops each image to a circle.
        if (MyBase.app.getModelUser().identity == 1) {
            Bitmap child = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.measure_user_list_baby_icon_1);
            Glide.with(mActivity).load(child).apply(RequestOptions.circleCropTransform()).into(iv_user_photo);
        } else {
            if (modelUser.photo != null && !TextUtils.isEmpty(modelUser.photo)) {
                Bitmap bitmap = UtilCamera.getInstance().base64ToBitmap(modelUser.photo);
                Glide.with(mActivity).load(bitmap).apply(RequestOptions.circleCropTransform()).into(iv_user_photo);
            } else {
                if (modelUser.sex == 0) {
                    Bitmap man = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nan_icon_1);
                    Glide.with(mActivity).load(man).apply(RequestOptions.circleCropTransform()).into(iv_user_photo);
                } else {
                    Bitmap woman = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nv_icon_1);
                    Glide.with(mActivity).load(woman).apply(RequestOptions.circleCropTransform()).into(iv_user_photo);
                }
            }
        }
        tv_user_nike.setText(modelUser.nike);

        String device = "";
        DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        // Only SCALE_1 to SCALE_3 have names; any other value leaves the device text empty.
        switch (deviceMenu) {
            case SCALE_1:
                device = mActivity.getResources().getString(R.string.please_selector_regist_scale_k90);
                break;
            case SCALE_2:
                device = mActivity.getResources().getString(R.string.please_selector_regist_scale_k70);
                break;
            case SCALE_3:
                device = mActivity.getResources().getString(R.string.please_selector_regist_scale_k80);
                break;
        }
        tv_device_name.setText(device);

        // UI_2 switches the three header and footer texts to text_color_4, matching the theme_2
        // background painted behind the captures.
        if (uiMenu == UiMenu.UI_2) {
            tv_user_nike.setTextColor(mActivity.getResources().getColor(R.color.text_color_4));
            tv_device_name.setTextColor(mActivity.getResources().getColor(R.color.text_color_4));
            tv_app_name.setTextColor(mActivity.getResources().getColor(R.color.text_color_4));
        }
    }
}
