/*
 * Decodes notification frames from a body scale and turns them into callbacks, follow-up commands
 * and body-composition results. The connected device name picks the protocol: if it contains "90",
 * the byte at index 2 selects one of many frame handlers; otherwise a smaller set of codes (sleep,
 * wake, time updated, live and stored measurements) is handled. Measurements are paired with user
 * data in modelScaleUser and passed to CSBiasAPI.cs_bis_v23x242, whose response feeds the derived
 * fields of ModelScaleResult. The connection hooks, a generation counter and the isUpdateTime flag
 * make sure the phone time (command 1) is sent at most once per wake-up. Delayed Handler messages
 * send the history query and user-info commands.
 */
package com.ch20.btblesdk.impl.scale;

import android.os.Handler;
import android.os.Message;

import chipsea.bis.v23x242.CSBiasAPI;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleMessageAnalyser;
import com.ch20.btblesdk.impl.scale.callback.ScaleDeivceCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleMeasureResultCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleOtaCallback;
import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsDate;
import com.ch20.btblesdk.util.UtilsNumber;
import com.ch20.btblesdk.util.UtilsThreadPoll;

import java.util.Arrays;
import java.util.List;

/**
 * @desc : 数据解析
 */

public class ScaleMsgAnalyser extends BleMessageAnalyser {

    private static final String TAG = "ScaleMsgAnalyser";
    private UtilsDate utilsDate;
    private UtilsNumber utilsNumber;
    //最新的一条数据
    private byte[] lastData;
    //最新的一条测量数据的测量时间
    private String lastMeasureTime;
    //获取设备设备名称
    private String deviceName;
    //是否可以更新时间
    private volatile boolean isUpdateTime;
    //当前连接的序号
    private volatile int connectGeneration;

    /**
     * Lazily created shared instance; every caller of getInstance gets the same analyser, so
     * callbacks, user info and connection state are shared process-wide.
     */
    private static ScaleMsgAnalyser instance = null;

    /**
     * Private so that instances come only from getInstance; isUpdateTime starts true so the first
     * wake-up after creation may send the time.
     */
    private ScaleMsgAnalyser() {
        utilsDate = new UtilsDate();
        utilsNumber = new UtilsNumber();
        utilsThreadPoll = new UtilsThreadPoll();
        isUpdateTime = true;
    }

    /**
     * Double-checked creation: the unlocked check avoids taking the class lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each building
     * one.
     */
    public static ScaleMsgAnalyser getInstance() {
        if (instance == null) {
            synchronized (ScaleMsgAnalyser.class) {
                if (instance == null) {
                    instance = new ScaleMsgAnalyser();
                }
            }
        }

        return instance;
    }

    //设备回调
    private ScaleDeivceCallback deivceCallback;

    /**
     * Receiver of scale state, unit, time, version, operation and user-slot events; most handlers
     * return without sending their follow-up command while this is null.
     */
    public void setDeivceCallback(ScaleDeivceCallback deivceCallback) {
        this.deivceCallback = deivceCallback;
    }

    //测量结果回调
    private ScaleMeasureResultCallback measureResultCallback;

    /**
     * Receiver of online, offline and K70 results plus baby and pregnancy mode events; measurement
     * handlers skip their work and acknowledgements while it is null.
     */
    public void setMeasureResultCallback(ScaleMeasureResultCallback measureResultCallback) {
        this.measureResultCallback = measureResultCallback;
    }

    //OTA升级回调
    private ScaleOtaCallback otaCallback;

    /**
     * Receiver of OTA readiness, per-packet and final results.
     */
    public void setOtaCallback(ScaleOtaCallback otaCallback) {
        this.otaCallback = otaCallback;
    }


