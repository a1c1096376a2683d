/*
 * Builds and sends the command packets that drive a BLE body scale, and chooses which packets to
 * send as the scale reports its progress. onReceiveCommand is the entry point. It answers
 * measurement and offline-result packets at once. Only after setConnectRequst(true) does it walk
 * the connection setup: clock, unit, version and user info for scales whose connected name
 * contains "90", or a separate k70 command set for every other name. Most packets share one layout
 * (header, length, command, payload, XOR checksum), and k70 packets pass through encrypt before
 * sending. A background HeartThread sends a heartbeat once two seconds have passed since
 * sendDataTime, which each device-status reply refreshes; the user model and connected name are
 * shared state that most send paths read.
 */
package com.ch20.btblesdk.impl.scale;

import android.os.SystemClock;

import com.ch20.btblesdk.ble.bluetooth.device.impl.BleCommandEditor;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;

import java.util.Calendar;

public class ScaleMsgEditor extends BleCommandEditor {

    private final static String TAG = "ScaleMsgEditor";

    /**
     * Eagerly created single instance. The private constructor leaves getInstance as the only way
     * to reach it, so all callers share the user, name and heartbeat state.
     */
    private static ScaleMsgEditor instance = new ScaleMsgEditor();
    /**
     * As a byte, -85 is 0xAB, the same header value the k70 packets write literally and the one
     * encrypt checks for.
     */
    protected byte dataHeaderSend = -85;

    //用户信息
    private ModelScaleUser scaleUser;

    //是否可以发送用户信息
    private boolean isConnectRequst;

    //蓝牙盒子连接的蓝牙名称
    private String connectName;

    /**
     * Milliseconds since sendDataTime after which HeartThread sends a heartbeat. The thread checks
     * only once per two-second sleep, so a heartbeat goes out between 2 and about 4 seconds after
     * the last status.
     */
    private int sendDataTimeout = 2000;
    /**
     * Loop flag that HeartThread reads on every pass; startConnHeartbeat sets it true and
     * stopConnHeartbeat sets it false.
     */
    public boolean sendHeartThreadStart = true;

    /**
     * Non-null while a heartbeat thread started by startConnHeartbeat exists; it keeps a second
     * thread from being started.
     */
    private HeartThread mHeartThread;

    private ScaleMsgEditor() {
    }

    /**
     * Must be set before any command arrives, since onReceiveCommand, scaleTime and
     * queryOfficeResult call contains on it without a null check. Names containing "90" select the
     * first protocol, and all others select the k70 one.
     */
    public void setConnectBlueName(String name) {
        connectName = name;
    }

    public static ScaleMsgEditor getInstance() {
        return instance;
    }


    /**
     * The user model is read when building the unit, user-info and k70 query packets, so it must
     * be non-null before setConnectRequst(true) lets those commands through.
     */
    public void setUserInfo(ModelScaleUser user) {
        this.scaleUser = user;
    }


    public ModelScaleUser getUserInfo() {
        return scaleUser;
    }

    /**
     * Gate for the setup replies in onReceiveCommand; while it is false, only the result ACKs and
     * device-status handling run.
     */
    public void setConnectRequst(boolean connectStart) {
        isConnectRequst = connectStart;
    }

