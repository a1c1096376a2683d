/*
 * Base class for parsing data received from the device: onReceiveBleMessage passes the bytes
 * through decrypt, which returns them unchanged unless a subclass overrides it, and then to the
 * subclass's analyze. An InternalChannel, set by registerInternalChannel and dropped by onRelease,
 * lets subclasses pass commands on to the command editor. The rest are helpers for reading
 * big-endian values, rounding numbers, formatting bytes as hex, decoding hex text and formatting
 * timestamps.
 */
package com.ch20.btblesdk.ble.bluetooth.device.impl;

import com.ch20.btblesdk.ble.bluetooth.device.InternalChannel;
import com.ch20.btblesdk.log.ULog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BleMessageAnalyser {
    private static final String TAG = "BleMessageAnalyser";
    /**
     * Shared by getArrayString and getArrayString1, both synchronized on this object; it is
     * created on first use.
     */
    private StringBuffer sb;
    private SimpleDateFormat sdf;
    protected InternalChannel mInternalChannel;
    private List<Byte> listPackage = new ArrayList<>();

    protected void sendToCommndEditor(){

    }

    protected abstract void analyze(byte[] paramArrayOfByte);

    protected byte[] decrypt(byte[] paramArrayOfByte) {
        return paramArrayOfByte;
    }

    public abstract void getPackagesData(List<Byte> paramList);

    public void onRelease() {
        this.mInternalChannel = null;
    }

    public void registerInternalChannel(InternalChannel paramInternalChannel) {
        mInternalChannel = paramInternalChannel;
    }

    public void onReceiveBleMessage(byte[] paramArrayOfByte) {
        analyze(decrypt(paramArrayOfByte));
    }

    public abstract void connectSuccess(String sn);

    public abstract void connectFail();

    protected int get2ByteValue(byte b1, byte b2) {
        return (b1 & 0xff) << 8 | (b2 & 0xff);
    }

    /**
     * Same big-endian value as get2ByteValue, returned as a float with no scaling: (0x01, 0x00)
     * gives 256.0.
     */
    protected float getFloatByteValue(byte b1, byte b2) {
        return (b1 & 0xff) << 8 | (b2 & 0xff);
    }


    /**
     * 保留1位小数 四舍五入
     *
     * @param number
     * @return
     */
    public float saveOneNum(float number) {
        // Multiplies by 10, rounds to an int and divides back: 3.14 gives 31, then 3.1. Halves
        // round toward positive infinity, so -0.25 gives -2.5, then -2, then -0.2.
        number = (float) Math.round(number * 10) / 10;

        return number;
    }

    /**
     * 保留小数点后一位
     */
    public static float saveBottomOneNum(float f) {
        // Truncates rather than rounds, by cutting the decimal string one digit after the point:
        // 3.789 gives "3.7", and a whole value such as 5.0 stays 5.0.
        String str = String.valueOf(f);
        int index = str.indexOf(".");
        float test;
        test = Float.parseFloat(str.substring(0, index + 2));
        return test;
    }

    /**
     * 四舍五入保留整数位
     *
     * @param number
     * @return
     */
    public int giveNum(String number) {
        BigDecimal b = new BigDecimal(number);
        // HALF_UP rounds ties away from zero: "2.5" gives 3 and "-2.5" gives -3; a non-numeric
        // string throws NumberFormatException.
        int d = b.setScale(0, BigDecimal.ROUND_HALF_UP)
                .intValue();// 将原数四舍五入为0位小数
        return d;
    }

    /**
     * 向上取值整数位
     *
     * @param number
     * @return
     */
    public double giveTopNum(double number) {

        return Math.ceil(number);
    }

    /**
     * 向下取值整数位
     *
     * @param number
     * @return
     */
    public double giveButtomNum(double number) {

        return Math.floor(number);
    }

    /**
     * 十进制转十六进制，不足两位补0
     *
     * @param number
     * @return
     */
    public static String intToHex(int number) {
        // Only single digits are padded: 10 gives "0a", while negatives give eight hex digits, so
        // -1 gives "ffffffff".
        String strHex = Integer.toHexString(number);
        if (strHex.length() == 1) {
            strHex = "0" + strHex;
        }
        return strHex;
    }

    /**
     * 将十六进制转换为字符串
     *
     * @param hex
     * @return
     */
    public String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();

        // Reads pairs of hex digits as char codes: "4142" gives "AB"; a trailing odd digit is
        // ignored.
        for (int i = 0; i < hex.length() - 1; i += 2) {

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            sb.append((char) decimal);
        }

        return sb.toString();
    }


    protected String byteToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Uppercase, two digits per byte and no separator: {0x0A, 0xFF} gives "0AFF", unlike
            // the unpadded getArrayString forms.
            buf.append(String.format("%02X", data[i] & 0xFF));
        }
        return buf.toString();
    }

    protected synchronized String getArrayString(byte[] array) {
        if (sb == null) {
            sb = new StringBuffer();
        }
        sb.setLength(0);
        for (byte b : array) {
            sb.append(Integer.toHexString(b & 0xFF)).append(" ");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Like getArrayString but with no separators and still unpadded, so {0x0A, 0xFF} gives "aff".
     */
    protected synchronized String getArrayString1(byte[] array) {

        if (sb == null) {
            sb = new StringBuffer();
        }
        sb.setLength(0);
        for (byte b : array) {
            sb.append(Integer.toHexString(b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Decodes pairs of uppercase hex digits into bytes and builds a String with the default
     * charset: "4142" gives "AB". Lowercase digits are not in the lookup string, so indexOf gives
     * -1 for them; an odd trailing digit is dropped.
     */
    public static String hexStr2Str(String hexStr){
        String str = "0123456789ABCDEF";
        ULog.i(TAG,"读到的SN = " + hexStr);
        char[] hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return new String(bytes);
    }

    protected String getMeasureTimeStr(long measureTime){
        if(sdf == null){
            // Created once and then reused; it formats the epoch-millisecond time in the default
            // time zone.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        Date date = new Date(measureTime);
        return sdf.format(date);
    }

    public int getByteHLByIndex(byte b, int index){
        // Tests the bit at index, where 0 is the least significant bit: for b = 0x05, index 2
        // gives 1 and index 1 gives 0. Sign extension keeps index 7 working for negative bytes.
        int xBinary = b & (1 << index);
        if (xBinary <= 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
