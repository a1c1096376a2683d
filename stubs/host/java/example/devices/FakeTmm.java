// Stand-in for the infrared thermometer "Belter_TP": a fake device on Robolectric's Bluetooth
// shadows. It speaks the 15-byte frames TmmMsgAnalyser reads (byte 4 the type, °C×100 big-endian
// at 6..7): it sends a measurement as the FF result frame, its stored readings as AA frames, and
// answers the SDK's unit, history, version, power and mode commands (02 20 DD 02 FD cmd xor).
package example.devices;

import java.util.ArrayList;
import java.util.List;

public class FakeTmm extends FakeDevice {

    public static final String NAME = "Belter_TP";
    private static long lastResult, lastError;
    public int bleVersion = 1;
    /** Mode the SDK last set: 0 ear, 1 forehead, 2 object, 3 room. */
    public int mode;
    private final List<Integer> history = new ArrayList<>(); // °C×100

    public FakeTmm(String mac) {
        super(mac, NAME, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb");
    }

    /** A reading; waits out the 2 s (wall clock) within which the SDK drops a second one. */
    public void measure(float celsius) {
        waitUntil(lastResult + 2100);
        int t = Math.round(celsius * 100);
        send(frame(0, 0, 0xFF, mode, t >> 8, t));
        lastResult = System.currentTimeMillis();
    }

    /** A measurement that failed with the device's error code (the SDK drops one within 1.2 s). */
    public void error(int code) {
        waitUntil(lastError + 1300);
        send(frame(0, 0, 0xEE, code));
        lastError = System.currentTimeMillis();
    }

    /** Keeps a reading for the SDK's history commands. */
    public synchronized void store(float celsius) {
        history.add(Math.round(celsius * 100));
    }

    @Override
    protected void reply(byte[] f) {
        int cmd = f[5] & 0xff;
        if (cmd == 0x31 || cmd == 0x32) { // °C / °F
            post(frame(0, 0, 0xDD, 0xFF));
        } else if (cmd == 0x33 || cmd == 0x35) { // newest / all readings
            List<Integer> h = cmd == 0x33 && !history.isEmpty() ? history.subList(history.size() - 1, history.size()) : history;
            for (int i = 0; i < h.size(); i++) {
                post(frame(h.size(), i + 1, 0xAA, mode, h.get(i) >> 8, h.get(i)));
            }
            if (h.isEmpty()) {
                post(frame(0, 0, 0xDD, 0xFE));
            }
        } else if (cmd == 0x34) {
            post(frame(0, 0, 0xDD, 0xFD, bleVersion));
        } else if (cmd == 0x30) { // powers off
            post(frame(0, 0, 0xDD, 0xFC));
        } else if (cmd >= 0x40 && cmd <= 0x43) {
            mode = cmd - 0x40;
            post(frame(0, 0, 0xDD, 0xFB));
        }
    }

    /** 15 bytes: b2, b3, type at 4, then the rest from byte 5, zeros after. */
    static byte[] frame(int b2, int b3, int type, int... rest) {
        byte[] f = new byte[15];
        f[2] = (byte) b2;
        f[3] = (byte) b3;
        f[4] = (byte) type;
        for (int i = 0; i < rest.length; i++) {
            f[5 + i] = (byte) rest[i];
        }
        return f;
    }
}
