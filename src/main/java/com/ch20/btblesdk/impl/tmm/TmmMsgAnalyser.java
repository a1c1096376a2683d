/*
 * Parses 15-byte thermometer frames into callbacks. analyze routes on the message id in byte 4 to
 * history records, live measurements, info notices or errors. Both measurement paths first send an
 * acknowledgement through the shared TmmMsgEditor and then pass a result object to the
 * TmmResultCallback; notices and errors go to the TmmOrterCallback. Live results and errors are
 * debounced using time fields kept on this singleton. Both callbacks must be set before any frame
 * arrives, because they are called without null checks.
 */
package com.ch20.btblesdk.impl.tmm;

import android.text.TextUtils;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleMessageAnalyser;
import com.ch20.btblesdk.impl.tmm.callback.TmmOrterCallback;
import com.ch20.btblesdk.impl.tmm.callback.TmmResultCallback;
import com.ch20.btblesdk.impl.tmm.model.TemHistoryResult;
import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.TimeUtils;

import java.util.List;

/**
 * @description: 体温计数据解析
 *
 */

public class TmmMsgAnalyser extends BleMessageAnalyser {

    private static final String TAG = "TmmMsgAnalyser";

    private static TmmMsgAnalyser instance;

    private TmmOrterCallback orterCallback;

    private TmmResultCallback resultCallback;

    public static TmmMsgAnalyser getInstance(){

        if(instance == null){
            synchronized (TmmMsgAnalyser.class) {
                if (instance == null) {
                    instance = new TmmMsgAnalyser();
                }
            }
        }
        return instance;
    }

    private TmmMsgAnalyser(){
    }

    public void setOrterCallback(TmmOrterCallback orterCallback) {
        this.orterCallback = orterCallback;
    }

    public void setMeasureResultCallback(TmmResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected byte[] decrypt(byte[] bytes) {
        return bytes;
    }

    @Override
    public void getPackagesData(List<Byte> pkgs) {

    }

    @Override
    public void connectSuccess(String mac) {

    }

    @Override
    public void connectFail() {

    }

    @Override
    protected void analyze(byte[] data) {
        ULog.i(TAG , "-------analyze--------data 元数据 = " + getArrayString(data));
        // A frame that is null or not exactly 15 bytes is dropped, which also ensures that indexes
        // 2 to 7 used below exist.
        if(data == null || data.length != 15){
            return;
        }

        // & 0xff turns the signed byte into 0-255 so it can match cases such as 0xAA; an unknown
        // id falls through and is ignored.
        int messageId = data[4] & 0xff;

        switch (messageId){
            case 0xAA: //历史记录数据
                analysisHisMesureResult(data);
                break;
            case 0xFF:
                analysisCurrentMesureResult(data);
                break;
            case 0xDD: // 信息通知 比如单位切换等
                infoNotify(data);
                break;
            case 0xEE: // err
                doError(data);
                break;
        }
    }

    private void infoNotify(byte[] data) {
        int subId = data[5] & 0xff;

        // Byte 5 selects the notice. For 0xfd the Bluetooth version is byte 6 alone, passed on as
        // a decimal string, so byte 6 = 12 gives "12".
        if (subId == 0xff) {
            ULog.i(TAG, "单位切换成功");
            orterCallback.tmm_unitSettingSuccess();
        } else if (subId == 0xfe) {
            ULog.i(TAG, "没有历史数据");
            orterCallback.tmm_noHis();
        } else if (subId == 0xfd) {
            ULog.i(TAG, "蓝牙版本号 = " + (data[6] & 0xff));
            orterCallback.tmm_bleVersion("" + (data[6] & 0xff));
        } else if (subId == 0xfc) {
            orterCallback.tmm_poweroff();
        } else if (subId == 0xfb) {
            ULog.i(TAG, "温度模式切换成功");
            orterCallback.tmm_temperatureModelSuccess();
        } else if(subId == 0xfb){
            int bigVersion = data[6] & 0xff;
            int smallVersion = data[7] & 0xff;

            ULog.i(TAG, "V:" + bigVersion + "." + smallVersion);
            orterCallback.tmm_firmwareVersion("固件版本号  V:" + bigVersion + "." + smallVersion);
        }
    }

    private void doError(byte[] data) {
        long timelone = System.currentTimeMillis();
        String currentTime = TimeUtils.formatTime1(timelone);
        // An error is dropped when its formatted time equals the last accepted one or when it
        // comes less than 1200 ms later. On the first error errorTime is null and errorTimeLong is
        // 0, so that error always gets through.
        if(TextUtils.equals(errorTime, currentTime) || timelone - errorTimeLong < 1200) {
            //时间一致或 error 间隔小于1.2秒
            ULog.i(TAG, "错误测量时间一致 被reture");
            return;
        }
        this.errorTime = currentTime;
        this.errorTimeLong = timelone;
        int errorId = data[5] & 0xff;
        ULog.i(TAG ,"测量出错 errCmd = " + errorId);
        this.orterCallback.tmm_error(errorId);
    }

    private void analysisCurrentMesureResult(byte[] data) {
        // The acknowledgement is sent before the duplicate check, so the device gets an answer
        // even for a repeated frame that is then discarded.
        TmmMsgEditor.getInstance().sendStopResultAck();
        long timelone = System.currentTimeMillis();
        String currentTime = TimeUtils.formatTime1(timelone);
        if(TextUtils.equals(mesurTime, currentTime) || timelone - mesurTimeLong < 2000) {
            //时间一致或 测量间隔小于2秒
            ULog.i(TAG, "体温测量时间一致 被reture");
            return;
        }
        this.mesurTime = currentTime;
        this.mesurTimeLong = timelone;
        // Dividing by 100 reads bytes 6-7 as hundredths, so a value of 3652 gives 36.52 before
        // saveBottomOneNum runs. Byte 5 is kept unmasked as com, so values above 127 stay
        // negative.
        double temDoubl = ((get2ByteValue(data[6],data[7]) * 1.0) / 100);
        float temFloat = (float) temDoubl;
        temFloat = saveBottomOneNum(temFloat);
        TemMesureResult mesureResult = new TemMesureResult(mesurTimeLong , temFloat);
        mesureResult.com = data[5];
        ULog.i(TAG ,"接收到当前测量结果 " + mesureResult.toString());
        resultCallback.tmm_measureResult(mesureResult);
    }

    private long errorTimeLong;

    private String errorTime;

    private long mesurTimeLong;

    private String mesurTime;

    private void analysisHisMesureResult(byte[] data) {

        TmmMsgEditor.getInstance().sendStopResultAck();

        String currentTime = TimeUtils.formatTime1(System.currentTimeMillis());
        // Integer division drops the hundredths before scaling: 3657 becomes 365 and then 36.5, so
        // history values keep one decimal.
        int x = get2ByteValue(data[6],data[7]) / 10;
        double temDoubl = ((x * 1.0) / 10);
        float temFloat = (float) temDoubl;
        // Byte 2 is the total record count and byte 3 is this record's position. The timestamp is
        // the phone's current time, not a time read from the frame.
        int total = data[2] & 0xff;
        int index = data[3] & 0xff;
        TemHistoryResult mesureResult = new TemHistoryResult(TimeUtils.getStringToDate(currentTime) , temFloat , total, index);
        mesureResult.com = data[5] & 0xff ;
        mesureResult.measureTimeStr = currentTime;
        ULog.i(TAG ,"接收到历史测量结果 " + mesureResult.toString() + "   总数 = " + total + "  第" + index + "条");
        resultCallback.tmm_historyResult(mesureResult);
    }
}