    @Override
    protected void onReceiveCommand(Object command) {

        // The command arrives boxed and this cast unboxes it, so it must be an Integer or a
        // ClassCastException is thrown.
        int intCommand = (int) command;

        // These cases run before the isConnectRequst gate, so result ACKs and heartbeat timing
        // work even while setup is off. For example, 0x05 triggers measureResultAckOne, which
        // replies with command 0x0A.
        switch (intCommand) {
            case 0x05://测量结果ACK-1
                measureResultAckOne();/* 测量结果ACK */
                break;
            case 0x06://测量结果ACK-2
                measureResultAckTwo();/* 测量结果ACK */
                break;
            case 0x07://离线结果ACK-1
                officeResultAckOne();/* 发送离线结果ACK */
                break;
            case 0x08://离线结果ACK-2
                officeResultAckTwo();/* 发送离线结果ACK */
                break;
            case 0x0c://设备状态
                // Each device status pushes the next heartbeat at least two seconds out. For "90"
                // scales the first status also starts the heartbeat thread, and later statuses
                // find it already running.
                sendDataTime = System.currentTimeMillis();
                if(connectName.contains("90")){
                    startConnHeartbeat();
                }
                break;
        }

        ULog.i(TAG, "" + intCommand + "     是否可以指向下一步指令 = " + isConnectRequst+""+connectName);


        // The setup replies below read the user model and are skipped until
        // setConnectRequst(true).
        if (!isConnectRequst) return;

        if(connectName.contains("90")){
            switch (intCommand) {
                case 0x01://时钟ACK-1
                    // Sends the current epoch time in seconds, truncated to int, with the
                    // first-weigh flag set to 1.
                    scaleTime(1, (int) (System.currentTimeMillis() / 1000));
                    break;

                case 0x02://当前用户单位信息-蓝牙上传设置
                    // Echoes the stored user's unit with the flag set; for example, unit 3 in the
                    // model yields payload bytes 01 03.
                    setScaleUnit(1, scaleUser.getUnit());
                    break;

                case 0x03://蓝牙秤软件-app硬件版本ACK
                    scaleVersion();
                    break;

                case 0x04://当前用户信息
                    scaleUserInfo();
                    break;
            }


        }else {
            //k70
            switch (intCommand) {
                // Names without "90" are treated as k70 scales. Case 0x09 passes getBUserId
                // straight to the query, which reads seven bytes from it, while the user-info path
                // replaces a null id with zeros.
                case 0x01://时钟
                    k70_sendSystemClock();
                    break;
                case 0x04://用户信息
                    k70_sendUserInfo(scaleUser.getBUserId());
                    break;
                case 0x09://查询离线
                    k70_send_queryOfficeResult(scaleUser.getBUserId());
                    break;
                case 0x0a:/**测量数据ACK*/
                    k70_sendMeasureAck();
                    break;
                case 0x0b:/**历史数据ACK*/
                    k70_sendHistoryAck();
                    break;

            }

        }


    }

    //设备状态
    public void scaleState(int scaleState) {
        // Five bytes: header, length 2 (the command plus one payload byte), command 0x01, the
        // state, and the checksum from dataXor, computed while the last byte is still unset.
        int dataLen = 5;
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;
        //设备状态 命令类型
        dataBytes[2] = 0x01;
        //00 其他
        //01 正在测量
        //02 正在测量，但显示结果
        //03 测量断开
        //04  0kg
        //05 超量程
        //06测量完成，脱秤结束
        //07 开始测量
        dataBytes[3] = (byte) scaleState;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);