    /**
     * Resets the duplicate filters for a new link and records the name that analyze later tests.
     * For names without "90", a pooled task waits 700 ms and then sends command 1 only if this
     * connection is still current and no other path has already claimed the time update.
     */
    @Override
    public void connectSuccess(String deviceName) {
        lastData = null;
        lastMeasureTime = null;
        this.deviceName = deviceName;
        // The same "90" test is used in analyze to pick the protocol, so the two must stay in
        // step.
        if (!deviceName.contains("90")) {//如果K90设备不需要更新手机时间
            // Taking a fresh generation here lets connectFail, or a newer connectSuccess, cancel
            // this delayed send by moving the counter on.
            final int generation = nextConnectGeneration();
            UtilsThreadPoll.addCachedThreadPoll(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(700);//刚连接成功时先延时
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    //如果可以更新时间
                    if (takeUpdateTime(generation)) {
                        // Runs on the pool thread; takeUpdateTime has already cleared
                        // isUpdateTime, so a wake frame arriving later in this connection does not
                        // send the time a second time.
                        mInternalChannel.sendCommnd(1);
                    }
                }
            });

        }


    }

    //选中的用户信息，用来计算人体成分
    private ModelScaleUser modelScaleUser;

    /**
     * Stores the user whose height, age, sex and mode are used for K70 results; the "90"
     * measurement handlers replace this object with one built from the frame.
     */
    public void setUserInfo(ModelScaleUser userInfo) {
        this.modelScaleUser = userInfo;

    }


    /**
     * Moving the generation on makes any pending delayed time update from connectSuccess fail its
     * check; isUpdateTime is re-armed for the next link, and queued history-query and user-info
     * messages are dropped so they do not fire after the link is gone.
     */
    @Override
    public void connectFail() {
        nextConnectGeneration();
        isUpdateTime = true;
        mHandler.removeMessages(KEY_SEND_USER_INFO);
        mHandler.removeMessages(KEY_QUERY_HISTORY);
    }

    /**
     * Synchronized so that the increment and the reads in takeUpdateTime cannot interleave.
     */
    private synchronized int nextConnectGeneration() {
        return ++connectGeneration;
    }

    /**
     * Atomic test-and-clear: returns true only when the caller's generation is the current one and
     * the flag is still set, and then clears the flag. For example, with connectGeneration 3 and
     * isUpdateTime true, takeUpdateTime(3) returns true once and every later call returns false
     * until the flag is set again; takeUpdateTime(2) returns false at once.
     */
    private synchronized boolean takeUpdateTime(int generation) {
        if (generation != connectGeneration || !isUpdateTime) return false;
        isUpdateTime = false;
        return true;
    }


    /**
     * Entry point for each received frame. deviceName comes from connectSuccess, so that call must
     * come first. Index 2 holds the command code in both protocols, so every frame must be at
     * least three bytes long and each handler reads further fixed offsets.
     */
    @Override
    protected void analyze(byte[] data) {
        ULog.i(TAG, "-------analyze--------data 元数据 = " + getArrayString(data));
        // Codes 0x06 and any not listed fall through the switch without effect.
        if (deviceName.contains("90")) {
            int firstInt = data[2] & 0xff;
            switch (firstInt) {
                case 0x01: //设备状态
                    onScaleState(data);
                    break;
                case 0x02: //秤单位
                    onScaleUnit(data);
                    break;
                case 0x03: //秤时间
                    onScaleTime(data);
                    break;
                case 0x04: //秤版本
                    onScaleVersion(data);
                    break;
                case 0x05: //秤操作
                    onScaleOperation(data);
                    break;
                case 0x07: //配置用户信息
                    onScaleUserInfo(data);
                    break;
                case 0x08: //获取设备存储用户信息
                    onGetScaleUserInfo(data);
                    break;
                case 0x09: //删除设备存储用户信息
                    onScaleDeleUserInfo(data);
                    break;
                case 0x0a: //测量结果 第一包数据
                    onScaleMeasureResultOne(data);
                    break;
                case 0x0f: //测量结果 第二包数据
                    onScaleMeasureResultTwo(data);
                    break;
                case 0x0b: //离线结果配置
                    onScaleQueryOfficeResult(data);
                    break;
                case 0x0c: //离线用户配置信息 第一包数据
                    onScaleOfficeResultOne(data);
                    break;
                case 0x10: //离线用户配置信息 第二包数据
                    onScaleOfficeResultTwo(data);
                    break;
                case 0x0d: //离线测量结果结束
                    onScaleOfficeResult_end(data);
                    break;
                case 0x0e: //配置抱婴模式
                    onScaleBabyModel(data);
                    break;
                case 0x11: //配置孕妇模式
                    onScaleWomModel(data);
                    break;
                case 0xb0: //OTA升级准备
                    onOtaUpgradeReady(data);
                    break;
                case 0xb1: //OTA升级单包应答
                    onUpgradeResponse(data);
                    break;
                case 0xb2: //OTA 升级结果
                    onUpgradeResult(data);
                    break;
            }
        } else {
            // Smaller protocol: sleep and wake frames drive the time update and history query, and
            // measurement frames are acknowledged before they are parsed.
            int toolInt = data[2] & 0xff;
            switch (toolInt) {
                case 0x91:
                    // Duplicate notifications are dropped by comparing with the last sleep or wake
                    // frame; since both codes share lastData, a sleep frame after a wake frame is
                    // always processed.
                    if (Arrays.equals(lastData, data)) return;
                    // Re-arming lets the next wake frame send the time again.
                    isUpdateTime = true;
                    lastData = data;
                    ULog.i(TAG, "K 70 秤已休眠");
                    //先延时1秒发起线下命令，如果此时体脂已醒来，就取消定时器
                    mHandler.sendEmptyMessageDelayed(KEY_QUERY_HISTORY, 1000);
                    // If the scale wakes within the 1000 ms window, the wake branch removes the
                    // pending KEY_QUERY_HISTORY message, so command 9 is sent only when the scale
                    // stays asleep. The state passed on is 1 for asleep and 0 for awake.
                    deivceCallback.onScaleState(1);
                    break;
                case 0x90:
                    if (Arrays.equals(lastData, data)) return;
                    lastData = data;
                    ULog.i(TAG, "K 70 秤已唤醒");
                    //如果可以更新时间
                    if (takeUpdateTime(connectGeneration)) {
                        // Uses the current generation, so this succeeds only if neither the
                        // delayed task from connectSuccess nor an earlier wake frame has already
                        // claimed the update since the last sleep frame or connectFail.
                        mInternalChannel.sendCommnd(1);
                    }
                    // Cancels the history query scheduled by a preceding sleep frame.
                    mHandler.removeMessages(KEY_QUERY_HISTORY);
                    deivceCallback.onScaleState(0);
                    break;
                case 0xb0:
                    ULog.i(TAG, "K70 秤状态变更  下发用户信息或恢复出厂设置");
                    deivceCallback.onScaleChang();
                    break;
                // The time acknowledgement from the scale is answered with command 4.
                case 0x98:
                    ULog.i(TAG, "K70 更新时间成功");
                    mInternalChannel.sendCommnd(4);
                    break;
                // Both stored-record codes are acknowledged with command 11 before parsing, so a
                // parse failure does not stop the acknowledgement.
                case 0xa0:
                case 0xb6:
                    mInternalChannel.sendCommnd(11);
                    pasreK70HistoryResult(data);
                    break;
                // A live result is acknowledged with command 10 and then parsed; repeats carrying
                // the same timestamp are filtered inside the parser.
                case 0x9e:
                    mInternalChannel.sendCommnd(10);
                    pasreK70MeasureResult(data);
                    break;
                // Ends an offline transfer when the scale reports that it holds no stored records.
                case 0xa9:
                    ULog.i(TAG, "没有历史记录");
                    measureResultCallback.officeReviceEnd();
                    break;
            }
        }


    }

    /**
     * 设备状态查询信息返回
     *
     * @param data
     */
    private void onScaleState(byte[] data) {
        // Byte 3 is screen state (0 off, otherwise on) and byte 4 is battery state (0 normal,
        // otherwise low); both raw signed bytes are passed to the callback.
        if (deivceCallback != null) {
            byte screenState = data[3];
            byte electtState = data[4];
            if (screenState == 0) {
                ULog.i(TAG, "当前设备为息屏状态");
            } else {
                ULog.i(TAG, "当前设备为亮屏状态");
            }
            if (electtState == 0) {
                ULog.i(TAG, "电量正常");
            } else {
                ULog.i(TAG, "电量报警");
            }
            deivceCallback.onScaleState(screenState, electtState);
        }
    }

    /**
     * 秤单位
     *
     * @param data
     */
    private void onScaleUnit(byte[] data) {
        if (deivceCallback != null) {
            // Byte 3 maps 0, 1 and 2 to KG, LB and ST; any other value is logged nowhere and
            // reported to no one.
            byte unitByte = data[3];
            switch (unitByte) {
                case 0x00:
                    ULog.i(TAG, "秤单位 KG");
                    deivceCallback.onScaleUnit(0);
                    break;
                case 0x01:
                    ULog.i(TAG, "秤单位 LB");
                    deivceCallback.onScaleUnit(1);
                    break;
                case 0x02:
                    ULog.i(TAG, "秤单位 ST");
                    deivceCallback.onScaleUnit(2);
                    break;
            }

        }
    }

    /**
     * 秤里面存储的时间
     *
     * @param data
     */
    private void onScaleTime(byte[] data) {
        if (deivceCallback != null) {
            // Flag 0 means the scale asks for the time and is answered with command 1; any other
            // flag means bytes 4 to 7 carry its stored time.
            byte flag = data[3];
            if (flag == 0) {
                ULog.i(TAG, "收到秤要求下发一次时间");
                mInternalChannel.sendCommnd(1);
            } else {
                int byte4 = data[4] & 0xff;
                int byte5 = data[5] & 0xff;
                int byte6 = data[6] & 0xff;
                int byte7 = data[7] & 0xff;
                // Bytes 4 to 7 are a little-endian count of seconds, made into milliseconds for
                // stampToDate. For example 0x10, 0x00, 0x00, 0x00 gives 16 seconds and so 16000.
                long time = (long) ((byte4) + (byte5 << 8) + (byte6 << 16) + (byte7 << 24)) * 1000;
                String scaletime = utilsDate.stampToDate("" + time, 5);
                ULog.i(TAG, "当前设备时间 时间为 = " + scaletime);
                deivceCallback.onScaleTime(scaletime);
                // Command 4 follows each reported time.
                mInternalChannel.sendCommnd(4);
            }

        }
    }

    /**
     * 秤版本
     *
     * @param data
     */
    private void onScaleVersion(byte[] data) {
        if (deivceCallback != null) {
            // Each version takes its high byte's upper nibble as the first part, its lower nibble
            // as the second and the low byte as the third. For example, socByte4 0x12 and socByte3
            // 5 give "1.2.5"; the BLE and overall versions use bytes 5–6 and 7–8 the same way.
            int socByte3 = data[3] & 0xff;
            int socByte4 = data[4] & 0xff;
            int bleByte5 = data[5] & 0xff;
            int bleByte6 = data[6] & 0xff;
            int allByte7 = data[7] & 0xff;
            int allByte8 = data[8] & 0xff;
            //需要转换8位二进制成次版本号
            String socVersion = ((socByte4 >> 4) & 0x0f) + "." + (socByte4 & 0x0f) + "." + socByte3;
            String bleVersion = ((bleByte6 >> 4) & 0x0f) + "." + (bleByte6 & 0x0f) + "." + bleByte5;
            String allVersion = ((allByte8 >> 4) & 0x0f) + "." + (allByte8 & 0x0f) + "." + allByte7;
            ULog.i(TAG, "设备版本信息."
                    + "soc 版本: " + socVersion
                    + "ble 版本: " + bleVersion
                    + "总版本: " + allVersion
            );
            deivceCallback.onScaleVersion(socVersion, bleVersion, allVersion);
            // Receiving the version triggers command 2.
            mInternalChannel.sendCommnd(2);
        }
    }

    /**
     * 设备操作
     *
     * @param data
     */
    private void onScaleOperation(byte[] data) {
        if (deivceCallback != null) {
            // Byte 3 selects the operation (0 disconnect, any other value factory reset) and byte
            // 4 the outcome (0 success, otherwise failure); the callback gets the same pair as 0
            // or 1.
            byte typeByte = data[3];
            byte resultByte = data[4];
            if (typeByte == 0x00) {
                ULog.i(TAG, "断开蓝牙连接");
                if (resultByte == 0x00) {
                    ULog.i(TAG, "成功");
                    deivceCallback.onScaleOperation(0, 0);
                } else {
                    ULog.i(TAG, "失败");
                    deivceCallback.onScaleOperation(0, 1);
                }
            } else {
                ULog.i(TAG, "设备恢复出厂设置");
                if (resultByte == 0x00) {
                    ULog.i(TAG, "成功");
                    deivceCallback.onScaleOperation(1, 0);
                } else {
                    ULog.i(TAG, "失败");
                    deivceCallback.onScaleOperation(1, 1);
                }
            }
        }
    }

    /**
     * 配置用户信息
     *
     * @param data
     */
    private void onScaleUserInfo(byte[] data) {
        if (deivceCallback != null) {
            // Only a success reply moves on to command 3; failure and unknown codes send nothing
            // more.
            byte resultByte = data[3];
            switch (resultByte) {
                case 0x00:
                    ULog.i(TAG, "用户信息接收成功");
                    deivceCallback.onScaleUserInfo(0);
                    mInternalChannel.sendCommnd(3);
                    break;
                case 0x01:
                    ULog.i(TAG, "用户信息接收失败");
                    deivceCallback.onScaleUserInfo(1);
                    break;
            }
        }
    }

    /**
     * 获取设备存储用户信息
     *
     * @param data
     */
    private void onGetScaleUserInfo(byte[] data) {
        if (deivceCallback != null) {
            // Bytes 4 to 10 hold the user id, byte 11 packs sex and age, byte 12 the height, byte
            // 13 the mode and bytes 14–15 the weight in hundredths.
            int useridByte4 = (data[4] & 0xff);
            int useridByte5 = (data[5] & 0xff);
            int useridByte6 = (data[6] & 0xff);
            int useridByte7 = (data[7] & 0xff);
            int useridByte8 = (data[8] & 0xff);
            int useridByte9 = (data[9] & 0xff);
            int useridByte10 = (data[10] & 0xff);
            int heightByte12 = (data[12] & 0xff);
            float weightBytef = getFloatByteValue(data[15], data[14]) / 100f;
            // A slot counts as empty when all the bytes 4 to 14 are zero; the callback then gets
            // null in place of a user.
            if ((useridByte4 + useridByte5 + useridByte6 + useridByte7 + useridByte8 + useridByte9 + useridByte10 + (data[11] & 0xff) + heightByte12 + (data[13] & 0xff) + (data[14] & 0xff)) == 0) {
                ULog.i(TAG, "当前索引位置用户不存在");
                deivceCallback.onScaleGetUserInfo(null);
            } else {
                // The top bit of byte 11 is sex and the low seven bits are age; for example 0x9E
                // gives sex 1 and age 30.
                int sexSate = ((data[11] & 0xff) >> 7);
                int age = ((data[11] & 0xff) & 0x7f);
                int height = (heightByte12);
                int impedanceByte13 = (data[13] & 0xff);
                float weight = weightBytef;
                ModelScaleUser scaleUserInfo = new ModelScaleUser();
                // The id is the decimal values of the seven bytes joined with no separator, so
                // bytes 1, 0, 0, 0, 0, 0, 12 give "10000012" and different byte sets can produce
                // the same text.
                scaleUserInfo.setUserId("" + useridByte4 + useridByte5 + useridByte6 + useridByte7 + useridByte8 + useridByte9 + useridByte10);
                scaleUserInfo.setSex(sexSate);
                scaleUserInfo.setAge(age);
                scaleUserInfo.setHeight(height);
                scaleUserInfo.setModel(impedanceByte13);
                scaleUserInfo.setWeight(weight);
                ULog.i(TAG, "索引位置用户信息 = " + scaleUserInfo.toString());
                deivceCallback.onScaleGetUserInfo(scaleUserInfo);
            }
        }
    }

    /**
     * 删除设备存储的用户信息
     *
     * @param data
     */
    private void onScaleDeleUserInfo(byte[] data) {
        if (deivceCallback != null) {
            // 0 means the delete succeeded; any other value is reported as failure 1.
            byte resultByte = data[3];
            if (resultByte == 0x00) {
                ULog.i(TAG, "删除用户信息成功");
                deivceCallback.onScaleDeleUserInfo(0);
            } else {
                ULog.i(TAG, "删除用户信息失败");
                deivceCallback.onScaleDeleUserInfo(1);
            }
        }
    }

    //测量结果
    private ModelScaleResult modelScaleResult;

    /**
     * 测量结果 在线 第一包数据
     *
     * @param data
     */
    private void onScaleMeasureResultOne(byte[] data) {
        // Part one rebuilds modelScaleUser from the frame (sex and age packed like the stored-user
        // frame, height, mode, weight and impedance), so the body-composition step in part two
        // uses the values measured with this weight and not those from setUserInfo.
        if (measureResultCallback != null) {
            int unitByte4 = (data[4] & 0xff);
            int sexByte5 = ((data[5] & 0xff) >> 7);
            int ageByte5 = (data[5] & 0xff) & 0x7f;
            int userheightByte6 = (data[6] & 0xff);
            int modelByte7 = (data[7] & 0xff);
            int rateByte8 = (data[8] & 0xff);
            int byte9 = (data[9] & 0xff);
            int byte10 = (data[10] & 0xff) << 8;
            int byte11 = (data[11] & 0xff) << 16;
            int byte12 = (data[12] & 0xff) << 24;
            // Bytes 9 to 12 are the measurement time in little-endian seconds, scaled to
            // milliseconds like the device time.
            long time = (long) (byte9 + byte10 + byte11 + byte12) * 1000;
            String meeasureTime = utilsDate.stampToDate("" + time, 5);
            // Weight is in hundredths of a kilogram and fat in tenths of a percent; impedance is
            // kept unscaled.
            float weightByte13f = getFloatByteValue(data[14], data[13]) / 100f;
            float impedanceByte15 = getFloatByteValue(data[16], data[15]);
            float fatByte17f = getFloatByteValue(data[18], data[17]) / 10f;
            //有人体成分项，计算人体成分的用户信息
            modelScaleUser = new ModelScaleUser();
            modelScaleUser.setSex(sexByte5);
            modelScaleUser.setAge(ageByte5);
            modelScaleUser.setHeight(userheightByte6);
            modelScaleUser.setWeight(weightByte13f);
            modelScaleUser.setImpedance(impedanceByte15);
            modelScaleUser.setModel(modelByte7);

            ULog.i(TAG, "在线 计算人体成分的用户信息 = " + modelScaleUser.toString());

            modelScaleResult = new ModelScaleResult();
            modelScaleResult.model = modelByte7;
            modelScaleResult.weight = weightByte13f;
            modelScaleResult.meeasureTime = meeasureTime;
            modelScaleResult.unit = unitByte4;
            // Fat, heart rate and impedance are copied only in modes 1 and 2; in other modes they
            // keep their defaults, which later stops the body-composition step.
            if (modelByte7 == 1 || modelByte7 == 2) { //体脂模式
                modelScaleResult.fat = fatByte17f;
                modelScaleResult.rate = rateByte8;
                modelScaleResult.impedance = impedanceByte15;
            }
            ULog.i(TAG, "测量结果第一包数据 = " + modelScaleResult.toString());
            // Command 5 asks for the second packet; no result is delivered yet.
            mInternalChannel.sendCommnd(5);

        }
    }

    /**
     * 测量结果 在线 第二包数据
     *
     * @param data
     */
    private void onScaleMeasureResultTwo(byte[] data) {
        // Adds BMI, water, muscle and bone in tenths, plus body age and shape, to the result from
        // part one, then runs the body-composition algorithm and delivers the whole result.
        if (measureResultCallback != null) {
            float bmiByte34f = getFloatByteValue(data[4], data[3]) / 10f;
            float bwpByte56f = getFloatByteValue(data[6], data[5]) / 10f;
            float slmByte78f = getFloatByteValue(data[8], data[7]) / 10f;
            float bodyBoneByte9f = ((data[9] & 0xff)) / 10f;
            int ageByte10 = (data[10] & 0xff);
            int shapeByte11 = (data[11] & 0xff);
            modelScaleResult.bmi = bmiByte34f;
            modelScaleResult.waterRate = bwpByte56f;
            modelScaleResult.muscle = slmByte78f;
            modelScaleResult.bone = bodyBoneByte9f;
            modelScaleResult.bodyAge = ageByte10;
            modelScaleResult.shape = shapeByte11;

            //测量当中算法的部分数据
            int encryption = (int) modelScaleResult.impedance;
            ULog.i(TAG, "加密后的阻抗 encryptionImpedance = " + encryption);
            // Anything thrown from here to the end of the block is caught and logged, so command 6
            // and measureResult still run with the fields set so far.
            try {
                int model = -1;
                // Device mode 1 becomes algorithm mode 0 and mode 2 becomes 1; any other mode
                // stays -1.
                switch (modelScaleUser.getModel()) {
                    case 1:
                        model = 0;
                        break;
                    case 2:
                        model = 1;
                        break;
                }

                // Sex is inverted for the algorithm: device 0 becomes 1 and device 1 becomes 0;
                // other values stay -1.
                int sex = -1;
                switch (modelScaleUser.getSex()) {
                    case 0:
                        sex = 1;
                        break;
                    case 1:
                        sex = 0;
                        break;
                }

                // Age is clamped to 0..127, the range a seven-bit field can hold.
                int userAge = modelScaleUser.getAge();
                if (userAge < 0) {
                    userAge = 0;
                } else if (userAge > 127) {
                    userAge = 127;
                }
                int mVersion = 2;
                // Height, weight and impedance are passed scaled by ten, with weight truncated.
                // For example 170 cm, 65.3 kg and impedance 500 become 1700, 653 and 5000.
                mBuilderEx = CSBiasAPI.cs_bis_v23x242(mVersion, modelScaleUser.getHeight() * 10, (int) (modelScaleUser.getWeight() * 10), 10 * encryption, sex, userAge, model);

                ULog.i(TAG, "111111111  mBuilderEx = " + mBuilderEx + "" +
                        "      Height = " + modelScaleUser.getHeight() +
                        "  weight = " + modelScaleUser.getWeight() +
                        "   encryptionImpedance = " + encryption +
                        "  sex = " + sex +
                        "  age = " + userAge +
                        "   model = " + model);

                //人体成分的数据类
                if (modelScaleResult.fat > 0 && modelScaleUser.getAge() >= 18) {
                    //18岁以下 不使用人体成分项
                    //基础代谢
                    int bmr = (int) errorDataTo0(utilsNumber.giveNum(mBuilderEx.data.bmr + ""));
                    //内脏脂肪
                    float vf = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.vfr));
                    //肌肉量
                    float mv = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.smm));
                    //蛋白质的公斤数
                    float proteinKG = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.pm));

                    // Score goes through the inherited giveNum rather than utilsNumber, and
                    // negatives become 0 like the other derived values.
                    int sbc = giveNum(mBuilderEx.data.sbc + ""); // 负值按0处理
                    if (sbc < 0) {
                        sbc = 0;
                    }

                    // Protein percentage is derived from the protein mass and the measured weight.
                    float proteinP = dbzKgToPer(proteinKG, modelScaleUser.getWeight());
                    modelScaleResult.bmr = bmr;
                    modelScaleResult.vf = vf;
                    modelScaleResult.mv = mv;
                    modelScaleResult.protein_kg = proteinKG;
                    modelScaleResult.protein = proteinP;
                    modelScaleResult.score = sbc;
                } else {
                    // Without a fat reading or for users under 18, the derived fields are left
                    // unset and the body age sent by the scale is cleared.
                    modelScaleResult.bodyAge = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ULog.i(TAG, "在线测量结果 = " + modelScaleResult.toString());
            // Command 6 confirms the second packet before the result goes to the callback.
            mInternalChannel.sendCommnd(6);
            measureResultCallback.measureResult(modelScaleResult);
        }
    }

    /**
     * 离线结果配置（有数据还是没数据）
     *
     * @param data
     */
    private void onScaleQueryOfficeResult(byte[] data) {
        if (measureResultCallback != null) {
            // Byte 3 gives the outcome of the offline request: 0 user not found, 1 no records, 2
            // records follow.
            byte stateBye3 = data[3];
            switch (stateBye3) {
                case 0x00:
                    ULog.i(TAG, "没找到该用户");
                    measureResultCallback.officeNoFindUser();
                    break;
                case 0x01:
                    ULog.i(TAG, "没有离线数据");
                    measureResultCallback.officeNoHistory();
                    break;
                case 0x02:
                    ULog.i(TAG, "有离线数据");
                    measureResultCallback.officeFindHistory();
                    break;
            }
        }
    }

    /**
     * 测量结果 离线 第一包数据
     *
     * @param data
     */
    private void onScaleOfficeResultOne(byte[] data) {
        // Same layout as the live part one except that byte 4 is a member id, and fat, rate and
        // impedance are copied whatever the mode.
        if (measureResultCallback != null) {
            int offieceMemberIdByte4 = (data[4] & 0xff);
            int sexByte5 = ((data[5] & 0xff) >> 7);
            int ageByte5 = ((data[5] & 0xff) & 0x7f);
            int userheightByte6 = (data[6] & 0xff);
            int modelByte7 = (data[7] & 0xff);
            int rateByte8 = (data[8] & 0xff);
            int byte9 = (data[9] & 0xff);
            int byte10 = (data[10] & 0xff) << 8;
            int byte11 = (data[11] & 0xff) << 16;
            int byte12 = (data[12] & 0xff) << 24;
            long time = (long) (byte9 + byte10 + byte11 + byte12) * 1000;
            String meeasureTime = utilsDate.stampToDate("" + time, 5);
            float weightByte13f = getFloatByteValue(data[14], data[13]) / 100f;
            float impedanceByte15 = getFloatByteValue(data[16], data[15]);
            float fatByte17f = getFloatByteValue(data[18], data[17]) / 10f;

            //有人体成分项，计算人体成分的用户信息
            modelScaleUser = new ModelScaleUser();
            modelScaleUser.setSex(sexByte5);
            modelScaleUser.setAge(ageByte5);
            modelScaleUser.setHeight(userheightByte6);
            modelScaleUser.setWeight(weightByte13f);
            modelScaleUser.setImpedance(impedanceByte15);
            modelScaleUser.setModel(modelByte7);

            modelScaleResult = new ModelScaleResult();
            ULog.i(TAG, "离线 计算人体成分的用户信息 = " + modelScaleUser.toString() + "  脂肪 = " + fatByte17f);

            modelScaleResult.weight = weightByte13f;
            modelScaleResult.fat = fatByte17f;
            modelScaleResult.rate = rateByte8;
            modelScaleResult.impedance = impedanceByte15;
            modelScaleResult.model = modelByte7;
            // The member id from byte 4 is returned as history_sign.
            modelScaleResult.history_sign = offieceMemberIdByte4;
            modelScaleResult.meeasureTime = "" + meeasureTime;

            ULog.i(TAG, "离线测量第一包数据 = " + modelScaleResult.toString());
            // Command 7 asks for the second packet of this stored record.
            mInternalChannel.sendCommnd(7);
        }
    }

    /**
     * 测量结果 离线 第二包数据
     *
     * @param data
     */
    private void onScaleOfficeResultTwo(byte[] data) {
        // Completes the stored record in the same way as the live part two and delivers it through
        // historyResult after command 8.
        if (measureResultCallback != null) {
            float bmiByte34f = getFloatByteValue(data[4], data[3]) / 10f;
            float bwpByte56f = getFloatByteValue(data[6], data[5]) / 10f;
            float slmByte78f = getFloatByteValue(data[8], data[7]) / 10f;
            float bodyBoneByte9f = ((data[9] & 0xff)) / 10f;
            // Body age and shape are stored as signed bytes here, unlike the unsigned reads in the
            // live part two.
            byte ageByte10 = data[10];
            byte shapeByte11 = data[11];
            modelScaleResult.bmi = bmiByte34f;
            modelScaleResult.waterRate = bwpByte56f;
            modelScaleResult.muscle = slmByte78f;
            modelScaleResult.bone = bodyBoneByte9f;
            modelScaleResult.bodyAge = ageByte10;
            modelScaleResult.shape = shapeByte11;

            //测量当中算法的部分数据
            int encryption = (int) modelScaleResult.impedance;
            try {
                int model = -1;
                switch (modelScaleUser.getModel()) {
                    case 1:
                        model = 0;
                        break;
                    case 2:
                        model = 1;
                        break;
                }

                int sex = -1;
                switch (modelScaleUser.getSex()) {
                    case 0:
                        sex = 1;
                        break;
                    case 1:
                        sex = 0;
                        break;
                }

                int userAge = modelScaleUser.getAge();
                if (userAge < 0) {
                    userAge = 0;
                } else if (userAge > 127) {
                    userAge = 127;
                }
                int mVersion = 2;
                mBuilderEx = CSBiasAPI.cs_bis_v23x242(mVersion, modelScaleUser.getHeight() * 10, (int) (modelScaleUser.getWeight() * 10), 10 * encryption, sex, userAge, model);

                ULog.i(TAG, "2222222222  mBuilderEx = " + mBuilderEx + "" +
                        "      Height = " + modelScaleUser.getHeight() +
                        "  weight = " + modelScaleUser.getWeight() +
                        "   encryptionImpedance = " + encryption +
                        "  sex = " + sex +
                        "  age = " + userAge +
                        "   model = " + model);

                //人体成分的数据类
                if (modelScaleResult.fat > 0 && modelScaleUser.getAge() >= 18) {
                    //18岁以下 不使用人体成分项
                    //基础代谢
                    int bmr = (int) errorDataTo0(utilsNumber.giveNum(mBuilderEx.data.bmr + ""));
                    //内脏脂肪
                    float vf = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.vfr));
                    //肌肉量
                    float mv = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.smm));
                    //蛋白质的公斤数
                    float proteinKG = errorDataTo0(utilsNumber.saveOneNum(mBuilderEx.data.pm));

                    int sbc = giveNum(mBuilderEx.data.sbc + ""); // 负值按0处理
                    if (sbc < 0) {
                        sbc = 0;
                    }

                    float proteinP = dbzKgToPer(proteinKG, modelScaleUser.getWeight());
                    modelScaleResult.bmr = bmr;
                    modelScaleResult.vf = vf;
                    modelScaleResult.mv = mv;
                    modelScaleResult.protein_kg = proteinKG;
                    modelScaleResult.protein = proteinP;
                    modelScaleResult.score = sbc;
                } else {
                    modelScaleResult.bodyAge = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ULog.i(TAG, "离线测量结果 = " + modelScaleResult.toString());
            mInternalChannel.sendCommnd(8);
            measureResultCallback.historyResult(modelScaleResult);
        }
    }

    /**
     * 离线测量结果结束
     *
     * @param data
     */
    private void onScaleOfficeResult_end(byte[] data) {
        // Logged before the null check, so the end of a transfer is recorded even with no callback
        // set.
        ULog.i(TAG, "离线结果接收结束");
        if (measureResultCallback != null) {
            measureResultCallback.officeReviceEnd();
        }
    }

    /**
     * 配置抱婴模式
     *
     * @param data
     */
    private void onScaleBabyModel(byte[] data) {
        // Byte 3 reports entering (0), being in (1) or leaving (2) baby mode; other values are
        // ignored.
        if (measureResultCallback != null) {
            byte stateBye3 = data[3];
            switch (stateBye3) {
                case 0x00:
                    ULog.i(TAG, "已进入抱婴测量模式");
                    measureResultCallback.babyModelInto();
                    break;
                case 0x01:
                    ULog.i(TAG, "正在抱婴测量模式");
                    measureResultCallback.babyModelIs();
                    break;
                case 0x02:
                    ULog.i(TAG, "已退出抱婴测量模式");
                    measureResultCallback.babyModelOut();
                    break;
            }
        }
    }


    /**
     * 配置孕妇模式
     *
     * @param data
     */
    private void onScaleWomModel(byte[] data) {
        // Same three states as baby mode, for pregnancy mode.
        if (measureResultCallback != null) {
            byte stateBye3 = data[3];
            switch (stateBye3) {
                case 0x00:
                    ULog.i(TAG, "已进入孕妇测量模式");
                    measureResultCallback.womModelInto();
                    break;
                case 0x01:
                    ULog.i(TAG, "正在孕妇测量模式");
                    measureResultCallback.womModelIs();
                    break;
                case 0x02:
                    ULog.i(TAG, "已退出孕妇测量模式");
                    measureResultCallback.womModelOut();
                    break;
            }
        }
    }


    //是否处于OTA升级中
    private boolean isOtaUpdate;

    /**
     * 0xb0 OTA升级准备
     *
     * @param data
     */
    private void onOtaUpgradeReady(byte[] data) {
        // Byte 3 is the readiness type and byte 4 the upgrade type, passed on unchanged.
        if (otaCallback != null) {
            int type = (data[3] & 0xff);
            int upgradeType = (data[4] & 0xff);
            switch (type) {
                case 0:
                    isOtaUpdate = true;
                    // Bytes 5–6 give the packet number to resume from, read with the inherited
                    // get2ByteValue.
                    int nextgGroup = get2ByteValue(data[6], data[5]);
                    ULog.i(TAG, "可以升级 续传包号 = " + nextgGroup);
                    otaCallback.canUpgrade(upgradeType, nextgGroup);
                    break;
                case 1:
                    isOtaUpdate = false;
                    ULog.i(TAG, "不可升级");
                    otaCallback.canNotUpgrade();
                    break;
                case 2:
                    isOtaUpdate = false;
                    ULog.i(TAG, "秤电量低，不可升级");
                    otaCallback.canNotLettyLow();
                    break;
            }
        }

    }

    /**
     * 0xb1 OTA升级单包应答
     *
     * @param data
     */
    private void onUpgradeResponse(byte[] data) {
        // Replies that arrive without an accepted readiness frame are ignored, even with a
        // callback set.
        if (!isOtaUpdate) return;
        if (otaCallback != null) {
            int byte3 = (data[3] & 0xff);
            int byte4 = (data[4] & 0xff);
            // Packet index is little-endian; for example 0x2C, 0x01 gives 300. A status byte of 0
            // means that packet was accepted.
            int indexGroup = byte3 | (byte4 << 8);
            int success = (data[5] & 0xff);
            ULog.i(TAG, "OTA升级第" + indexGroup + "包，是否成功 = " + (success == 0));
            otaCallback.indexIsSuccessful(indexGroup, success == 0);
        }

    }

    /**
     * 0xb2 OTA 升级结果
     *
     * @param data
     */
    private void onUpgradeResult(byte[] data) {

        // The type and result text only feed the log; the callback gets the raw codes, including
        // values with no text.
        if (otaCallback != null) {
            int type = (data[3] & 0xff);
            int result = (data[4] & 0xff);

            StringBuffer sb = new StringBuffer();
            sb.append("收到OTA结果，类型： ");
            switch (type) {
                case 0:
                    sb.append("BLE");
                    break;
                case 1:
                    sb.append("SOC");
                    break;
                case 2:
                    sb.append("BLE+SOC");
                    break;
            }
            sb.append("  ");
            switch (result) {
                case 0:
                    sb.append("升级成功");
                    break;
                case 1:
                    sb.append("超时失败");
                    break;
                case 2:
                    sb.append("固件校验失败");
                    break;
                case 3:
                    sb.append("其它原因失败");
                    break;
            }
            ULog.i(TAG, sb.toString());

            otaCallback.upgradeResult(type, result);
        }

    }

    /**
     * Protein mass as a percentage of body weight, rounded to one decimal and capped at 100. For
     * example 10.5 kg of 60 kg gives 17.5. With weight 0 a positive mass yields 100 and a zero
     * mass yields 0.
     */
    private float dbzKgToPer(float proteinKg, float weight) {
        return Math.min(Math.round((proteinKg / weight * 100) * 10) / 10f, 100);
    }

    /**
     * Latest algorithm response; every measurement handler overwrites it before reading its data.
     */
    private CSBiasAPI.CSBisV23x242Resp mBuilderEx;
    private UtilsThreadPoll utilsThreadPoll;

    /**
     * Frames are analysed as received, with no transformation.
     */
    @Override
    protected byte[] decrypt(byte[] bytes) {
        return bytes;
    }

    /**
     * Intentionally empty here; this class does not use the list of packet bytes.
     */
    @Override
    public void getPackagesData(List<Byte> list) {

    }

    /**
     * No extra cleanup beyond the base class; callbacks, user info and handler messages are kept.
     */
    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * Parses a live record from the smaller protocol. It relies on setUserInfo having provided a
     * user, since height, sex, age and mode come from there and only weight and impedance come
     * from the frame.
     */
    public void pasreK70MeasureResult(byte[] data) {
        // Weight and fat are in tenths from bytes 4–5 and 6–7, impedance from bytes 16–17 and the
        // unit code from byte 18.
        float weightByte2 = get2ByteValue(data[5], data[4]) / 10f;
        float fatByte3 = get2ByteValue(data[7], data[6]) / 10f;
        int impedanceByte9 = get2ByteValue(data[17], data[16]);
        int typeByte10 = (data[18] & 0xff);
        // Year comes from bytes 8–9 and month through second from bytes 10 to 14; each
        // single-digit part is zero-padded, giving text such as "2023-07-05 09:03:00".
        int yearByte4 = get2ByteValue(data[9], data[8]);
        int monthByte5 = (data[10] & 0xff);
        int dayByte6 = (data[11] & 0xff);
        int hourByte7 = (data[12] & 0xff);
        int minuteByte8 = (data[13] & 0xff);
        int secondByte9 = (data[14] & 0xff);
        StringBuffer sb = new StringBuffer();
        sb.append("" + yearByte4)
                .append("-")
                .append(numberFormat("" + monthByte5))
                .append("-")
                .append(numberFormat("" + dayByte6))
                .append(" ")
                .append(numberFormat("" + hourByte7))
                .append(":")
                .append(numberFormat("" + minuteByte8))
                .append(":")
                .append(numberFormat("" + secondByte9));
        String meeasureTime = sb.toString();
        // Repeats of a record with the same timestamp are dropped; connectSuccess clears the
        // stored time so the first record after a reconnect always passes.
        if (lastMeasureTime != null && lastMeasureTime.equals(meeasureTime)) {
            return;
        }
        lastMeasureTime = meeasureTime;
        ModelScaleResult result = new ModelScaleResult();
        int sex = modelScaleUser.getSex();
        int height = modelScaleUser.getHeight();
        int model = modelScaleUser.getModel();
        // Only mode 2 maps to algorithm mode 1; every other mode, including unknown ones, maps to
        // 0.
        if (model == 2) {
            model = 1;
        } else {
            model = 0;
        }
        int userAge = modelScaleUser.getAge();
        if (userAge < 0) {
            userAge = 0;
        } else if (userAge > 127) {
            userAge = 127;
        }
        final float weight = weightByte2;
        final int impedance = impedanceByte9;
        // Swaps 0 and 1 as in the other protocol, but other values become 1 - sex and not -1.
        sex = (1 - sex);
        mBuilderEx = CSBiasAPI.cs_bis_v23x242(2, height * 10, (int) (weight * 10), impedance * 10, sex, userAge, model);


        ULog.i(TAG, "33333333333  mBuilderEx = " + mBuilderEx + "" +
                "      Height = " + modelScaleUser.getHeight() +
                "  weight = " + modelScaleUser.getWeight() +
                "   encryptionImpedance = " + impedance +
                "  sex = " + sex +
                "  age = " + userAge +
                "   model = " + model);

        float k70Fat = fatByte3;
        float k70BWP = 0; //水分率
        float k70BMR = 0;  //基础代谢
        float k70VFA = 0; //内脏
        float k70PM = 0;  //肌肉量
        float k70MV = 0; //肌肉
        float k70BMM = 0;  //骨含量
        int k70MA = 0;     //体年龄
        int k70SBC = 0;  //体质
        float k70PRO = 0; //蛋白率

        //人体成分的数据类
        if (k70Fat > 0 && userAge >= 18) {
            //18岁以下 不使用人体成分项
            k70BWP = (float) mBuilderEx.data.bwp;
            k70BMR = (float) mBuilderEx.data.bmr;
            k70VFA = (float) mBuilderEx.data.vfr;
            k70PM = (float) mBuilderEx.data.smm;
            k70MV = (float) mBuilderEx.data.slm;
            k70BMM = (float) mBuilderEx.data.bmc;
            // Body age is kept within ten years of the clamped user age and not below zero. For
            // example, for age 30 an algorithm result of 45 becomes 40 and 15 becomes 20.
            int ma = (int) mBuilderEx.data.ma;
            //体年龄与实际年龄相差不超过10岁
            if (Math.abs(ma - userAge) > 10) {
                if (ma > userAge) {
                    ma = userAge + 10;
                } else {
                    ma = userAge - 10;
                }
            }
            if (ma < 0) {
                ma = 0;
            }
            k70MA = ma;

            k70SBC = (int) mBuilderEx.data.sbc;
            k70PRO = dbzKgToPer((float) mBuilderEx.data.pm, weight);
        }

        // BMI uses the frame's weight and the stored height, and is computed even when the
        // composition step is skipped.
        float k70BMI = getBmi(weight, height);
        result.fat = utilsNumber.saveOneNum(k70Fat);
        result.weight = utilsNumber.saveOneNum(weight);
        result.waterRate = utilsNumber.saveOneNum(k70BWP);
        result.bmr = utilsNumber.giveNum("" + k70BMR);
        result.vf = utilsNumber.saveOneNum(k70VFA);
        result.muscle = utilsNumber.saveOneNum(k70MV);
        // Here muscle gets the algorithm's slm and mv gets smm.
        result.mv = utilsNumber.saveOneNum(k70PM);
        result.bone = utilsNumber.saveOneNum(k70BMM);
        result.bmi = utilsNumber.saveOneNum(k70BMI);
        result.protein = k70PRO;
        result.bodyAge = k70MA;
        result.score = k70SBC;
        ULog.i(TAG, "111111111111111 unit = " + typeByte10);
        result.unit = typeByte10;

        result.meeasureTime = meeasureTime;
        ULog.i(TAG, "K70 在线测量结果 =  " + result.toString());

        new UtilsThreadPoll();
        // On a pool thread, schedules command 4 for 120 ms later through the handler and copies
        // the measured weight and impedance into ScaleMsgEditor's user.
        UtilsThreadPoll.addCachedThreadPoll(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO, 120);
                ModelScaleUser userInfo = ScaleMsgEditor.getInstance().getUserInfo();
                userInfo.setWeight(weight);
                userInfo.setImpedance(impedance);
                ScaleMsgEditor.getInstance().setUserInfo(userInfo);
            }
        });

        // The callback runs on the caller's thread and may come before the background update of
        // ScaleMsgEditor's user has run.
        measureResultCallback.measureResult(result);
    }

    /**
     * Parses a stored record with the same field layout and algorithm steps as the live K70
     * parser, but with no timestamp filter and no unit, and it returns the result through
     * historyResult.
     */
    private void pasreK70HistoryResult(byte[] data) {
        float weightByte2 = get2ByteValue(data[5], data[4]) / 10f;
        float fatByte3 = get2ByteValue(data[7], data[6]) / 10f;
        int impedanceByte9 = get2ByteValue(data[17], data[16]);
        int yearByte4 = get2ByteValue(data[9], data[8]);
        int monthByte5 = (data[10] & 0xff);
        int dayByte6 = (data[11] & 0xff);
        int hourByte7 = (data[12] & 0xff);
        int minuteByte8 = (data[13] & 0xff);
        int secondByte9 = (data[14] & 0xff);
        StringBuffer sb = new StringBuffer();
        sb.append("" + yearByte4)
                .append("-")
                .append(numberFormat("" + monthByte5))
                .append("-")
                .append(numberFormat("" + dayByte6))
                .append(" ")
                .append(numberFormat("" + hourByte7))
                .append(":")
                .append(numberFormat("" + minuteByte8))
                .append(":")
                .append(numberFormat("" + secondByte9));
        String meeasureTime = sb.toString();
        // Byte 18 identifies the member: 0 stays 0, 2 becomes 1 and any other non-zero value
        // becomes 2.
        int historyMemberId = (data[18] & 0xff);
        if (historyMemberId != 0) {
            historyMemberId = (historyMemberId == 2) ? 1 : 2;
        }
        ModelScaleResult result = new ModelScaleResult();
        int sex = modelScaleUser.getSex();
        int height = modelScaleUser.getHeight();
        int model = modelScaleUser.getModel();
        if (model == 2) {
            model = 1;
        } else {
            model = 0;
        }
        int userAge = modelScaleUser.getAge();
        if (userAge < 0) {
            userAge = 0;
        } else if (userAge > 127) {
            userAge = 127;
        }
        final float weight = weightByte2;
        final int impedance = impedanceByte9;
        sex = (1 - sex);
        mBuilderEx = CSBiasAPI.cs_bis_v23x242(2, height * 10, (int) (weight * 10), impedance * 10, sex, userAge, model);
        ULog.i(TAG, "4444444444  mBuilderEx = " + mBuilderEx + "" +
                "      Height = " + modelScaleUser.getHeight() +
                "  weight = " + modelScaleUser.getWeight() +
                "   encryptionImpedance = " + impedance +
                "  sex = " + sex +
                "  age = " + userAge +
                "   model = " + model);

        float k70Fat = fatByte3;
        float k70BWP = 0; //水分率
        float k70BMR = 0;  //基础代谢
        float k70VFA = 0; //内脏
        float k70PM = 0;  //肌肉量
        float k70MV = 0; //肌肉
        float k70BMM = 0;  //骨含量
        int k70MA = 0;     //体年龄
        int k70SBC = 0;  //体质
        float k70PRO = 0; //蛋白率
        //人体成分的数据类
        if (k70Fat > 0 && userAge >= 18) {
            //18岁以下 不使用人体成分项
            k70BWP = (float) mBuilderEx.data.bwp;
            k70BMR = (float) mBuilderEx.data.bmr;
            k70VFA = (float) mBuilderEx.data.vfr;
            k70PM = (float) mBuilderEx.data.smm;
            k70MV = (float) mBuilderEx.data.slm;
            k70BMM = (float) mBuilderEx.data.bmc;
            int ma = (int) mBuilderEx.data.ma;
            //体年龄与实际年龄相差不超过10岁
            if (Math.abs(ma - userAge) > 10) {
                if (ma > userAge) {
                    ma = userAge + 10;
                } else {
                    ma = userAge - 10;
                }
            }
            if (ma < 0) {
                ma = 0;
            }
            k70MA = ma;

            k70SBC = (int) mBuilderEx.data.sbc;
            k70PRO = dbzKgToPer((float) mBuilderEx.data.pm, weight);
        }

        float k70BMI = getBmi(weight, height);
        result.fat = utilsNumber.saveOneNum(k70Fat);
        result.weight = utilsNumber.saveOneNum(weight);
        result.waterRate = utilsNumber.saveOneNum(k70BWP);
        result.bmr = utilsNumber.giveNum("" + k70BMR);
        result.vf = utilsNumber.saveOneNum(k70VFA);
        result.muscle = utilsNumber.saveOneNum(k70MV);
        result.mv = utilsNumber.saveOneNum(k70PM);
        result.bone = utilsNumber.saveOneNum(k70BMM);
        result.bmi = utilsNumber.saveOneNum(k70BMI);
        result.protein = k70PRO;
        result.bodyAge = k70MA;
        result.score = k70SBC;
        // Combined with the remap above, history_sign is 2 only when byte 18 was 2; raw values 0,
        // 1 or anything else give 1.
        if (historyMemberId == 1) {
            result.history_sign = 2;
        } else {
            result.history_sign = 1;
        }

        result.meeasureTime = meeasureTime;
        ULog.i(TAG, "K70 离线测量结果 = " + result.toString());

        measureResultCallback.historyResult(result);
    }

    /**
     * 求BMI  体重/身高（单位：米的平方）
     * 求出的值乘以十保留一位小数
     *
     * @param weight
     * @param height
     * @return
     */
    private float getBmi(float weight, float height) {
        // Weight in kilograms over height in centimetres squared divided by 10000, rounded to one
        // decimal. For example 65 kg at 170 cm: 65 / 2.89 = 22.49, times 10 is 224.9, rounded to
        // 225, giving 22.5.
        return Math.round((weight / (height * height / 10000)) * 10) / 10f;
    }

    /**
     * 格式化时间
     *
     * @param str
     * @return
     */
    private String numberFormat(String str) {
        // Pads a single digit with a leading zero, so "7" becomes "07"; longer strings pass
        // through unchanged.
        if (str.length() < 2) {
            return "0" + str;
        }
        return str;
    }

    /**
     * Clamps negative algorithm outputs to 0 and keeps all other values.
     */
    private float errorDataTo0(float foatValue) {
        if (foatValue < 0) {
            return 0;
        }
        return foatValue;
    }

    private static final int KEY_SEND_USER_INFO = 101;
    private static final int KEY_QUERY_HISTORY = 102;
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * first built the singleton. Both codes are removed in connectFail so that none fire after the
     * link fails.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // KEY_SEND_USER_INFO sends command 4 after a K70 live result and KEY_QUERY_HISTORY
            // sends command 9 after the scale has stayed asleep.
            switch (msg.what) {
                case KEY_SEND_USER_INFO:
                    mInternalChannel.sendCommnd(4);
                    break;
                case KEY_QUERY_HISTORY:
                    mInternalChannel.sendCommnd(9);
                    break;
            }
        }
    };
}
