/*
 * Builds command frames for the blood-pressure meter and sends them through sendBleMessage, mostly
 * when IctMsgAnalyser reacts to device frames. Each frame starts 0x02 0x40, then a command byte, a
 * count byte, 0xFF 0xFD and a payload. The last byte is always overwritten with the xor of every
 * byte between the first and the last, so the value written in the array literal never reaches the
 * device.
 */
package com.ch20.btblesdk.impl.ict;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleCommandEditor;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;

import java.util.Calendar;

/**
 * 血压计发送的命令
 */
public class IctMsgEditor extends BleCommandEditor {

    private static final String TAG = "IctMsgEditor";
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static IctMsgEditor instance = new IctMsgEditor();
    /**
     * User index values; the analyser passes 0 and then 1 to sendGetHistory.
     */
    public final static int user_id_1 = 0;
    public final static int user_id_2 = 1;

    private ModelScaleUser scaleUser;
    protected byte dataHeaderSend = (byte) 0xAB;

    private int sendDataTimeout = 2000;
    private boolean isConnectRequst;

    private IctMsgEditor(){}

    public static IctMsgEditor getInstance(){
        return instance;
    }

    @Override
    protected void onReceiveCommand(Object command) {

    }

    public void setConnectBlueName(String name){

    }

    public void setConnectRequst(boolean isRequst){
        this.isConnectRequst = isRequst;
    }

    /**
     * 同步时间
     */
    public void sendSysTime(){
        // Template frame with count 9; indexes 7 to 13 are overwritten below, so only the header,
        // the count and index 6 are sent as written.
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,9,(byte)0xFF,(byte)0xFD,0x01,0x15,0x07,0x01,0x0A,0x14,0x13,(byte)0x89};
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to send months 1–12.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        // Only the last two digits of the year are sent.
        byte y = (byte) (year%100);
        byte m = (byte) (month);
        byte d = (byte) (day);
        byte h = (byte) (hour);
        byte mi = (byte) (min);
        byte s = (byte) (sec);

        value[6] = 0x01;
        value[7] = (byte)(y&0xFF);//年
        value[8] = m;
        value[9] = d;
        value[10]= h;
        value[11] =mi;
        value[12] =s;
        // The checksum covers indexes 1 to 12 and goes into index 13.
        int jy = xor(value);
        value[13] = (byte) jy;
        ULog.i(TAG,"发送同步时间指令 = "+getArrayString(value));
        sendBleMessage(value);
    }

    /**
     * 单位切换   pIn 0:mmHg  其他:kPa
     */
    public void sendSwitUnit(int pIn){
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x04,(byte)0x99};

        // 0x06 and 0x07 are also the status codes that the analyser reports back as mmHg and kPa
        // success.
        if(pIn==0)value[7] = 0x06;
        else value[7] = 0x07;
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"切换单位 = "+getArrayString(value));
        sendBleMessage(value);
    }

    public void sendClearHistory(){
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x03,0x01,(byte)0x99};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"发送清除历史记录指令 = "+getArrayString(value));
        sendBleMessage(value);
    }

    /**
     * 获取电量
     */
    public void sendGetDevicePower(){
        // Battery query; the analyser's 0xD4 branch reads the reply level from b[7].
        byte[]value = new byte[]{0x02,0x40,(byte)0xD4,0x04,(byte)0xFF,(byte)0xFD,(byte)0xFF,(byte)0xFF,(byte)0x92};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"获取电量 = "+getArrayString(value));
        sendBleMessage(value);
    }

    /**
     * 关屏
     */
    public void sendOffDisplay(){
        // The same 0x02 0x08 payload is what the analyser treats as a close-screen frame.
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x08,(byte)0x91};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"关屏指令 = "+getArrayString(value));
        sendBleMessage(value);
    }

    /**
     * 关机
     */
    public void sendShutdown(){
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x04,(byte)0x9D};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"关机指令 = "+getArrayString(value));
        sendBleMessage(value);
    }



    /**
     * 开始测量
     */
    public void sendStartMeasure(){
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x01,(byte)0x99};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"开始测量指令 = "+getArrayString(value));
        sendBleMessage(value);
    }

    /**
     * 停止测量
     */
    public void sendStopMeasure(){
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x02,(byte)0x99};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"停止测量指令 = "+getArrayString(value));
        sendBleMessage(value);
    }


    public void sendGetHistory(int user_1_2){

    }

    /**
     * 停止接收测量数据
     */
    public void sendStopReviceData(){
        // The analyser sends this after each result frame, each error frame and each history
        // record.
        byte[]value = new byte[]{0x02,0x40,(byte)0xDD,0x04,(byte)0xFF,(byte)0xFD,0x02,0x05,(byte)0x99};
        int jy = xor(value);
        value[8] = (byte) jy;
        ULog.i(TAG,"停止接收测量数据指令 = "+getArrayString(value));

        sendBleMessage(value);
    }

    /**
     * 校验和：除首尾字节外所有字节异或
     */
    public int xor(byte[]value){
        int sum = 0;
        // Example for the stop-receive frame: 0x40^0xDD^0x04^0xFF^0xFD^0x02^0x05 leaves 0x9C in
        // the low byte.
        for(int i=1;i<value.length-1;i++){
            // Bytes widen to int with sign extension, so the sum can be negative, but the caller's
            // cast to byte keeps only the low 8 bits, which are correct.
            sum ^= value[i];
        }
        return sum;
    }
}