        ULog.i(TAG, "下发 设备状态 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 蓝牙秤软件-设置单位
     *
     * @param firstflag 0无效  1有效
     * @param unit      单位  1 kg 2 jin 3 lb
     */
    public void setScaleUnit(int firstflag, int unit) {

        // Length 3 counts the command and two payload bytes; for example, firstflag 1 and unit 1
        // give header, 03, 02, 01, 01, then the checksum.
        int dataLen = 6; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x03;

        //【1字节】命令类型
        dataBytes[2] = 0x02;
        //【1字节】首次倒秤标志	0：无效，1：有效
        dataBytes[3] = (byte) firstflag;//0无效  1有效
        //【1字节】单位	0:其它 1：公斤 2：斤 3：磅
        dataBytes[4] = (byte) unit; //单位 1 kg 2 jin 3 lb
        //XOR
        dataBytes[5] = (byte) dataXor(dataBytes);

        ULog.i(TAG, "下发 秤单位 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);

    }

    //设置时钟  首次倒秤标志	0：无效
    // 1：有效
    public void scaleTime(int flag, int second) {
        byte[] sendData = new byte[9];

        sendData[0] = dataHeaderSend;// 头码
        sendData[1] = (byte) 0x06;//包长
        sendData[2] = (byte) 3; //命令
        sendData[3] = (byte) flag; // 首次倒秤标志  0：无效   //1：有效
        // The seconds value goes out little-endian, so 0x12345678 becomes 78 56 34 12 in bytes 4
        // to 7.
        sendData[4] = (byte) (second & 0xFF);
        sendData[5] = (byte) ((second >> 8) & 0xFF);
        sendData[6] = (byte) ((second >> 16) & 0xFF);
        sendData[7] = (byte) ((second >> 24) & 0xFF);
        sendData[8] = (byte) dataXor(sendData); // checksum

        // Only sent for names containing "90"; for other names the packet is built and not sent,
        // and connectName must be non-null here.
        if (connectName.contains("90")) {
            ULog.i(TAG, "下发 设备时间 数据:" + getArrayString(sendData));
            sendBleMessage(sendData);
        }


    }

    //设备版本
    public void scaleVersion() {
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x04;
        // The version query carries a single zero payload byte.
        dataBytes[3] = (byte) 0x00;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);

        ULog.i(TAG, "下发 设备版本 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    //设置操作
    /**
     * 命令：1:恢复出厂设置
     *
     * @param state
     */
    public void scaleOperation(int state) {

        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x05;
        //【1字节】操作命令
        dataBytes[3] = (byte) state;//命令：1:恢复出厂设置
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        // The built packet is sent only on the "90" path. For other names, state 1 maps to the k70
        // clear-user command and any other state to the k70 disconnect command, and a null name
        // sends nothing.
        if (connectName != null) {
            if (connectName.contains("90")) {
                ULog.i(TAG, "下发 设备操作 数据:" + getArrayString(dataBytes));
                sendBleMessage(dataBytes);
            } else {
                if (state == 1) {
                    k70_clearScaleUserInfo();
                } else {
                    k70_sendDisScaleBle();
                }
            }
        }

    }

    /**
     * 发送心跳包
     */
    public void heartbeatPackage() {
        int dataLen = 4; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        //APP命令
        dataBytes[0] = dataHeaderSend;
        // Length 1, because the heartbeat carries only its command byte 0x06.
        dataBytes[1] = 0x01;
        //【1字节】命令类型
        dataBytes[2] = 0x06;
        //XOR 校验整个数据包
        dataBytes[3] = (byte) dataXor(dataBytes);
        // Goes out through sendBleMessage_hear rather than sendBleMessage, as
        // k70_sendHeartBeatPackage does.
        sendBleMessage_hear(dataBytes);
    }


    /**
     * 发送用户信息
     */
    public void scaleUserInfo() {
        // Sixteen bytes: header, length 0x0D, command 0x07, up to 12 user bytes in positions 3 to
        // 14, and the checksum at 15.
        int dataLen = 0x0F + 1;
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        dataBytes[1] = 0x0D;
        dataBytes[2] = 0x07;

        byte[] userBytes = scaleUser.buildScaleUserData();
        // buildScaleUserData must return at most 12 bytes, or this copy throws
        // ArrayIndexOutOfBoundsException; a shorter array leaves the remaining bytes zero.
        System.arraycopy(userBytes, 0, dataBytes, 3, userBytes.length);

        dataBytes[15] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发 用户信息 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 获取用户信息 下发给秤，该包通知秤需要传输储存中对应用户序号的用户信息
     */
    public void getScaleUserInfo(int number) {

        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x08;
        //【1字节】序号
        dataBytes[3] = (byte) number;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发 获取用户信息 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 删除用户信息
     */
    public void delScaleUserInfo(int number, byte[] userId) {
        // Twelve bytes: header, length 9 (the command, the index and seven id bytes), command,
        // index, id, and checksum.
        int dataLen = 0X0A + 2;
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0X09;
        // 命令类型 0X09
        dataBytes[2] = 0X09;// CMD
        // 用户序号：1~NUM，0xFF表示删除所有用户
        dataBytes[3] = (byte) number;
        // userId must hold at least seven bytes; only the first seven are copied, into bytes 4 to
        // 10.
        dataBytes[4] = userId[0];
        dataBytes[5] = userId[1];
        dataBytes[6] = userId[2];
        dataBytes[7] = userId[3];
        dataBytes[8] = userId[4];
        dataBytes[9] = userId[5];
        dataBytes[10] = userId[6];

        // XOR
        dataBytes[11] = (byte) dataXor(dataBytes);

        ULog.i(TAG, "下发 删除用户信息 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }


    /**
     * 测量数据ACK
     * 发送测量结果ACK-1  在线测量结果
     */
    public void measureResultAckOne() {

        // Sent automatically when the scale reports command 0x05; it answers with command 0x0A and
        // a zero result byte.
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x0A;
        //【1字节在线测量结果】0X00 测试结束   0X01  阻抗测量完成
        dataBytes[3] = (byte) 0x00;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发第一包 在线测量ACK 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 发送测量结果ACK-2  在线测量结果
     */
    public void measureResultAckTwo() {
        // Sent for command 0x06, and differs from the first ACK only in its command byte 0x0F.
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x0F;
        //【1字节在线测量结果】0X00 测试结束   0X01  阻抗测量完成
        dataBytes[3] = (byte) 0x00;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发第二包 在线测量ACK 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 查询离线数据
     */
    public void queryOfficeResult(byte[] userId) {
        // Eleven bytes: header, length 8 (the command plus seven id bytes), command 0x0B, the id,
        // and the checksum; userId needs at least seven bytes.
        int dataLen = 0x0B;
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x08;

        //【1字节】命令类型
        dataBytes[2] = 0x0B;
        dataBytes[3] = userId[0];
        dataBytes[4] = userId[1];
        dataBytes[5] = userId[2];
        dataBytes[6] = userId[3];
        dataBytes[7] = userId[4];
        dataBytes[8] = userId[5];
        dataBytes[9] = userId[6];

        //XOR
        dataBytes[10] = (byte) dataXor(dataBytes);
        // Same name guard as scaleTime, so non-"90" scales use k70_send_queryOfficeResult instead.
        if (connectName.contains("90")) {
            ULog.i(TAG, "下发 查询离线数据 数据:" + getArrayString(dataBytes));
            sendBleMessage(dataBytes);
        }

    }

    /**
     * 发送离线结果ACK-1
     */
    public void officeResultAckOne() {

        // Sent automatically for command 0x07, answering with command 0x0C.
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x0C;
        dataBytes[3] = (byte) 0x00;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发第一包 离线测量ACK 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 发送离线测量结果ACK-2
     */
    public void officeResultAckTwo() {

        // Sent automatically for command 0x08, answering with command 0x10.
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x10;
        dataBytes[3] = (byte) 0x00;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发第二包 离线测量ACK 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 设置报婴模式
     *
     * @param state 0：关闭  1：开启
     */
    public void babyModel(int state) {
        int dataLen = 5; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        //【1字节】命令类型
        dataBytes[2] = 0x0E;
        // Only the low byte of state is sent, under command 0x0E.
        dataBytes[3] = (byte) state;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发 报婴模式 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }

    /**
     * 设置孕妇模式
     *
     * @param state 0：关闭 1：开启
     */
    public void womModel(int state) {
        int dataLen = 0X05; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x02;

        // 	0X11	孕妇模式	命令类型
        dataBytes[2] = 0x11;
        //孕妇模式	0X00	关闭，0X01	开启
        dataBytes[3] = (byte) state;
        //XOR
        dataBytes[4] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发 孕妇模式 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }


    /**
     * OTA升级 OTA请求升级告知秤开始OTA数据传输：
     *
     * @param tag ：需要升级的版本  0：升级蓝牙 1：升级MCU
     */
    public void sendOTAUpdateRequestCRC(int tag, int big, int checkNum) {
        // Nine bytes: header, length 6, command 0xB0, target, two size bytes, two CRC bytes, then
        // the checksum.
        int dataLen = 5 + 4; //数据包的总长度
        byte[] dataBytes = new byte[dataLen];
        dataBytes[0] = dataHeaderSend;
        //包长
        dataBytes[1] = 0x06;

        //【1字节】命令类型
        dataBytes[2] = (byte) 0xB0;
        //数据类型	0X00	蓝牙模块软件版本，0X01	MCU 软件版本
        dataBytes[3] = (byte) tag;//1 升级MCU
        //完整包总K值
        dataBytes[4] = (byte) (big & 0xFF);
        dataBytes[5] = (byte) ((big >> 8) & 0xFF);
        //CRC校验和	16位的CRC校验和，用于校验升级文件是否OK
        dataBytes[6] = (byte) (checkNum & 0xFF);
        dataBytes[7] = (byte) ((checkNum >> 8) & 0xFF);

        //XOR
        dataBytes[8] = (byte) dataXor(dataBytes);
        ULog.i(TAG, "下发 OTA请求升级 数据:" + getArrayString(dataBytes));
        sendBleMessage(dataBytes);

    }

    /**
     * 发送OTA分包数据
     * 一律为20个字节
     *
     * @param package_data 发送的包
     * @param count        发送的包的序号
     */
    public void sendOTAPackage(byte[] package_data, int count) {
        // A fixed 20-byte frame with its own header 0xAD. package_data must have at least 16
        // bytes, and only its first 16 are sent.
        byte[] dataBytes = new byte[20];
        dataBytes[0] = (byte) 0xAD;
        // 包长
        dataBytes[1] = 0x12;
        //【2字节】包数（  0x0001~0xFFFF）
        dataBytes[2] = (byte) (count & 0xFF);
        dataBytes[3] = (byte) ((count >> 8) & 0xFF);

        //数据包数据区,长度为16
        for (int i = 4; i < 20; i++) {

            if (package_data[i - 4] == (byte) 0xFF) {
                dataBytes[i] = (byte) 0xFF;
            } else {
                dataBytes[i] = package_data[i - 4];
            }

        }

        //XOR
        byte p_xor = (byte) 0x00;
        // Unlike the other packets, this XOR covers bytes 2 to 19 only and is stored in byte 1,
        // replacing the length written above; the last byte holds data, not a checksum.
        for (int ik = 2; ik < dataBytes.length; ik++) {
            p_xor = (byte) (dataBytes[ik] ^ p_xor);
        }
        dataBytes[1] = p_xor;

        ULog.i(TAG, "下发 OTA分包数据  = " + getArrayString(dataBytes));
        sendBleMessage(dataBytes);
    }



    /**
     * 开启心跳包
     */
    public void startConnHeartbeat() {
        // Repeated device-status packets reach here, but only the first one starts a thread while
        // mHeartThread is set.
        if (mHeartThread == null) {
            mHeartThread = new HeartThread();
            sendHeartThreadStart = true;
            mHeartThread.start();

        }
    }

    /**
     * 关闭心跳包
     */
    public void stopConnHeartbeat() {
        // The running thread is not interrupted; it leaves its loop at its next flag check, up to
        // two seconds later.
        sendHeartThreadStart = false;
        mHeartThread = null;
    }

    /**
     * 心跳包线程
     */
    private class HeartThread extends Thread {

        @Override
        public void run() {
            while (sendHeartThreadStart) {
                // If sendDataTime was refreshed 500 ms ago no heartbeat is sent; after 2500 ms one
                // is.
                long parmeTime = System.currentTimeMillis() - sendDataTime;//计算当前时间距离上次发送数时间间隔
                if (parmeTime >= sendDataTimeout) {
                    heartbeatPackage();
                }

                SystemClock.sleep(2000);//休眠2s
            }
        }
    }


    /**
     * k70
     * 系统时钟
     */
    public byte[] k70_sendSystemClock() {
        // Calendar.getInstance uses the device's default time zone, so the scale receives local
        // wall-clock time.
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        // Calendar.MONTH is zero-based, hence the plus one.
        int month = ca.get(Calendar.MONTH) + 1;//获取月份
        int day = ca.get(Calendar.DATE);//获取日
        int hour = ca.get(Calendar.HOUR_OF_DAY);//小时
        int minute = ca.get(Calendar.MINUTE);//分
        int second = ca.get(Calendar.SECOND);//秒
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting one gives Monday 1 through
        // Saturday 6 and Sunday 0, and Sunday is then remapped to 7.
        int week_seq = ca.get(Calendar.DAY_OF_WEEK) - 1;

        if (week_seq == 0) {
            week_seq = 7;
        }

        byte[] data = new byte[11];
        data[0] = (byte) 0xAB;

        data[1] = (byte) 0x09;
        data[2] = (byte) 0x98;
        // The year is written little-endian, low byte in data[3] and high byte in data[4].
        byte y0 = (byte) (year & 0xFF);
        byte y1 = (byte) ((year >> 8) & 0xFF);
        data[3] = y0;
        data[4] = y1;
        data[5] = (byte) (month);
        data[6] = (byte) (day);
        data[7] = (byte) (hour);
        data[8] = (byte) (minute);
        data[9] = (byte) second;
        data[10] = (byte) week_seq;

        // Logged before encrypt, which changes data in place, so the log shows the plain bytes
        // while newData is the same array after encryption.
        ULog.i(TAG, "" + getArrayString(data));
        byte[] newData = encrypt(data);
        sendBleMessage(newData);
        return newData;

    }


    /**
     * 发送用户信息
     */
    private byte[] k70_sendUserInfo(byte[] user_no) {
        if (user_no == null) {
            user_no = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00
                    , (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        }
        //年龄
        int age = scaleUser.getAge();
        //性别 1男
        if (scaleUser.getSex() == 1) {
            age |= 0x80;
        }

        //体重
        int myweight = (int) (scaleUser.getWeight() * 10);
        byte myWeight0 = (byte) (myweight & 0xFF);
        byte myWeight1 = (byte) ((myweight >> 8) & 0xFF);

        //阻抗默认值
        byte impedence0 = (byte) 0xFF;
        byte impedence1 = (byte) 0xFF;

        if (scaleUser.getImpedance() >= 200 && scaleUser.getImpedance() <= 1500) {
            impedence0 = (byte) ((int) (scaleUser.getImpedance()) & 0xFF);
            impedence1 = (byte) (((int) (scaleUser.getImpedance()) >> 8) & 0xFF);
        }

        //身高范围：100-220cm
        int newHeight = scaleUser.getHeight();

        if (scaleUser.getHeight() < 100) {
            newHeight = 100;
        } else {
            if (scaleUser.getHeight() > 220) {
                newHeight = 220;
            }
        }

        byte height0 = (byte) newHeight;

        byte mode_id = (byte) scaleUser.getModel();//用户模式


        byte[] data = new byte[0];


        ULog.i(TAG, "K70  下发的用戶信息 = " + getArrayString(data));
        byte[] newData = encrypt(data);

        sendBleMessage(newData);
        return newData;
    }


    /**
     * 查询离线数据
     */
    public void k70_send_queryOfficeResult(byte[] userId) {
        // Literal header 0xAB, so encrypt transforms bytes 3 to 10 (the seven id bytes and the
        // trailing zero); userId needs at least seven bytes.
        byte[] data = new byte[11];
        data[0] = (byte) 0xAB;
        data[1] = 0x08;
        data[2] = (byte) 0x9B;
        data[3] = userId[0];
        data[4] = userId[1];
        data[5] = userId[2];
        data[6] = userId[3];
        data[7] = userId[4];
        data[8] = userId[5];
        data[9] = userId[6];
        data[10] = 0x00;

        ULog.i(TAG, "k70 下发 查询离线数据  = " + getArrayString(data));
        sendBleMessage(encrypt(data));
    }


    /**
     * 发送收到测量数据ack
     */
    public void k70_sendMeasureAck() {
        // Sent when a k70 scale reports command 0x0a.
        byte[] data = new byte[0];
        byte[] newData = encrypt(data);
        ULog.i(TAG, "" + getArrayString(newData));
        sendBleMessage(newData);
    }

    /**
     * 离线数据收包完毕
     */
    public void k70_sendHistoryAck() {
        // Sent when a k70 scale reports command 0x0b.
        byte[] data = new byte[0];
        byte[] newData = encrypt(data);

        ULog.i(TAG, "" + getArrayString(newData));
        sendBleMessage(newData);
    }

    /**
     * 清除秤里面的用户信息
     */
    public void k70_clearScaleUserInfo() {
        // Reached from scaleOperation(1) for names without "90".
        byte[] data = new byte[0];
        byte[] newData = encrypt(data);
        ULog.i(TAG, "k70 下发清除秤用户信息  = " + getArrayString(newData));
        sendBleMessage(newData);
    }

    /**
     * 主动让秤断开蓝牙
     */
    public void k70_sendDisScaleBle() {
        // Reached from scaleOperation with any state other than 1 for names without "90".
        byte[] data = new byte[0];
        byte[] newData = encrypt(data);
        ULog.i(TAG, "k70 下发断开秤蓝牙  = " + getArrayString(newData));
        sendBleMessage(newData);
    }

    /**
     * 秤的心跳包,APP需要进行回复
     */
    public void k70_sendHeartBeatPackage() {
        byte[] data = new byte[]{};

        // Goes out through the heartbeat send path without passing through encrypt.
        ULog.i(TAG, "k70 下发心跳包数据 = " + getArrayString(data));
        sendBleMessage_hear(data);
    }

    private static final byte[] deviceAddressBytes = new byte[]{};

    /**
     * 数据加密
     * 头码为0xAB时，从第四个字节开始，依次与deviceAddressBytes[序号%6]进行异或操作
     */
    private byte[] encrypt(byte[] data) {
        int index = 0;
        // Only arrays whose first byte is 0xAB are changed; any other header is returned
        // untouched. The array is modified in place and the same reference is returned.
        int len = (int) data[0] & 0xFF;
        if (len == 0xAB) {//ab

            for (int i = 3; i < data.length; i++) {
                // The key index starts at 0 for byte 3, so byte 8 uses key position 5 and byte 9
                // wraps back to position 0.
                int offest = index % 6;

                data[i] = (byte) (data[i] ^ deviceAddressBytes[offest]);
                index++;
            }

        }

        return data;
    }



    /**
     * Splits a hex string into seven colon-separated groups, or returns null when a group is not
     * valid hex.
     */
    private static String toBtId(String src) {

        if(src == null || src.isEmpty()){
            src = "00000000000000";
        }

        StringBuilder builder = new StringBuilder(src);

        int size = src.length() % 7;
        if (src.length() < 14) {
            src += getAChars(14 - src.length());
        }

        if (src.length() > 14) {
            src = src.substring(src.length() - 14, src.length());
        }

        if (size > 0) {
            for (int i = 0; i < 7 - size; i++) {
                builder.append("");
            }

            src = builder.toString();
        }

        builder.setLength(0);

        // With 14 characters, k is 2, giving seven two-character groups: "0A1B2C3D4E5F60" becomes
        // "0A:1B:2C:3D:4E:5F:60".
        int k = src.length() / 7;
        for (int i = 0; i * k < src.length(); ) {

            String btId = src.substring(i * k, ++i * k);

            try {
                int re = Integer.parseInt(btId, 16);

                // A group above 0xFF, or one that fails to parse as hex, makes the whole result
                // null.
                if (re > 255) {
                    return null;
                }

                builder.append(btId);
                builder.append(":");

            } catch (Exception e) {
                return null;
            }

        }

        // Removes the trailing colon left by the last loop pass.
        if (builder.length() > 1) {

            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }

    private static String getAChars(int count) {

        StringBuilder builder = new StringBuilder();

        for (int i = 1; i <= count; i++) {

            builder.append("");
        }

        return builder.toString();
    }

}
