/*
 * Holds a phone number, an int type and a code as public fields, with a toString for logging.
 */
package com.quanemex.mazona_sc.scale.model.http;

public class ModelCode {
    public String phone;
    public int type;
    public String code;

    @Override
    public String toString() {
        return "ModelCode{" +
                "phone='" + phone + '\'' +
                ", type=" + type +
                ", code=" + code +
                '}';
    }
}
